package com.meldatia.selfhelpspot.ui.shelf;

/**
 * A piece that arrived at the pick-up point, with its shelf (null before it is shelved).
 */
public class ResponseSubPackageInfoResult {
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
        private String outGoodsSubstringNumber;
        private String storageRackInfo;

        public String getOutGoodsSubstringNumber() {
            return outGoodsSubstringNumber;
        }

        public String getStorageRackInfo() {
            return storageRackInfo;
        }

    }
}
