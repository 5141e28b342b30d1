/*
 * Gson-filled answer of placeShelf: code, msg and data come from the JSON keys of the same names.
 * Missing keys leave 0 or null.
 */
package com.google.zxing.client.androidb.rxretrofit.responseresult;

/**
 * The answer to putting a piece on a shelf: code 1 with data as its text.
 */
public class PlaceResult {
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

    @Override
    public String toString() {
        return "PlaceResult{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }
}
