/*
 * Maps one row of the arrived_salesroom table to a Java object through ORMLite annotations. Each
 * column name is a public constant, so the annotations here and the queries in
 * ArrivedSalesroomBeanDao use the same strings. The database assigns the row id, and the other
 * columns are plain values the caller sets before saving. Callers read and write fields through
 * getter/setter pairs. toString renders every field.
 */
package com.meldatia.selfhelpspot.module.db.ormlite;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The table name comes from the same constant that the DAO puts into its raw UPDATE statement, so
 * the annotation and the SQL always name the same table.
 */
@DatabaseTable(tableName = ArrivedSalesroomBean.TABLE_NAME_ARRIVED_SALESROOM)
public class ArrivedSalesroomBean {

    /**
     * Changing this value renames the table for both ORMLite mapping and the DAO's hand-written
     * SQL at once.
     */
    public static final String TABLE_NAME_ARRIVED_SALESROOM = "arrived_salesroom";

    /**
     * Each constant is both the columnName in an annotation below and the string the DAO filters
     * or orders by, so one edit keeps mapping and queries in step.
     */
    public static final String FIELD_NAME_ID = "id";
    public static final String FIELD_NAME_OUT_EXPRESS_NUM = "out_express_num";
    public static final String FIELD_NAME_COUNT_OF_EXP = "count_of_exp";
    public static final String FIELD_NAME_ZI_QU_DIAN_IMPORT_DATE = "ziqudian_import_date";
    public static final String FIELD_NAME_OUT_DATE = "out_date";
    public static final String FIELD_NAME_CON_TEL_FOR_SMS = "con_tel_for_sms";
    public static final String FIELD_NAME_CONSIGNEE = "consignee";
    public static final String FIELD_NAME_GROSS_WEIGHT_FOR_BILLING = "gross_weight_for_billing";
    public static final String FIELD_NAME_GROSS_WEIGHT_TO_CUSTOMER = "gross_weight_to_customer";
    public static final String FIELD_NAME_PAYMENT1 = "payment1";
    public static final String FIELD_NAME_PAYMENT_METHOD = "payment_method";
    public static final String FIELD_NAME_OUT_PACK_COUNT = "out_pack_count";
    public static final String FIELD_NAME_ARRIVED_OUT_PACK_COUNT = "arrived_out_pack_count";
    public static final String FIELD_NAME_ARRIVED_OUT_PACK_NUMBER = "arrived_out_pack_number";
    public static final String FIELD_NAME_UPDATE_TIMESTAMP = "update_timestamp";

    /**
     * generatedId lets the database pick the id on insert, and ORMLite writes it back into mId
     * after create, so a caller-set value here is not what gets stored.
     */
    @DatabaseField(columnName = FIELD_NAME_ID,generatedId = true)
    private int mId;

    /**
     * This column is the lookup key for the DAO's get, update and delete. No unique constraint is
     * declared, so several rows can share a number; the get returns only the first match, while
     * update and delete affect all of them.
     */
    @DatabaseField(columnName = FIELD_NAME_OUT_EXPRESS_NUM)
    private String mOutExpressNum;

    /**
     * An int column, so a bean saved without calling the setter stores 0, not null.
     */
    @DatabaseField(columnName = FIELD_NAME_COUNT_OF_EXP)
    private int mCountOfExp;

    /**
     * Dates are kept as free-form strings; nothing here checks their format, so ordering or
     * comparing them depends on how callers fill them.
     */
    @DatabaseField(columnName = FIELD_NAME_ZI_QU_DIAN_IMPORT_DATE)
    private String mZiQuDianImportDate;

    @DatabaseField(columnName = FIELD_NAME_OUT_DATE)
    private String mOutDate;

    /**
     * Holds the contact phone as text, with no format check.
     */
    @DatabaseField(columnName = FIELD_NAME_CON_TEL_FOR_SMS)
    private String mConTelForSMS;

    @DatabaseField(columnName = FIELD_NAME_CONSIGNEE)
    private String mConsignee;

    /**
     * Both weights are strings; no numeric parsing or unit is applied in this class.
     */
    @DatabaseField(columnName = FIELD_NAME_GROSS_WEIGHT_FOR_BILLING)
    private String mGrossWeightForBilling;

    @DatabaseField(columnName = FIELD_NAME_GROSS_WEIGHT_TO_CUSTOMER)
    private String mGrossWeightToCustomer;

    /**
     * Stored as text like the other payment field; no amount validation happens here.
     */
    @DatabaseField(columnName = FIELD_NAME_PAYMENT1)
    private String mPayment1;

    @DatabaseField(columnName = FIELD_NAME_PAYMENT_METHOD)
    private String mPaymentMethod;

    /**
     * Total packs and arrived packs are independent ints; nothing here keeps the arrived count at
     * or below the total.
     */
    @DatabaseField(columnName = FIELD_NAME_OUT_PACK_COUNT)
    private int mOutPackCount;

