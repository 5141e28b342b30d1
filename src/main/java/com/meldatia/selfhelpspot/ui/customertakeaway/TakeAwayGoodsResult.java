/*
 * Response model holding a numeric code, a message and one CustomerTakeAwayData record with the
 * details of a shipment: express number, piece count, dates, consignee, weights, payment and
 * status. Fields are plain private values behind getters and setters with no checks. Both classes
 * provide a toString that lists every field, with string values in single quotes.
 * CustomerTakeAwayData is an inner class rather than a static one, so each instance belongs to an
 * enclosing TakeAwayGoodsResult.
 */
package com.meldatia.selfhelpspot.ui.customertakeaway;

public class TakeAwayGoodsResult {

    /**
     * Stored as given; no value is checked or mapped to a meaning in this class.
     */
    private int code;
    private String msg;
    /**
     * Stays null unless set, and getData then returns null, so callers need to check it before
     * reading shipment fields.
     */
    private CustomerTakeAwayData data;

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

    public CustomerTakeAwayData getData() {
        return data;
    }

    public void setData(CustomerTakeAwayData data) {
        this.data = data;
    }

    /**
     * Fields are joined in declaration order; data prints through CustomerTakeAwayData.toString,
     * or as null when it is unset.
     */
    @Override
    public String toString() {
        return "TakeAwayGoodsResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class, so a new instance needs an outer object, as in result.new
     * CustomerTakeAwayData().
     */
    public class CustomerTakeAwayData {

        private String outExpressNum;//物流单号
        /**
         * Defaults to 0 when never set, unlike the String fields, which default to null.
         */
        private int countOfExp;//总件数
        /**
         * Kept as text like the other dates; no date format is parsed or checked here.
         */
        private String ziQuDianImportDate;
        private String outDate;//出仓日期
        private String outOnCarDate;//出发日期
        private String conTelForSMS;//收件人电话号码
        private String consignee;//收件人
        /**
         * Weights and the payment amount are held as text, so no numeric parsing, arithmetic or
         * rounding happens in this class.
         */
        private String grossWeightToBilling;//开单重量
        private String grossWeightToCustomer;//计费重量
        private String payment1;//到付尾款
        private String paymentMethod;//付款方式
        private String fromWarehouse;//当前状态
        private String webOrderNum;//网络订单号

        public String getOutExpressNum() {
            return outExpressNum;
        }

        public void setOutExpressNum(String outExpressNum) {
            this.outExpressNum = outExpressNum;
        }

        public int getCountOfExp() {
            return countOfExp;
        }

        /**
         * Accepts any int, including zero and negatives; no range is checked.
         */
        public void setCountOfExp(int countOfExp) {
            this.countOfExp = countOfExp;
        }

        public String getZiQuDianImportDate() {
            return ziQuDianImportDate;
        }

        public void setZiQuDianImportDate(String ziQuDianImportDate) {
            this.ziQuDianImportDate = ziQuDianImportDate;
        }

        public String getOutDate() {
            return outDate;
        }

        public void setOutDate(String outDate) {
            this.outDate = outDate;
        }

        public String getOutOnCarDate() {
            return outOnCarDate;
        }

        public void setOutOnCarDate(String outOnCarDate) {
            this.outOnCarDate = outOnCarDate;
        }

        public String getConTelForSMS() {
            return conTelForSMS;
        }

        public void setConTelForSMS(String conTelForSMS) {
            this.conTelForSMS = conTelForSMS;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getGrossWeightToBilling() {
            return grossWeightToBilling;
        }

        public void setGrossWeightToBilling(String grossWeightToBilling) {
            this.grossWeightToBilling = grossWeightToBilling;
        }

        public String getGrossWeightToCustomer() {
            return grossWeightToCustomer;
        }

        public void setGrossWeightToCustomer(String grossWeightToCustomer) {
            this.grossWeightToCustomer = grossWeightToCustomer;
        }

        public String getPayment1() {
            return payment1;
        }

        public void setPayment1(String payment1) {
            this.payment1 = payment1;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public String getFromWarehouse() {
            return fromWarehouse;
        }

        public void setFromWarehouse(String fromWarehouse) {
            this.fromWarehouse = fromWarehouse;
        }

        public String getWebOrderNum() {
            return webOrderNum;
        }

        public void setWebOrderNum(String webOrderNum) {
            this.webOrderNum = webOrderNum;
        }

        @Override
        public String toString() {
            // Each String field is wrapped in single quotes, so a null one prints as 'null', while
            // countOfExp is printed bare, for example countOfExp=3.
            return "CustomerTakeAwayData{" +
                    "outExpressNum='" + outExpressNum + '\'' +
                    ", countOfExp=" + countOfExp +
                    ", ziQuDianImportDate='" + ziQuDianImportDate + '\'' +
                    ", outDate='" + outDate + '\'' +
                    ", outOnCarDate='" + outOnCarDate + '\'' +
                    ", conTelForSMS='" + conTelForSMS + '\'' +
                    ", consignee='" + consignee + '\'' +
                    ", grossWeightToBilling='" + grossWeightToBilling + '\'' +
                    ", grossWeightToCustomer='" + grossWeightToCustomer + '\'' +
                    ", payment1='" + payment1 + '\'' +
                    ", paymentMethod='" + paymentMethod + '\'' +
                    ", fromWarehouse='" + fromWarehouse + '\'' +
                    ", webOrderNum='" + webOrderNum + '\'' +
                    '}';
        }
    }
}
