/*
 * A Gson-mapped, Serializable record for one service entry. Most fields are bound to JSON keys
 * through @SerializedName; monthSet, type and showEnclosure have no annotation. The same type
 * serves several roles: a full row read from JSON, a summary holding only total and avgScore, a
 * light row holding time, name and status, or a bare marker holding only type. The four
 * constructors build these, leaving every other field at null, 0 or false. As an ItemDecorationTag
 * it gives getTag, which passes serviceTime and a year-and-month pattern to TimeUtil.longToString.
 */
package com.sq580.doctor.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.widgets.decoration.ItemDecorationTag;
import com.sq580.lib.frame.utils.TimeUtil;

import java.io.Serializable;
import java.util.List;

public class ServiceItemDetail implements Serializable, ItemDecorationTag {
    private int monthSet;
    /**
     * Gson uses the no-arg constructor when deserializing, so this initializer runs and type reads
     * 0 unless the JSON or setType gives another value.
     */
    private int type = 0;

    public ServiceItemDetail() {
    }

    /**
     * Fills only the summary pair. Strings and lists stay null and serviceTime stays 0, so getTag
     * on such an instance formats time 0.
     */
    public ServiceItemDetail(int total, double avgScore) {
        this.total = total;
        this.avgScore = avgScore;
    }

    /**
     * Sets only what a list row needs. id, orderSubId, evaluateList, total and the rest keep their
     * defaults of null or 0.
     */
    public ServiceItemDetail(long serviceTime, String itemName, int serviceStatus) {
        this.serviceTime = serviceTime;
        this.itemName = itemName;
        this.serviceStatus = serviceStatus;
    }

    /**
     * Builds an instance that carries only type, with every data field left at its default.
     */
    public ServiceItemDetail(int type) {
        this.type = type;
    }

    @SerializedName("doctorCode")
    private String doctorCode;
    @SerializedName("doctorName")
    private String doctorName;
    @SerializedName("evaluateCount")
    private int evaluateCount;
    /**
     * Holds nested ServiceItemDetailEval objects. It stays null when the key is absent, so callers
     * must check it before iterating.
     */
    @SerializedName("evaluateList")
    private List<ServiceItemDetailEval> evaluateList;
    @SerializedName("id")
    private long id;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("orderSubId")
    private String orderSubId;

    @SerializedName("remark")
    private String remark;
    @SerializedName("serviceStatus")
    private int serviceStatus;
    @SerializedName("serviceTime")
    private long serviceTime;
    @SerializedName("userName")
    private String userName;

    @SerializedName("total")
    private int total;
    @SerializedName("avgScore")
    private double avgScore;

    public String getDoctorCode() {
        return doctorCode;

    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public int getEvaluateCount() {
        return evaluateCount;
    }

    public void setEvaluateCount(int evaluateCount) {
        this.evaluateCount = evaluateCount;
    }

    public List<ServiceItemDetailEval> getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(List<ServiceItemDetailEval> evaluateList) {
        this.evaluateList = evaluateList;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getOrderSubId() {
        return orderSubId;
    }

    public void setOrderSubId(String orderSubId) {
        this.orderSubId = orderSubId;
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

    public long getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(long serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getMonthSet() {
        return monthSet;
    }

    public void setMonthSet(int monthSet) {
        this.monthSet = monthSet;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public double getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(double avgScore) {
        this.avgScore = avgScore;
    }

    @Override
    public String getTag() {
        // The tag is derived only from serviceTime, so two entries with times in the same year and
        // month get the same pattern output. No other field affects it.
        return TimeUtil.longToString(serviceTime, "yyyy\u5e74MM\u6708");
    }

    /**
     * These fields are declared after the methods but are bound by Gson in the same way; the place
     * of a declaration in the class has no effect on JSON mapping.
     */
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("serviceBegin")
    private long serviceBegin;
    @SerializedName("serviceEnd")
    private long serviceEnd;
    @SerializedName("packName")
    private String packName;
    @SerializedName("userTel")
    private String userTel;
    /**
     * The full and small attachment lists are independent. Nothing here keeps their sizes or order
     * in step, so index pairing between them is up to the callers.
     */
    @SerializedName("attachments")
    private List<String> attachments;
    @SerializedName("smallAttachments")
    private List<String> smallAttachments;
    @SerializedName("collectCode")
    private String collectCode;
    @SerializedName("collectData")
    private String collectData;
    /**
     * Has no JSON annotation and starts false. Gson only changes it if a showEnclosure key
     * appears; otherwise it is set only through setShowEnclosure.
     */
    private boolean showEnclosure;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getServiceBegin() {
        return serviceBegin;
    }

    public void setServiceBegin(long serviceBegin) {
        this.serviceBegin = serviceBegin;
    }

    public long getServiceEnd() {
        return serviceEnd;
    }

    public void setServiceEnd(long serviceEnd) {
        this.serviceEnd = serviceEnd;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public boolean isShowEnclosure() {
        return showEnclosure;
    }

    public void setShowEnclosure(boolean showEnclosure) {
        this.showEnclosure = showEnclosure;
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

    public String getCollectCode() {
        return collectCode;
    }

    public void setCollectCode(String collectCode) {
        this.collectCode = collectCode;
    }

    public String getCollectData() {
        return collectData;
    }

    public void setCollectData(String collectData) {
        this.collectData = collectData;
    }
}
