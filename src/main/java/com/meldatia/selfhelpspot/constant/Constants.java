/*
 * Static constants only: the SpUtil keys for stored login data and the base URL that Retrofit
 * uses.
 */
package com.meldatia.selfhelpspot.constant;

/**
 * Keys of the stored login data, and the address of the server.
 */
public class Constants {
    /**
     * Changing a key loses the values already stored under the old one.
     */
    public static final String USER_NAME = "userName";
    public static final String AGENT_AREA = "agentArea";

    /**
     * Every call goes to this server; the fixed URLs keep only their paths.
     */
    public static final String BASE_URL = "http://127.0.0.1:8080/";
}
