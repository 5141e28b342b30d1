/*
 * Holds a result made of an integer code, a text message and one nested ArrivedSalesroomData
 * record. All values go in through setters and come out through getters, with no checks or
 * conversion. The nested record keeps shipment, consignee, SMS and warehouse details, plus a list
 * of AgentOrdersScanRecDO entries. Both toString methods print every field, which makes a whole
 * result easy to log in one line.
 */
package com.meldatia.selfhelpspot.ui.arrivedsalesroom;

import com.google.zxing.client.androidb.rxretrofit.responseresult.AgentOrdersScanRecDO;

import java.util.List;

public class ArrivedSalesroomResult {

    /**
     * Defaults to 0 until set. No code here gives any particular value a meaning.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, and toString then prints "null" for it.
     */
    private ArrivedSalesroomData data;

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

    public ArrivedSalesroomData getData() {
        return data;
    }

    public void setData(ArrivedSalesroomData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The message is wrapped in single quotes and data is printed through its own toString.
        // For example, code 0, msg "ok" and no data print as ArrivedSalesroomResult{code=0,
        // msg='ok', data=null}.
        return "ArrivedSalesroomResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to an enclosing
     * ArrivedSalesroomResult. Creating one directly therefore needs an outer instance, as in
     * result.new ArrivedSalesroomData().
     */
    public class ArrivedSalesroomData {

        /**
         * BatchSignedDialogFragment builds its numbered item lines from an outExpressNum and
         * countOfExp pair that it reads from its arguments.
         */
        private String outExpressNum;
        /**
         * This is an int here, while BatchSignedDialogFragment reads a value under the same key
         * from a Bundle as a String. Any caller passing it along must convert it to text first.
         */
        private int countOfExp;
        /**
         * Dates are kept as plain strings and are never parsed. Their format is whatever the
         * setter was given.
         */
        private String ziQuDianImportDate;
        private String outDate;
        private String outOnCarDate;
        private String conTelForSMS;
        private String consignee;
        /**
         * Both weights are stored as text, so adding or comparing them needs parsing first.
         */
        private String grossWeightToBilling;
        private String grossWeightToCustomer;
        private String ziQuDianGet;
        private String paymentMethod;
        private int outPackCount;
        private String arrivedSubNumber;
        /**
         * A primitive int, so it reads 0 until it is set.
         */
        private int sendSms;
        private String smsStatusInfo;
        private String fromWarehouse;
        private String webOrderNum;
        private String commission;
        private String waybillStatus;
        /**
         * Stays null until set. Callers must check for null before iterating.
         */
        private List<AgentOrdersScanRecDO> agentOrdersScanRecDoList;

        public String getOutExpressNum() {
            return outExpressNum;
        }

        public void setOutExpressNum(String outExpressNum) {
            this.outExpressNum = outExpressNum;
        }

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

        public List<AgentOrdersScanRecDO> getAgentOrdersScanRecDoList() {
            return agentOrdersScanRecDoList;
        }

        public void setAgentOrdersScanRecDoList(List<AgentOrdersScanRecDO> agentOrdersScanRecDoList) {
            this.agentOrdersScanRecDoList = agentOrdersScanRecDoList;
        }

        @Override
        public String toString() {
            // String fields are printed inside single quotes and int fields are printed bare. The
            // list is printed through List.toString, which calls each element's own toString.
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
