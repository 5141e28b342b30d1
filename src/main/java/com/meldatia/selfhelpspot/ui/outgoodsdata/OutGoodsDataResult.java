/*
 * Holds a parcel-list response: code, msg and a list of GoodsCheckResult.GoodsCheckData, the same
 * row type that ExcelUtil writes out.
 */
package com.meldatia.selfhelpspot.ui.outgoodsdata;

import com.meldatia.selfhelpspot.ui.goodscheck.GoodsCheckResult;
import java.util.List;

/**
 * A list of parcels by state and date range.
 */
public class OutGoodsDataResult {
    private int code;
    private String msg;
    private List<GoodsCheckResult.GoodsCheckData> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodsCheckResult.GoodsCheckData> getData() {
        return data;
    }

    /**
     * The list is appended through its own toString, so each element prints however GoodsCheckData
     * defines it.
     */
    @Override
    public String toString() {
        return "OutGoodsDataResult{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }
}
