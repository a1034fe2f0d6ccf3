/*
 * Carries one health-archive record: Gson fills the annotated fields from their keys and, by
 * default, the unannotated ones from keys equal to their field names, while two constructors let
 * code build a record directly. The monthSet, daySet, lastDaySet and lastDayOfMonthSet fields have
 * no JSON name attached and change only through setters or a matching key; nothing in the class
 * derives one from another. The class is Serializable, so a whole record can be written through
 * Java serialization.
 */
package com.sq580.doctor.entity.healtharchive;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ArchiveDetail implements Serializable {

    @SerializedName("id")
    private String id;//档案id

    /**
     * Stays 0 when the five-argument constructor is used.
     */
    @SerializedName("checkDate")
    private long checkDate;//检查日期

    @SerializedName("type")
    private int type;

    @SerializedName("hospitalName")
    private String hospitalName;//	String	医院名称

    private String idCardNo;
    private String mobile;
    private String name;

    /**
     * Default to 0 and false until a setter runs; no method here reads them to compute anything.
     */
    private int monthSet;
    private int daySet;
    private boolean lastDaySet;
    private boolean lastDayOfMonthSet;
    @SerializedName("doctorName")
    private String doctorName;


    /**
     * Sets everything except mobile, doctorName and the month, day and last-day fields, which keep
     * null, 0 or false.
     */
    public ArchiveDetail(String id, int type, String hospitalName, String name, String idCardNo, long checkDate) {
        this.id = id;
        this.type = type;
        this.hospitalName = hospitalName;
        this.name = name;
        this.idCardNo = idCardNo;
        this.checkDate = checkDate;
    }

    /**
     * Same as the six-argument constructor but leaves checkDate at 0, so a record built with it
     * prints checkDate=0 in toString.
     */
    public ArchiveDetail(String id, int type, String hospitalName, String name, String idCardNo) {
        this.id = id;
        this.type = type;
        this.hospitalName = hospitalName;
        this.name = name;
        this.idCardNo = idCardNo;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public boolean isLastDayOfMonthSet() {
        return lastDayOfMonthSet;
    }

    public void setLastDayOfMonthSet(boolean lastDayOfMonthSet) {
        this.lastDayOfMonthSet = lastDayOfMonthSet;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(long checkDate) {
        this.checkDate = checkDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public int getMonthSet() {
        return monthSet;
    }

    public void setMonthSet(int monthSet) {
        this.monthSet = monthSet;
    }

    public int getDaySet() {
        return daySet;
    }

    public void setDaySet(int daySet) {
        this.daySet = daySet;
    }

    public boolean isLastDaySet() {
        return lastDaySet;
    }

    public void setLastDaySet(boolean lastDaySet) {
        this.lastDaySet = lastDaySet;
    }

    /**
     * doctorName is not included in this text.
     */
    @Override
    public String toString() {
        return "ArchiveDetail{" +
                "id='" + id + '\'' +
                ", checkDate=" + checkDate +
                ", type=" + type +
                ", hospitalName='" + hospitalName + '\'' +
                ", idCardNo='" + idCardNo + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", monthSet=" + monthSet +
                ", daySet=" + daySet +
                ", lastDaySet=" + lastDaySet +
                ", lastDayOfMonthSet=" + lastDayOfMonthSet +
                '}';
    }
}
