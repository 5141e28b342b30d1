/*
 * Plain mutable holder with no checks: success stays false and result stays null until the task
 * sets them.
 */
package com.meldatia.selfhelpspot.bean;

/**
 * What a background request hands back: whether it succeeded, and the body or the error text.
 */
public class AsyncTaskUniversityObject {
    private boolean success;
    private String result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
