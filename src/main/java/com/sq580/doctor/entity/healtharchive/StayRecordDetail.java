/*
 * One hospital-stay entry, with the in and out dates held as longs and the diagnosis, discharge
 * summary and remark as strings, each filled by Gson from the key of the same name; it is
 * Serializable like the other archive details.
 */
package com.sq580.doctor.entity.healtharchive;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StayRecordDetail implements Serializable {

    @SerializedName("stayInDate")
    private long stayInDate;//	Long	住院日期
    /**
     * Independent of stayInDate: nothing here checks that it comes later, and a missing key leaves
     * it 0, which toString prints as stayOutDate=0.
     */
    @SerializedName("stayOutDate")
    private long stayOutDate;
    @SerializedName("diagnose")
    private String diagnose;
    /**
     * Kept as received; null when the key is absent.
     */
    @SerializedName("dischargeSummary")
    private String dischargeSummary;
    @SerializedName("remark")
    private String remark;

    public long getStayInDate() {
        return stayInDate;
    }

    public void setStayInDate(long stayInDate) {
        this.stayInDate = stayInDate;
    }

    public long getStayOutDate() {
        return stayOutDate;
    }

    public void setStayOutDate(long stayOutDate) {
        this.stayOutDate = stayOutDate;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public String getDischargeSummary() {
        return dischargeSummary;
    }

    public void setDischargeSummary(String dischargeSummary) {
        this.dischargeSummary = dischargeSummary;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        return "StayRecordDetail{" +
                "stayInDate=" + stayInDate +
                ", stayOutDate=" + stayOutDate +
                ", diagnose='" + diagnose + '\'' +
                ", dischargeSummary='" + dischargeSummary + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
