/*
 * Holds a response listing one entry per day, each with a date and a total, along with a top-level
 * code and msg, all through getters only.
 */
package com.meldatia.selfhelpspot.ui.overview;

import java.util.List;

/**
 * Parcels of each day at the pick-up point.
 */
public class DigestOfSalesroomResult {
    private int code;
    private String msg;
    private List<DataArrayObject> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataArrayObject> getData() {
        return data;
    }


    /**
     * The date is split into three ints rather than one string, so any formatting is left to the
     * reader; unset fields read as 0.
     */
    public static class DataArrayObject {
        private int day;
        private int month;
        private int year;
        private int total;

        public int getDay() {
            return day;
        }

        public int getMonth() {
            return month;
        }

        public int getYear() {
            return year;
        }

        public int getTotal() {
            return total;
        }

    }
}
