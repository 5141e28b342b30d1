/*
 * Holds a response's error flag and its results of type T, readable only through the getters.
 */
package com.meldatia.selfhelpspot.module.network.retrofit;

/**
 * A JSON answer wrapping its results.
 */
public class GankRes<T> {
    private boolean error;
    private T results;

    public boolean isError() {
        return error;
    }

    public T getResults() {
        return results;
    }
}
