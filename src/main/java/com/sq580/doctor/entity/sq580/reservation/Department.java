/*
 * Holds one reservation row that Gson parses from JSON keys such as booktime, confirmed and
 * approver, plus two unannotated fields, timeStr and viewType, kept beside the parsed data. It
 * extends BaseObservable so data binding can watch it. Only setConfirmed and setApprover raise
 * change notices, so views bound to those getters refresh; every other setter updates its field
 * without refreshing bound views.
 */
package com.sq580.doctor.entity.sq580.reservation;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class Department extends BaseObservable {

    /**
     * This is the only constructor. Gson can build an instance without calling it, and then
     * viewType stays 0 until setViewType runs.
     */
    public Department(int viewType) {
        this.viewType = viewType;
    }

    @SerializedName("id")
    private String id;
    /**
     * booktime is a string here, whereas EpiBook reads the same key as a long.
     */
    @SerializedName("booktime")
    private String booktime;
    /**
     * confirmed is an int here, whereas EpiBook maps the same key to a boolean.
     */
    @SerializedName("confirmed")
    private int confirmed;
    @SerializedName("department")
    private String department;
    @SerializedName("approver")
    private String approver;
    @SerializedName("patient")
    private String patient;
    @SerializedName("ordnumber")
    private int ordnumber;
    @SerializedName("type")
    private int type;

    private String timeStr;

    private int viewType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBooktime() {
        return booktime;
    }

    public void setBooktime(String booktime) {
        this.booktime = booktime;
    }

    @Bindable
    public int getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(int confirmed) {
        this.confirmed = confirmed;
        notifyPropertyChanged(24);
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
