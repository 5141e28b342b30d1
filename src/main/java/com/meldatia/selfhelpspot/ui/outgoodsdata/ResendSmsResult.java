/*
 * Holds the response to an SMS resend through getters only, with the outcome nested in
 * ResendSmsData.
 */
package com.meldatia.selfhelpspot.ui.outgoodsdata;

/**
 * The answer to a resent SMS: status 1 when it was sent, with its text.
 */
public class ResendSmsResult {
    private int code;
    private String msg;
    private ResendSmsData data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResendSmsData getData() {
        return data;
    }


    /**
     * status is a plain int, so an unset value reads as 0, while resendStatusInfo stays null.
     */
    public static class ResendSmsData {
        private int status;
        private String resendStatusInfo;

        public int getStatus() {
            return status;
        }

        public String getResendStatusInfo() {
            return resendStatusInfo;
        }

    }
}
