/*
 * Holds one taken-off sub-order record: a scanned number paired with its take-off time, both kept
 * as plain strings. The presenter builds a list of these from the scan records, and Gson turns
 * that list into JSON using these field names as keys.
 */
package com.meldatia.selfhelpspot.ui.signature;

public class ScanRecordTO {
    private String substringNumber;
    private String takeOffTime;

    public ScanRecordTO(String substringNumber, String takeOffTime) {
        this.substringNumber = substringNumber;
        this.takeOffTime = takeOffTime;
    }

    public String getSubstringNumber() {
        return substringNumber;
    }

    public void setSubstringNumber(String substringNumber) {
        this.substringNumber = substringNumber;
    }

    public String getTakeOffTime() {
        return takeOffTime;
    }

    public void setTakeOffTime(String takeOffTime) {
        this.takeOffTime = takeOffTime;
    }

    @Override
    public String toString() {
        return "ScanRecordTO{" +
                "substringNumber='" + substringNumber + '\'' +
                ", takeOffTime='" + takeOffTime + '\'' +
                '}';
    }

}
