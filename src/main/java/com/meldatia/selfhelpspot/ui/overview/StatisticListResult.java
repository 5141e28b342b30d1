/*
 * Holds the day-list response. Its elements are StatisticResult.StatisticVO, the type
 * OverviewActivity1's adapter is built on, so responseStatisticList passes getData() straight to
 * it.
 */
package com.meldatia.selfhelpspot.ui.overview;

import java.util.List;

/**
 * The figures of each day of a month.
 */
public class StatisticListResult {
    private int code;
    private String msg;
    private List<StatisticResult.StatisticVO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<StatisticResult.StatisticVO> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "StatisticListResult{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }
}
