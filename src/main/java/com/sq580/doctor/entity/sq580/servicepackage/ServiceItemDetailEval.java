/*
 * A Gson-mapped, Serializable record for one evaluation or service entry. It is nested in
 * ServiceItemDetail.evaluateList and read and written only through plain accessors. Evaluation
 * fields (remark, score, time) and service fields (doctor, time, remark, status, attachments) sit
 * side by side, and none is derived from another.
 */
package com.sq580.doctor.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceItemDetailEval implements Serializable {
    @SerializedName("evaluateRemark")
    private String evaluateRemark;
    /**
     * This is held as an int. Gson's int binding rejects a fractional JSON value such as 4.5 with
     * an exception rather than rounding it.
     */
    @SerializedName("evaluateScore")
    private int evaluateScore;
    @SerializedName("evaluateTime")
    private long evaluateTime;
    @SerializedName("doctorName")
    private String doctorName;
    @SerializedName("serviceTime")
    private long serviceTime;
    @SerializedName("remark")
    private String remark;
    @SerializedName("serviceStatus")
    private int serviceStatus;
    @SerializedName("attachments")
    private List<String> attachments;
    /**
     * This list is separate from attachments, and nothing here ties their lengths or order
     * together.
     */
    @SerializedName("smallAttachments")
    private List<String> smallAttachments;
    private boolean showEnclosure;

    public ServiceItemDetailEval() {

    }

    /**
     * Fills only the service side. evaluateRemark, evaluateScore, evaluateTime and both attachment
     * lists stay null or 0.
     */
    public ServiceItemDetailEval(String doctorName, long serviceTime, String remark, int serviceStatus) {
        this.doctorName = doctorName;
        this.serviceTime = serviceTime;
        this.remark = remark;
        this.serviceStatus = serviceStatus;
    }

    public String getEvaluateRemark() {
        return evaluateRemark;
    }

    public void setEvaluateRemark(String evaluateRemark) {
        this.evaluateRemark = evaluateRemark;
    }

    public int getEvaluateScore() {
        return evaluateScore;
    }

    public void setEvaluateScore(int evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    public long getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(long evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public long getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(long serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public List<String> getSmallAttachments() {
        return smallAttachments;
    }

    public void setSmallAttachments(List<String> smallAttachments) {
        this.smallAttachments = smallAttachments;
    }

    public boolean isShowEnclosure() {
        return showEnclosure;
    }

    public void setShowEnclosure(boolean showEnclosure) {
        this.showEnclosure = showEnclosure;
    }
}
