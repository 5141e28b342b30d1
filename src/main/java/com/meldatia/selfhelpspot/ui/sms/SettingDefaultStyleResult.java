/*
 * Holds a server reply that carries only a numeric status code and a message.
 */
package com.meldatia.selfhelpspot.ui.sms;

/**
 * The answer to a change: its code and message.
 */
public class SettingDefaultStyleResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
