/*
 * A Gson-mapped, Serializable order record for a service package. It carries the buyer, package,
 * period, progress counts, status codes and review details. There is no no-arg constructor, so
 * Gson cannot call either constructor and builds instances without running them. Fields then hold
 * only what the JSON supplies, or their defaults of null and 0. The two constructors fill two
 * different field sets for code that builds orders by hand. toString dumps every field for logging
 * or debugging.
 */
package com.sq580.doctor.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServicePackageOrder implements Serializable {
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("packName")
    private String packName;
    /**
     * itemComplete and itemTotal are stored as separate ints. Nothing here checks that one does
     * not exceed the other or computes a ratio from them.
     */
    @SerializedName("itemComplete")
    private int itemComplete;
    @SerializedName("itemTotal")
    private int itemTotal;
    @SerializedName("serviceBegin")
    private long serviceBegin;
    @SerializedName("serviceEnd")
    private long serviceEnd;
    @SerializedName("userTel")
    private String userTel;
    /**
     * This id is an int, while ServiceItemDetail uses a long id. A JSON value above 2147483647
     * fails to bind here.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("doctorName")
    private String doctorName;
    /**
     * orderTime, reviewedTime, serviceBegin and serviceEnd are raw longs with no conversion in
     * this class. An absent key leaves them at 0.
     */
    @SerializedName("orderTime")
    private long orderTime;
    @SerializedName("orderStatus")
    private int orderStatus;
    @SerializedName("hospitalName")
    private String hospitalName;
    @SerializedName("evaluateCount")
    private int evaluateCount;
    @SerializedName("name")
    private String name;
    @SerializedName("idCard")
    private String idCard;
    @SerializedName("reviewedRemark")
    private String reviewedRemark;
    @SerializedName("reviewedTime")
    private long reviewedTime;
    @SerializedName("serviceStatus")
    private int serviceStatus;

    /**
     * Fills the doctor, hospital and order-status view. userName, userTel, the item counts, the
     * review fields and id stay null or 0.
     */
    public ServicePackageOrder(String doctorName, String hospitalName, String packName, long serviceBegin, long serviceEnd, long orderTime, int orderStatus, String orderId) {
        this.doctorName = doctorName;
        this.hospitalName = hospitalName;
        this.packName = packName;
        this.serviceBegin = serviceBegin;
        this.serviceEnd = serviceEnd;
        this.orderTime = orderTime;
        this.orderStatus = orderStatus;
        this.orderId = orderId;
    }

    /**
     * Fills the buyer-facing view: order id, user name and phone, package and period. doctorName,
     * hospitalName, orderTime and orderStatus stay null or 0.
     */
    public ServicePackageOrder(String orderId, String userName, String packName, long serviceBegin, long serviceEnd, String userTel) {
        this.orderId = orderId;
        this.userName = userName;
        this.packName = packName;
        this.serviceBegin = serviceBegin;
        this.serviceEnd = serviceEnd;
        this.userTel = userTel;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public int getItemComplete() {
        return itemComplete;
    }

    public void setItemComplete(int itemComplete) {
        this.itemComplete = itemComplete;
    }

    public int getItemTotal() {
        return itemTotal;
    }

    public void setItemTotal(int itemTotal) {
        this.itemTotal = itemTotal;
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

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public int getEvaluateCount() {
        return evaluateCount;
    }

    public void setEvaluateCount(int evaluateCount) {
        this.evaluateCount = evaluateCount;
    }

    public String getName() {
        return name;
    }

    /**
     * Assigns the field directly because the parameter name does not clash with it.
     */
    public void setName(String value) {
        name = value;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getReviewedRemark() {
        return reviewedRemark;
    }

    public void setReviewedRemark(String reviewedRemark) {
        this.reviewedRemark = reviewedRemark;
    }

    public long getReviewedTime() {
        return reviewedTime;
    }

    public void setReviewedTime(long reviewedTime) {
        this.reviewedTime = reviewedTime;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    /**
     * Prints the raw name field, which is the value getName() returns.
     */
    @Override
    public String
    toString() {
        // Lists all nineteen fields in declaration order. String fields are wrapped in single
        // quotes and numbers are not, so a null orderId with itemTotal 5 prints as orderId='null'
        // and itemTotal=5.
        return "ServicePackageOrder{" +
                "orderId='" + orderId + '\'' +
                ", userName='" + userName + '\'' +
                ", packName='" + packName + '\'' +
                ", itemComplete=" + itemComplete +
                ", itemTotal=" + itemTotal +
                ", serviceBegin=" + serviceBegin +
                ", serviceEnd=" + serviceEnd +
                ", userTel='" + userTel + '\'' +
                ", id=" + id +
                ", doctorName='" + doctorName + '\'' +
                ", orderTime=" + orderTime +
                ", orderStatus=" + orderStatus +
                ", hospitalName='" + hospitalName + '\'' +
                ", evaluateCount=" + evaluateCount +
                ", name='" + name + '\'' +
                ", idCard='" + idCard + '\'' +
                ", reviewedRemark='" + reviewedRemark + '\'' +
                ", reviewedTime=" + reviewedTime +
                ", serviceStatus=" + serviceStatus +
                '}';
    }
}
