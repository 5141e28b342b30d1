/*
 * Holds the server's reply to an upload as a numeric code, a message and a text payload, read only
 * through getters.
 */
package com.meldatia.selfhelpspot.ui.signature;

/**
 * The answer to a take-off upload: code 1 with data as its text.
 */
public class SignatureResult {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

}
