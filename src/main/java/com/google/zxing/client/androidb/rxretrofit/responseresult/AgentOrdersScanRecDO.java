/*
 * Serializable data holder for one scanned sub-order record. It has five String fields, each read
 * and written only through its own getter and setter, with no checks, defaults or conversion, so
 * every field stays null until it is set. ArrivedSalesroomData holds a list of these records.
 */
package com.google.zxing.client.androidb.rxretrofit.responseresult;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure, and
 * any change to the fields makes earlier serialized instances unreadable.
 */
public class AgentOrdersScanRecDO implements Serializable {

    /**
     * 出口单号
     */
    private String outExpressNum;

    /**
     * 已扫描的子单号
     */
    private String scanedNum;

    /**
     * 暂存区位置
     */
    private String storageRackInfo;

    /**
     * 出库时间
     */
    private String takeOffTime;

    /**
     * 查询码
     */
    private String verification;

    public String getOutExpressNum() {
        return outExpressNum;
    }

    public void setOutExpressNum(String outExpressNum) {
        this.outExpressNum = outExpressNum;
    }

    public String getScanedNum() {
        return scanedNum;
    }

    public void setScanedNum(String scanedNum) {
        this.scanedNum = scanedNum;
    }

    public String getStorageRackInfo() {
        return storageRackInfo;
    }

    public void setStorageRackInfo(String storageRackInfo) {
        this.storageRackInfo = storageRackInfo;
    }

    public String getTakeOffTime() {
        return takeOffTime;
    }

    public void setTakeOffTime(String takeOffTime) {
        this.takeOffTime = takeOffTime;
    }

    public String getVerification() {
        return verification;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }
}
