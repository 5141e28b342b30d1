/*
 * Holds a response of per-day counts, each entry a date string with two int counts, plus code and
 * msg, through getters only.
 */
package com.meldatia.selfhelpspot.ui.overview;

import java.util.List;

/**
 * Parcels and pieces sent out on each day.
 */
public class OverviewListByDayResult {
    private int code;
    private String msg;
    private List<OverviewListByDayData> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<OverviewListByDayData> getData() {
        return data;
    }


    /**
     * onCarDate stays a string as received, while billCount and bigPackageCount are ints that read
     * 0 when unset.
     */
    public static class OverviewListByDayData {
        private String onCarDate;
        private int billCount;
        private int bigPackageCount;

        public String getOnCarDate() {
            return onCarDate;
        }

        public int getBillCount() {
            return billCount;
        }

        public int getBigPackageCount() {
            return bigPackageCount;
        }

    }
}
