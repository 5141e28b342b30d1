/*
 * Holds one order-detail response: a status code, a message and a Data body. The body carries
 * shipping dates, recipient contact, package count, pricing and weight text, plus a list of scan
 * records. Every field is reached only through its plain getter and setter, with no checks or
 * conversion, so whatever a caller or parser puts in comes back unchanged. Dates, weights and the
 * unit price stay as strings, while the package count and consignment type are ints.
 */
package com.meldatia.selfhelpspot.ui.orderdetail;

import java.util.List;

/**
 * 清单实体类
 */

public class OrderDetailResult {

    /**
     * Status code of the response; as an int it reads 0 until set, and nothing here says which
     * values mean success.
     */
    private int code;
    private String msg;
    /**
     * Body of the response; it stays null until setData is called, so callers should check it
     * before reading any detail.
     */
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so building one with new needs an enclosing OrderDetailResult,
     * written as result.new Data().
     */
    public class Data {
        private String outOnCarDate;//出货日期
        private String ziQuDianImportDate;//入库日期
        private String customerTakeOff;//取件日期
        private String conTelForSms;//电话
        private String consignee;//收件人
        private String outExpressNum;//出货单号
        /**
         * Package count as an int, so a missing value reads as 0 rather than null.
         */
        private int outPackCount;//出货件数
        private String commission;//委托单价
        private String grossNetWeight;// 毛实重
        private String grossVolumeWeight;//毛体积重
        /**
         * Kept as a raw int; no mapping from its values to a consignment kind is made in this
         * class.
         */
        private int chineseOrderOrAmericanOrder;//托运类型
        /**
         * Null until set; an empty list and a null list are stored as given and are not told apart
         * here.
         */
        private List<ScanRecordBean> scanRecordVOList;//扫描记录

        public String getOutOnCarDate() {
            return outOnCarDate;
        }

        public void setOutOnCarDate(String outOnCarDate) {
            this.outOnCarDate = outOnCarDate;
        }

        public String getZiQuDianImportDate() {
            return ziQuDianImportDate;
        }

        public void setZiQuDianImportDate(String ziQuDianImportDate) {
            this.ziQuDianImportDate = ziQuDianImportDate;
        }

        public String getCustomerTakeOff() {
            return customerTakeOff;
        }

        public void setCustomerTakeOff(String customerTakeOff) {
            this.customerTakeOff = customerTakeOff;
        }

        public String getConTelForSms() {
            return conTelForSms;
        }

        public void setConTelForSms(String conTelForSms) {
            this.conTelForSms = conTelForSms;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getOutExpressNum() {
            return outExpressNum;
        }

        public void setOutExpressNum(String outExpressNum) {
            this.outExpressNum = outExpressNum;
        }

        public int getOutPackCount() {
            return outPackCount;
        }

        public void setOutPackCount(int outPackCount) {
            this.outPackCount = outPackCount;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getGrossNetWeight() {
            return grossNetWeight;
        }

        public void setGrossNetWeight(String grossNetWeight) {
            this.grossNetWeight = grossNetWeight;
        }

        public String getGrossVolumeWeight() {
            return grossVolumeWeight;
        }

        public void setGrossVolumeWeight(String grossVolumeWeight) {
            this.grossVolumeWeight = grossVolumeWeight;
        }

        public int getChineseOrderOrAmericanOrder() {
            return chineseOrderOrAmericanOrder;
        }

        public void setChineseOrderOrAmericanOrder(int chineseOrderOrAmericanOrder) {
            this.chineseOrderOrAmericanOrder = chineseOrderOrAmericanOrder;
        }

        public List<ScanRecordBean> getScanRecordVOList() {
            return scanRecordVOList;
        }

        public void setScanRecordVOList(List<ScanRecordBean> scanRecordVOList) {
            this.scanRecordVOList = scanRecordVOList;
        }
    }

    /**
     * One scan entry for the order; like Data it is an inner class tied to an enclosing
     * OrderDetailResult, and its scan time is stored as text without parsing.
     */
    public class ScanRecordBean {
        private String scanSubExpressNum;//扫描单号
        private String scanedTime;//扫描时间
        private String storageRackInfo;//货架号

        public String getScanSubExpressNum() {
            return scanSubExpressNum;
        }

        public void setScanSubExpressNum(String scanSubExpressNum) {
            this.scanSubExpressNum = scanSubExpressNum;
        }

        public String getScanedTime() {
            return scanedTime;
        }

        public void setScanedTime(String scanedTime) {
            this.scanedTime = scanedTime;
        }

        public String getStorageRackInfo() {
            return storageRackInfo;
        }

        public void setStorageRackInfo(String storageRackInfo) {
            this.storageRackInfo = storageRackInfo;
        }
    }


}
