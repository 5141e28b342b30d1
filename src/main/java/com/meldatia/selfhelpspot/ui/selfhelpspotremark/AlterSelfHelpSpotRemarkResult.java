/*
 * Read-only result holder: code and msg have getters only, and nothing here assigns them.
 */
package com.meldatia.selfhelpspot.ui.selfhelpspotremark;

/**
 * The answer to a change: its code and message.
 */
public class AlterSelfHelpSpotRemarkResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
