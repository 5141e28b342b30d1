/*
 * Holds a server reply whose nested Data carries three SMS template texts and an int that picks
 * the default one; every field is read only through getters.
 */
package com.meldatia.selfhelpspot.ui.sms;

/**
 * The user's three SMS templates and which one is the default.
 */
public class SmsStyleResult {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }


    public static class Data {
        private String smsStyle1;
        private String smsStyle2;
        private String smsStyle3;
        /**
         * Any int is kept; nothing here limits it to the three templates, so callers must check
         * it.
         */
        private int defaultStyle;

        public String getSmsStyle1() {
            return smsStyle1;
        }

        public String getSmsStyle2() {
            return smsStyle2;
        }

        public String getSmsStyle3() {
            return smsStyle3;
        }

        public int getDefaultStyle() {
            return defaultStyle;
        }

    }
}
