/*
 * Holds a statistics response: a code, a message and a nested StatisticVO with the totals. The
 * presenter passes the whole object to the view, which reads the figures through getData().
 * sumCommission and sumZiQuDianGet are held as String while the other sums are int, so those two
 * come through as text.
 */
package com.meldatia.selfhelpspot.ui.overview;

public class StatisticResult {

    private int code;
    private String msg;
    /**
     * getData returns this reference as set; nothing here creates a default StatisticVO, so it
     * stays null until setData runs.
     */
    private StatisticVO data;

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

    public StatisticVO getData() {
        return data;
    }

    public void setData(StatisticVO data) {
        this.data = data;
    }

    /**
     * data is printed through its own toString, and as "null" when it was never set, since string
     * concatenation turns a null reference into that text.
     */
    @Override
    public String toString() {
        return "StatisticResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }


    /**
     * Plain holder: each getter returns its field unchanged, and the int fields stay 0 when never
     * set, so a 0 here cannot be told apart from a value that never arrived.
     */
    public static class StatisticVO {

        private int mDay;

        private int sumBilling;

        private int sumPackage;

        private int sumSendSms;

        private String sumCommission;

        private String sumZiQuDianGet;

        private int year; //当前年

        private int month; //当前月



        /**
         * The accessor names keep the m of mDay, giving getmDay and setmDay rather than getMDay.
         */
        public int getmDay() {
            return mDay;
        }

        public void setmDay(int mDay) {
            this.mDay = mDay;
        }

        public int getSumBilling() {
            return sumBilling;
        }

        public void setSumBilling(int sumBilling) {
            this.sumBilling = sumBilling;
        }

        public int getSumPackage() {
            return sumPackage;
        }

        public void setSumPackage(int sumPackage) {
            this.sumPackage = sumPackage;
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

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        /**
         * Prints six fields; year and month are not part of the string.
         */
        @Override
        public String toString() {
            return "StatisticVO{" +
                    "mDay=" + mDay +
                    ", sumBilling=" + sumBilling +
                    ", sumPackage=" + sumPackage +
                    ", sumSendSms=" + sumSendSms +
                    ", sumCommission='" + sumCommission + '\'' +
                    ", sumZiQuDianGet='" + sumZiQuDianGet + '\'' +
                    '}';
        }
    }
}
