/*
 * Holds one doctor reservation parsed by Gson, where several Java field names differ from their
 * JSON keys. It also has type, headStr and tag, which have no key and are set through the
 * constructors or setters. Only setApprover notifies data binding; every other setter changes its
 * field without a refresh.
 */
package com.sq580.doctor.entity.sq580.reservation;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class DocReservation extends BaseObservable {

    @SerializedName("reserId")
    private int reserId;
    /**
     * The JSON key userName lands in doctorName, so getDoctorName returns that key's value.
     */
    @SerializedName("userName")
    private String doctorName;

    /**
     * Despite its name, timeStr holds the numeric reserDate value as a long, not as formatted
     * text.
     */
    @SerializedName("reserDate")
    private long timeStr;
    /**
     * approver is read from confirmUserName, the same key that ConfirmReservationResult carries.
     */
    @SerializedName("confirmUserName")
    private String approver;
    @SerializedName("patientName")
    private String patient;
    /**
     * confirmed is an int taken from reserStatus, not a boolean.
     */
    @SerializedName("reserStatus")
    private int confirmed;

    @SerializedName("reserDateTerm")
    private String reserDateTerm;
    /**
     * 科室
     */
    @SerializedName("departName")
    private String doctorDepart;

    /**
     * type, headStr and tag have no JSON key. type stays 0 when Gson or the no-arg constructor
     * builds the object.
     */
    private int type;

    private String headStr;

    @SerializedName("serialNumber")
    private long serialNumber;

    private String tag;

    public long getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(long serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getPatient() {
        return patient;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public int getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(int confirmed) {
        this.confirmed = confirmed;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public long getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(long timeStr) {
        this.timeStr = timeStr;
    }

    public String getReserDateTerm() {
        return reserDateTerm;
    }

    public void setReserDateTerm(String reserDateTerm) {
        this.reserDateTerm = reserDateTerm;
    }

    public String getDoctorDepart() {
        return doctorDepart;
    }

    public void setDoctorDepart(String doctorDepart) {
        this.doctorDepart = doctorDepart;
    }

    public int getReserId() {
        return reserId;
    }

    public void setReserId(int reserId) {
        this.reserId = reserId;
    }

    @Bindable
    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
        notifyPropertyChanged(6);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHeadStr() {
        return headStr;
    }

    public void setHeadStr(String headStr) {
        this.headStr = headStr;
    }

    public DocReservation() {
    }

    public DocReservation(int type) {
        this.type = type;
    }

    /**
     * Fills only type and headStr; every parsed field keeps its Java default, such as null strings
     * and 0 numbers.
     */
    public DocReservation(int type, String headStr) {
        this.type = type;
        this.headStr = headStr;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
