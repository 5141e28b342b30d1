/*
 * Holds the reply of the daily overview list request: a status code, a message, and a list of
 * per-day totals. Both classes are plain beans whose getters and setters only read and write
 * private fields. toString prints every field, nested entries included, for logging.
 */
package com.meldatia.selfhelpspot.ui.overview;

import java.util.List;

/**
 * @description 查询概览列表接口（每天）的结果类
 */

public class DigestListResult {

    /**
     * Status code of the reply; this class stores it without checking its meaning.
     */
    private int code;
    private String msg;
    /**
     * Per-day rows; this stays null until setData is called.
     */
    private List<DigestListEntity> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DigestListEntity> getData() {
        return data;
    }

    public void setData(List<DigestListEntity> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DigestListResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class, so an instance created with new needs an enclosing DigestListResult
     * and keeps a reference to it.
     */
    public class DigestListEntity {

        /**
         * Date of the day as text; no format is enforced here.
         */
        private String onCarDate;
        private int sumBigPackageCount;
        private int sumBillCount;
        private int sumSendSms;
        /**
         * The two money totals are kept as text, unlike the integer counts above, so no parsing or
         * rounding happens in this class.
         */
        private String sumCommission;
        private String sumZiQuDianGet;

        public String getOnCarDate() {
            return onCarDate;
        }

        public void setOnCarDate(String onCarDate) {
            this.onCarDate = onCarDate;
        }

        public int getSumBigPackageCount() {
            return sumBigPackageCount;
        }

        public void setSumBigPackageCount(int sumBigPackageCount) {
            this.sumBigPackageCount = sumBigPackageCount;
        }

        public int getSumBillCount() {
            return sumBillCount;
        }

        public void setSumBillCount(int sumBillCount) {
            this.sumBillCount = sumBillCount;
        }

        public int getSumSendSms() {
            return sumSendSms;
        }

        public void setSumSendSms(int sumSendSms) {
            this.sumSendSms = sumSendSms;
        }

        public String getSumCommission() {
            return sumCommission;
        }

        public void setSumCommission(String sumCommission) {
            this.sumCommission = sumCommission;
        }

        public String getSumZiQuDianGet() {
            return sumZiQuDianGet;
        }

        public void setSumZiQuDianGet(String sumZiQuDianGet) {
            this.sumZiQuDianGet = sumZiQuDianGet;
        }

        @Override
        public String toString() {
            // The printed label is "DigestListData", not this class's own name, which matters when
            // searching logs for these entries.
            return "DigestListData{" +
                    "onCarDate='" + onCarDate + '\'' +
                    ", sumBigPackageCount=" + sumBigPackageCount +
                    ", sumBillCount=" + sumBillCount +
                    ", sumSendSms=" + sumSendSms +
                    ", sumCommission='" + sumCommission + '\'' +
                    ", sumZiQuDianGet='" + sumZiQuDianGet + '\'' +
                    '}';
        }
    }
}
