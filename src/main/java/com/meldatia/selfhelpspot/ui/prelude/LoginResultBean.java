/*
 * Holds the login response through getters only: code and msg at the top level, and the account
 * details nested in DataObject.
 */
package com.meldatia.selfhelpspot.ui.prelude;

/**
 * The login answer: code 1 with the account data, or another code with msg.
 */
public class LoginResultBean {
    private int code;
    private String msg;
    private DataObject data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataObject getData() {
        return data;
    }


    /**
     * Every account field is a string except newNotice, an int that reads 0 when unset.
     */
    public static class DataObject {
        private String authorization;
        private String agentArea;
        private String defaultSmsStyle;
        private String grade;
        private String zQDRemark;
        private String version;
        private int newNotice;

        public String getAuthorization() {
            return authorization;
        }

        public String getAgentArea() {
            return agentArea;
        }

        public String getDefaultSmsStyle() {
            return defaultSmsStyle;
        }

        public String getGrade() {
            return grade;
        }

        public String getzQDRemark() {
            return zQDRemark;
        }

        public String getVersion() {
            return version;
        }

        public int getNewNotice() {
            return newNotice;
        }

    }
}
