/*
 * Receives a response body as plain text, on either success or failure.
 */
package com.meldatia.androidquick.network.http;

public interface HttpCallback {
    public abstract void onSuccess(String responseBody);
    public abstract void onFail(String responseBody);
}
