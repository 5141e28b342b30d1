/*
 * Models the body returned by the goods-check query: a status code, a message and a list of
 * waybill rows. GoodsCheckResult is the envelope the presenter passes to the view, and each
 * GoodsCheckData row is what both result adapters bind into a list item. Apart from the row's
 * equals and hashCode and the two toString methods, each member is a plain accessor pair with no
 * validation. Any value, null strings included, passes through unchanged.
 */
package com.meldatia.selfhelpspot.ui.goodscheck;

import java.util.List;
import java.util.Objects;

public class GoodsCheckResult {

    /**
     * Status code from the server; nothing in this class interprets it, so callers decide which
     * values mean success.
     */
    private int code;
    private String msg;
    /**
     * May be null when no list is set; GoodsCheckResultAdapter counts a null list as zero rows.
     */
    private List<GoodsCheckData> data;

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

    public List<GoodsCheckData> getData() {
        return data;
    }

    public void setData(List<GoodsCheckData> data) {
        this.data = data;
    }

    /**
     * Includes the rows through the list's own toString, which calls each GoodsCheckData.toString
     * in turn.
     */
    @Override
    public String toString() {
        return "GoodsCheckResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * A non-static inner class, so each row carries a hidden reference to an enclosing
     * GoodsCheckResult and cannot be created without one.
     */
    public class GoodsCheckData {
        private int id; // 运单Id

        private String outExpressNum; // 出口单号（运单号）

        /**
         * Compared for exact text equality against GoodsStatusEnum messages in
         * GoodsCheckResultAdapter1 to pick the status colour, so spelling and case must match
         * those messages.
         */
        private String expState; // 物流状态

        /**
         * The phone and name are shown verbatim in both adapters' phone and consignee cells.
         */
        private String conTelForSms; // 收件人手机号码

        private String consignee; // 收件人名字

        /**
         * Kept as text. GoodsCheckResultAdapter1 parses it with the pattern yyyy-MM-dd and shows
         * an empty cell when it is null or does not parse.
         */
        private String outOnCarDate; // 出货上车日期

        private int outPackCount; // 件数

        /**
         * This and the take-away date go straight into the arrived and taken-away cells of
         * GoodsCheckResultAdapter1 without parsing, so they are shown in whatever format they
         * hold.
         */
        private String ziQuDianImportDate; // 到达自提点入庫日期

        private String customerTakeOffDate; // 客戶拿货日期

        private String ziQuDianGet; // 自提点取貨

        /**
         * As primitives, the count and flag fields cannot hold null, so an unset value reads as 0,
         * while the string fields read as null.
         */
        private int arrivedCount; // 已到件数

        private int sumIsTakeOff; // 已拿件数

        /**
         * Read as a flag by GoodsCheckResultAdapter1. The value 1 hides the SMS alert and disables
         * the resend button; any other value, 0 included, shows the alert and enables the button.
         */
        private int sendSms; // 是否已发短信

        /**
         * A string, not a number, so GoodsCheckResultAdapter1 appends the currency suffix to
         * whatever text is held, with no arithmetic or rounding.
         */
        private String commission; // 佣金

        private String webOrderNum; // 網站登入運單號

        private String fromWarehouse; // 仓库地址

        private int displayType; // 显示状态

        private String grossWeightToExpCom; // 到快递公司毛重

        private int countOfExp; // 快递数量

        private String remark; // 备注

        private String wangWang; // 旺旺

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOutExpressNum() {
            return outExpressNum;
        }

        public void setOutExpressNum(String outExpressNum) {
            this.outExpressNum = outExpressNum;
        }

        public String getExpState() {
            return expState;
        }

        public void setExpState(String expState) {
            this.expState = expState;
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

        public String getOutOnCarDate() {
            return outOnCarDate;
        }

        public void setOutOnCarDate(String outOnCarDate) {
            this.outOnCarDate = outOnCarDate;
        }

        public int getOutPackCount() {
            return outPackCount;
        }

        public void setOutPackCount(int outPackCount) {
            this.outPackCount = outPackCount;
        }

        public String getZiQuDianImportDate() {
            return ziQuDianImportDate;
        }

        public void setZiQuDianImportDate(String ziQuDianImportDate) {
            this.ziQuDianImportDate = ziQuDianImportDate;
        }

        public String getCustomerTakeOffDate() {
            return customerTakeOffDate;
        }

        public void setCustomerTakeOffDate(String customerTakeOffDate) {
            this.customerTakeOffDate = customerTakeOffDate;
        }

        public String getZiQuDianGet() {
            return ziQuDianGet;
        }

        public void setZiQuDianGet(String ziQuDianGet) {
            this.ziQuDianGet = ziQuDianGet;
        }

        public int getArrivedCount() {
            return arrivedCount;
        }

        public void setArrivedCount(int arrivedCount) {
            this.arrivedCount = arrivedCount;
        }

        public int getSumIsTakeOff() {
            return sumIsTakeOff;
        }

        public void setSumIsTakeOff(int sumIsTakeOff) {
            this.sumIsTakeOff = sumIsTakeOff;
        }

        public int getSendSms() {
            return sendSms;
        }

        public void setSendSms(int sendSms) {
            this.sendSms = sendSms;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public int getDisplayType() {
            return displayType;
        }

        public void setDisplayType(int displayType) {
            this.displayType = displayType;
        }

        public String getWebOrderNum() {
            return webOrderNum;
        }

        public void setWebOrderNum(String webOrderNum) {
            this.webOrderNum = webOrderNum;
        }

        public String getFromWarehouse() {
            return fromWarehouse;
        }

        public void setFromWarehouse(String fromWarehouse) {
            this.fromWarehouse = fromWarehouse;
        }

        public String getGrossWeightToExpCom() {
            return grossWeightToExpCom;
        }

        public void setGrossWeightToExpCom(String grossWeightToExpCom) {
            this.grossWeightToExpCom = grossWeightToExpCom;
        }

        public int getCountOfExp() {
            return countOfExp;
        }

        public void setCountOfExp(int countOfExp) {
            this.countOfExp = countOfExp;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getWangWang() {
            return wangWang;
        }

        public void setWangWang(String wangWang) {
            this.wangWang = wangWang;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        /**
         * Shown by GoodsCheckResultAdapter1 in the payment cell, as stored.
         */
        private String paymentMethod; // 支付方式

        @Override
        public String toString() {
            // Lists fields in declaration order up to wangWang and wraps string values in quotes,
            // so a null string prints as the word null inside quotes.
            return "GoodsCheckData{" +
                    "id=" + id +
                    ", outExpressNum='" + outExpressNum + '\'' +
                    ", expState='" + expState + '\'' +
                    ", conTelForSms='" + conTelForSms + '\'' +
                    ", consignee='" + consignee + '\'' +
                    ", outOnCarDate='" + outOnCarDate + '\'' +
                    ", outPackCount=" + outPackCount +
                    ", ziQuDianImportDate='" + ziQuDianImportDate + '\'' +
                    ", customerTakeOffDate='" + customerTakeOffDate + '\'' +
                    ", ziQuDianGet='" + ziQuDianGet + '\'' +
                    ", arrivedCount=" + arrivedCount +
                    ", sumIsTakeOff=" + sumIsTakeOff +
                    ", sendSms=" + sendSms +
                    ", commission='" + commission + '\'' +
                    ", webOrderNum='" + webOrderNum + '\'' +
                    ", fromWarehouse='" + fromWarehouse + '\'' +
                    ", displayType=" + displayType +
                    ", grossWeightToExpCom='" + grossWeightToExpCom + '\'' +
                    ", countOfExp=" + countOfExp +
                    ", remark='" + remark + '\'' +
                    ", wangWang='" + wangWang + '\'' +
                    '}';
        }

        /**
         * Two rows are equal when their seven int fields match by value and fourteen string fields
         * match through Objects.equals, where two nulls count as equal. getClass is used rather
         * than instanceof, so a subclass instance never equals a plain row.
         */
        @Override
        public boolean equals(Object o) {
            // The identity check first lets a row equal itself without walking the field list.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            GoodsCheckData that = (GoodsCheckData) o;
            return id == that.id &&
                    outPackCount == that.outPackCount &&
                    arrivedCount == that.arrivedCount &&
                    sumIsTakeOff == that.sumIsTakeOff &&
                    sendSms == that.sendSms &&
                    displayType == that.displayType &&
                    countOfExp == that.countOfExp &&
                    Objects.equals(outExpressNum, that.outExpressNum) &&
                    Objects.equals(expState, that.expState) &&
                    Objects.equals(conTelForSms, that.conTelForSms) &&
                    Objects.equals(consignee, that.consignee) &&
                    Objects.equals(outOnCarDate, that.outOnCarDate) &&
                    Objects.equals(ziQuDianImportDate, that.ziQuDianImportDate) &&
                    Objects.equals(customerTakeOffDate, that.customerTakeOffDate) &&
                    Objects.equals(ziQuDianGet, that.ziQuDianGet) &&
                    Objects.equals(commission, that.commission) &&
                    Objects.equals(webOrderNum, that.webOrderNum) &&
                    Objects.equals(fromWarehouse, that.fromWarehouse) &&
                    Objects.equals(grossWeightToExpCom, that.grossWeightToExpCom) &&
                    Objects.equals(remark, that.remark) &&
                    Objects.equals(wangWang, that.wangWang);
        }

        @Override
        public int hashCode() {

            // Hashes the same twenty-one fields that equals compares, so equal rows have equal
            // hash codes, as hash-based collections require.
            return Objects.hash(id, outExpressNum, expState, conTelForSms, consignee, outOnCarDate, outPackCount, ziQuDianImportDate, customerTakeOffDate, ziQuDianGet, arrivedCount, sumIsTakeOff, sendSms, commission, webOrderNum, fromWarehouse, displayType, grossWeightToExpCom, countOfExp, remark, wangWang);
        }
    }
}
