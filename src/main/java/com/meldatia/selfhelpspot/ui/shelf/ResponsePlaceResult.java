package com.meldatia.selfhelpspot.ui.shelf;

/**
 * The answer to putting a piece on a shelf: code 1 with data as its text.
 */
public class ResponsePlaceResult {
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
