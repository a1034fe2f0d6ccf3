/*
 * Describes one service item of an order, read by Gson: its name, message, completed and total
 * counts, a status and collected data. It also holds a link to a ServicePackageOrder that has no
 * JSON key. The class implements Serializable, so serializing an item also writes the held order,
 * which must itself be serializable. toString prints every field.
 */
package com.sq580.doctor.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceItem implements Serializable {

    @SerializedName("orderSubId")
    private String orderSubId;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("itemMsg")
    private String itemMsg;
    /**
     * itemComplete and itemTotal are independent ints; nothing here keeps itemComplete at or below
     * itemTotal.
     */
    @SerializedName("itemComplete")
    private int itemComplete;
    @SerializedName("itemTotal")
    private int itemTotal;
    @SerializedName("serviceStatus")
    private int serviceStatus;
    /**
     * This field has no SerializedName and is reached through getServicePackageOrder and
     * setServicePackageOrder, which drop the m prefix.
     */
    private ServicePackageOrder mServicePackageOrder;
    @SerializedName("collectCode")
    private String collectCode;
    @SerializedName("collectData")
    private String collectData;

    public String getOrderSubId() {
        return orderSubId;
    }

    public void setOrderSubId(String orderSubId) {
        this.orderSubId = orderSubId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemMsg() {
        return itemMsg;
    }

    public void setItemMsg(String itemMsg) {
        this.itemMsg = itemMsg;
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

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public ServicePackageOrder getServicePackageOrder() {
        return mServicePackageOrder;
    }

    public void setServicePackageOrder(ServicePackageOrder servicePackageOrder) {
        mServicePackageOrder = servicePackageOrder;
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

    /**
     * Builds text such as ServiceItem{orderSubId='a1', ..., itemComplete=2, itemTotal=5, ...}.
     * Null strings print as null inside the quotes, and the held order comes last, printed through
     * its own toString or as null.
     */
    @Override
    public String toString() {
        return "ServiceItem{" +
                "orderSubId='" + orderSubId + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemMsg='" + itemMsg + '\'' +
                ", itemComplete=" + itemComplete +
                ", itemTotal=" + itemTotal +
                ", serviceStatus=" + serviceStatus +
                ", collectCode='" + collectCode + '\'' +
                ", collectData='" + collectData + '\'' +
                ", mServicePackageOrder=" + mServicePackageOrder +
                '}';
    }
}
