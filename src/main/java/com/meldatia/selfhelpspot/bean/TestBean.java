/*
 * Gson fills login and id from the JSON keys of the same names; missing keys leave null and 0.
 */
package com.meldatia.selfhelpspot.bean;

/**
 * One user of the JSON list that TestApis reads.
 */
public class TestBean {
    private String login;
    private int id;

    public String getLogin() {
        return login;
    }

    public int getId() {
        return id;
    }
}
