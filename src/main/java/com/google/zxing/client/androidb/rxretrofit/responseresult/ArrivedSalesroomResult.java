/*
 * Response envelope with an int code, a message and one ArrivedSalesroomData payload; the payload
 * gathers order, consignee, weight, payment and warehouse values plus a list of
 * AgentOrdersScanRecDO records. Both classes are plain holders: setters store and getters return
 * the field with no validation, so absent values stay null for objects and 0 for ints. toString on
 * the envelope delegates to the payload's toString, which in turn prints the record list.
 */
package com.google.zxing.client.androidb.rxretrofit.responseresult;

import java.util.List;

/**
 * Does not implement Serializable, unlike AgentOrdersScanRecDO, so writing an instance through
 * Java serialization throws NotSerializableException.
 */
public class ArrivedSalesroomResult {
    /**
     * 返回码
     */
    private int code;
    /**
     * 返回信息
     */
    private String msg;
    /**
     * 返回数据集
     */
    private ArrivedSalesroomData data;

    /**
     * Returns 0 both when the code was set to 0 and when it was never set, since an int field
     * cannot hold null.
     */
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

    /**
     * Returns null until setData is called, so callers must check it before reading payload
     * fields.
     */
    public ArrivedSalesroomData getData() {
        return data;
    }

    /**
     * Stores the payload reference exactly as given, null included.
     */
    public void setData(ArrivedSalesroomData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and the payload is appended through its own
        // toString, or as a bare null when data is null. Example: code 200, msg ok and no data
        // give ArrivedSalesroomResult{code=200, msg='ok', data=null}.
        return "ArrivedSalesroomResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Inner class, not static: each instance keeps a hidden reference to an enclosing
     * ArrivedSalesroomResult, so code outside that class has to create one as result.new
     * ArrivedSalesroomData() rather than with plain new.
     */
    public class ArrivedSalesroomData {
        /**
         * 返单号
         */
        private String outExpressNum;
        /**
         * 总件数
         */
        private int countOfExp;

        /**
         * 出口小票日期
         */
        private String ziQuDianImportDate;
        /**
         * 出仓时间
         */
        private String outDate;
        /**
         * 离港时间
         */
        private String outOnCarDate;
        /**
         * 收货人电话
         */
        private String conTelForSMS;
        /**
         * 收货人
         */
        private String consignee;
        /**
         * 计费重量
         */
        private String grossWeightToBilling;
        /**
         * 客户重量
         */
        private String grossWeightToCustomer;
        /**
         * 自取点取货方式
         */
        private String ziQuDianGet;
        /**
         * 付款方式
         */
        private String paymentMethod;
        /**
         * 返单件数
         */
        private int outPackCount;

        /**
         * 已到库子单号
         */
        private String arrivedSubNumber;
        /**
         * 0- 代表拒收， 1 - 代表不拒收
         */
        private int sendSms;

        /**
         * 拒收信息
         */
        private String smsStatusInfo;


        /**
         * 仓库
         */
        private String fromWarehouse;

        /**
         * 网单号
         */
        private String webOrderNum;

        /**
         * 佣金
         */
        private String commission;

        /**
         * 自取点运单状态
         */
        private String waybillStatus;

        /**
         * 已到库子单列表
         */
        private List<AgentOrdersScanRecDO> agentOrdersScanRecDoList;

        public String getOutExpressNum() {
            return outExpressNum;
        }

        public void setOutExpressNum(String outExpressNum) {
            this.outExpressNum = outExpressNum;
        }

        /**
         * countOfExp and outPackCount are separate ints with no link between them enforced here,
         * and each reads 0 when unset.
         */
        public int getCountOfExp() {
            return countOfExp;
        }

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

        public String getZiQuDianGet() {
            return ziQuDianGet;
        }

        public void setZiQuDianGet(String ziQuDianGet) {
            this.ziQuDianGet = ziQuDianGet;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public int getOutPackCount() {
            return outPackCount;
        }

        public void setOutPackCount(int outPackCount) {
            this.outPackCount = outPackCount;
        }

        public String getArrivedSubNumber() {
            return arrivedSubNumber;
        }

        public void setArrivedSubNumber(String arrivedSubNumber) {
            this.arrivedSubNumber = arrivedSubNumber;
        }

        /**
         * An unset sendSms reads as 0, the same value the field comment gives for refusal, so a
         * missing value and a refusal cannot be told apart from this getter alone.
         */
        public int getSendSms() {
            return sendSms;
        }

        public void setSendSms(int sendSms) {
            this.sendSms = sendSms;
        }

        public String getSmsStatusInfo() {
            return smsStatusInfo;
        }

        public void setSmsStatusInfo(String smsStatusInfo) {
            this.smsStatusInfo = smsStatusInfo;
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

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getWaybillStatus() {
            return waybillStatus;
        }

        public void setWaybillStatus(String waybillStatus) {
            this.waybillStatus = waybillStatus;
        }

        /**
         * Returns the stored list itself, not a copy, so changes the caller makes show up in this
         * object; the result is null until the setter runs.
         */
        public List<AgentOrdersScanRecDO> getAgentOrdersScanRecDoList() {
            return agentOrdersScanRecDoList;
        }

        /**
         * Keeps the caller's list by reference, so later changes to that list are seen through the
         * getter.
         */
        public void setAgentOrdersScanRecDoList(List<AgentOrdersScanRecDO> agentOrdersScanRecDoList) {
            this.agentOrdersScanRecDoList = agentOrdersScanRecDoList;
        }

        @Override
        public String toString() {
            // Each list element prints through its own toString, and AgentOrdersScanRecDO does not
            // override it, so elements show Object's class-name-and-hash form. Null String fields
            // print as 'null' inside the quotes.
            return "ArrivedSalesroomData{" +
                    "outExpressNum='" + outExpressNum + '\'' +
                    ", countOfExp=" + countOfExp +
                    ", ziQuDianImportDate='" + ziQuDianImportDate + '\'' +
                    ", outDate='" + outDate + '\'' +
                    ", outOnCarDate='" + outOnCarDate + '\'' +
                    ", conTelForSMS='" + conTelForSMS + '\'' +
                    ", consignee='" + consignee + '\'' +
                    ", grossWeightToBilling='" + grossWeightToBilling + '\'' +
                    ", grossWeightToCustomer='" + grossWeightToCustomer + '\'' +
                    ", ziQuDianGet='" + ziQuDianGet + '\'' +
                    ", paymentMethod='" + paymentMethod + '\'' +
                    ", outPackCount=" + outPackCount +
                    ", arrivedSubNumber='" + arrivedSubNumber + '\'' +
                    ", sendSms=" + sendSms +
                    ", smsStatusInfo='" + smsStatusInfo + '\'' +
                    ", fromWarehouse='" + fromWarehouse + '\'' +
                    ", webOrderNum='" + webOrderNum + '\'' +
                    ", commission='" + commission + '\'' +
                    ", waybillStatus='" + waybillStatus + '\'' +
                    ", agentOrdersScanRecDoList=" + agentOrdersScanRecDoList +
                    '}';
        }
    }

}
