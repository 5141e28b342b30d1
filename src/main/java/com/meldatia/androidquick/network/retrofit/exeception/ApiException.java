/*
 * Wraps a failure as its cause, with an ErrorType-style code and a readable message.
 */
package com.meldatia.androidquick.network.retrofit.exeception;

public class ApiException extends Exception {
    public int code;
    public String message;

    /**
     * getMessage is not overridden and returns the cause's text, so the readable text lives only
     * in the public message field.
     */
    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
