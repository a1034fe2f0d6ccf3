/*
 * Holds one booking record parsed by Gson, including a list of vaccine names, together with
 * unannotated display fields (type, headStr, vaccinesStr, timeStr and isConfirm) that are set by
 * constructors or setters. Two confirmation flags coexist: confirmed comes from JSON, while
 * isConfirm is a separate observable flag, so changing one never updates the other. Only
 * setApprover and setConfirm notify data binding.
 */
package com.sq580.doctor.entity.sq580.reservation;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpiBook extends BaseObservable {

    public EpiBook() {
    }

    /**
     * Leaves every parsed field at its default: id and booktime 0, confirmed false, and lists and
     * strings null.
     */
    public EpiBook(int type) {
        this.type = type;
    }

    public EpiBook(int type, String headStr) {
        this.type = type;
        this.headStr = headStr;
    }

    @SerializedName("id")
    private long id;

    /**
     * booktime is a long here, while Department reads the same key as a string.
     */
    @SerializedName("booktime")
    private long booktime;
    @SerializedName("status")
    private int status;
    /**
     * 是否确认
     */
    @SerializedName("confirmed")
    private boolean confirmed;

    /**
     * 审核人
     */
    @SerializedName("approver")
    private String approver;

    /**
     * 患者
     */
    @SerializedName("patient")
    private String patient;
    /**
     * 序号
     */
    @SerializedName("ordnumber")
    private int ordnumber;

    /**
     * vaccines is null when the key is absent. vaccinesStr is a separate field, and no code here
     * derives it from this list.
     */
    @SerializedName("vaccines")
    private List<String> vaccines;

    private int type;

    private String headStr;

    private String vaccinesStr;

    private String timeStr;

    private boolean isConfirm;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getBooktime() {
        return booktime;
    }

    public void setBooktime(long booktime) {
        this.booktime = booktime;
    }

    /**
     * Reads the parsed confirmed field; isConfirm, further down, reads the separate bindable flag.
     */
    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Bindable
    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
        notifyPropertyChanged(6);
    }

    public String getPatient() {
        return patient;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public int getOrdnumber() {
        return ordnumber;
    }

    public void setOrdnumber(int ordnumber) {
        this.ordnumber = ordnumber;
    }

    public List<String> getVaccines() {
        return vaccines;
    }

    public void setVaccines(List<String> vaccines) {
        this.vaccines = vaccines;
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

    public String getVaccinesStr() {
        return vaccinesStr;
    }

    public void setVaccinesStr(String vaccinesStr) {
        this.vaccinesStr = vaccinesStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    @Bindable
    public boolean isConfirm() {
        return isConfirm;
    }

    /**
     * Raises a change only for the isConfirm property and leaves the parsed confirmed field as it
     * was.
     */
    public void setConfirm(boolean confirm) {
        isConfirm = confirm;
        notifyPropertyChanged(23);
    }
}
