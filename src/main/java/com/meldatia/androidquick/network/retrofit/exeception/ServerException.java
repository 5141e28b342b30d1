/*
 * Unchecked exception that carries the server's error code and message. The message goes to
 * RuntimeException and is also kept in a public field.
 */
package com.meldatia.androidquick.network.retrofit.exeception;

/**
 * An error the server reported with its own code and message.
 */
public class ServerException extends RuntimeException {
    public int code;
    public String message;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