    @DatabaseField(columnName = FIELD_NAME_ARRIVED_OUT_PACK_COUNT)
    private int mArrivedOutPackCount;

    /**
     * The DAO's update writes this together with the arrived count and the timestamp in a single
     * statement.
     */
    @DatabaseField(columnName = FIELD_NAME_ARRIVED_OUT_PACK_NUMBER)
    private String mArrivedOutPackNumber;

    /**
     * The DAO sorts by this column descending to find the most recent row; a bean never given a
     * timestamp stores 0 and sorts last.
     */
    @DatabaseField(columnName = FIELD_NAME_UPDATE_TIMESTAMP)
    private long updateTimestamp;

    /**
     * ORMLite reads and writes the annotated fields directly by default, so these accessor names
     * do not affect the mapping.
     */
    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public String getmOutExpressNum() {
        return mOutExpressNum;
    }

    public void setmOutExpressNum(String mOutExpressNum) {
        this.mOutExpressNum = mOutExpressNum;
    }

    public int getmCountOfExp() {
        return mCountOfExp;
    }

    public void setmCountOfExp(int mCountOfExp) {
        this.mCountOfExp = mCountOfExp;
    }

    public String getmZiQuDianImportDate() {
        return mZiQuDianImportDate;
    }

    public void setmZiQuDianImportDate(String mZiQuDianImportDate) {
        this.mZiQuDianImportDate = mZiQuDianImportDate;
    }

    public String getmOutDate() {
        return mOutDate;
    }

    public void setmOutDate(String mOutDate) {
        this.mOutDate = mOutDate;
    }

    public String getmConTelForSMS() {
        return mConTelForSMS;
    }

    public void setmConTelForSMS(String mConTelForSMS) {
        this.mConTelForSMS = mConTelForSMS;
    }

    public String getmConsignee() {
        return mConsignee;
    }

    public void setmConsignee(String mConsignee) {
        this.mConsignee = mConsignee;
    }

    public String getmGrossWeightForBilling() {
        return mGrossWeightForBilling;
    }

    public void setmGrossWeightForBilling(String mGrossWeightForBilling) {
        this.mGrossWeightForBilling = mGrossWeightForBilling;
    }

    public String getmGrossWeightToCustomer() {
        return mGrossWeightToCustomer;
    }

    public void setmGrossWeightToCustomer(String mGrossWeightToCustomer) {
        this.mGrossWeightToCustomer = mGrossWeightToCustomer;
    }

    public String getmPayment1() {
        return mPayment1;
    }

    public void setmPayment1(String mPayment1) {
        this.mPayment1 = mPayment1;
    }

    public String getmPaymentMethod() {
        return mPaymentMethod;
    }

    public void setmPaymentMethod(String mPaymentMethod) {
        this.mPaymentMethod = mPaymentMethod;
    }

    public int getmOutPackCount() {
        return mOutPackCount;
    }

    public void setmOutPackCount(int mOutPackCount) {
        this.mOutPackCount = mOutPackCount;
    }

    public int getmArrivedOutPackCount() {
        return mArrivedOutPackCount;
    }

    public void setmArrivedOutPackCount(int mArrivedOutPackCount) {
        this.mArrivedOutPackCount = mArrivedOutPackCount;
    }

    public String getmArrivedOutPackNumber() {
        return mArrivedOutPackNumber;
    }

    public void setmArrivedOutPackNumber(String mArrivedOutPackNumber) {
        this.mArrivedOutPackNumber = mArrivedOutPackNumber;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    @Override
    public String toString() {
        // Every field is printed, including the consignee and phone number, so those values appear
        // wherever this string is logged.
        return "ArrivedSalesroomBean{" +
                "mId=" + mId +
                ", mOutExpressNum='" + mOutExpressNum + '\'' +
                ", mCountOfExp=" + mCountOfExp +
                ", mZiQuDianImportDate='" + mZiQuDianImportDate + '\'' +
                ", mOutDate='" + mOutDate + '\'' +
                ", mConTelForSMS='" + mConTelForSMS + '\'' +
                ", mConsignee='" + mConsignee + '\'' +
                ", mGrossWeightForBilling='" + mGrossWeightForBilling + '\'' +
                ", mGrossWeightToCustomer='" + mGrossWeightToCustomer + '\'' +
                ", mPayment1='" + mPayment1 + '\'' +
                ", mPaymentMethod='" + mPaymentMethod + '\'' +
                ", mOutPackCount=" + mOutPackCount +
                ", mArrivedOutPackCount=" + mArrivedOutPackCount +
                ", mArrivedOutPackNumber='" + mArrivedOutPackNumber + '\'' +
                ", updateTimestamp=" + updateTimestamp +
                '}';
    }
}
