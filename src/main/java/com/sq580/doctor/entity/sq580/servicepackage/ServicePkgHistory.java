/*
 * A Gson-mapped summary holding total, avgScore and a "records" payload typed as
 * StandardArrayResponse of ServiceItemDetail. It has only a three-argument constructor, so Gson
 * builds it without calling that constructor, and fields absent from the JSON stay 0 or null.
 */
package com.sq580.doctor.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;
import com.sq580.lib.frame.net.base.StandardArrayResponse;

public class ServicePkgHistory {
    @SerializedName("total")
    private int total;
    @SerializedName("avgScore")
    private double avgScore;
    /**
     * The JSON key is "records", but the Java name differs. Renaming the field is safe for binding
     * only while the annotation keeps "records".
     */
    @SerializedName("records")
    private StandardArrayResponse<ServiceItemDetail> servicePkgHistoryLists;

    public ServicePkgHistory(int total, double avgScore, StandardArrayResponse<ServiceItemDetail> servicePkgHistoryLists) {
        this.total = total;
        this.avgScore = avgScore;
        this.servicePkgHistoryLists = servicePkgHistoryLists;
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

    public StandardArrayResponse<ServiceItemDetail> getServicePkgHistoryLists() {
        return servicePkgHistoryLists;
    }

    public void setServicePkgHistoryLists(StandardArrayResponse<ServiceItemDetail> servicePkgHistoryLists) {
        this.servicePkgHistoryLists = servicePkgHistoryLists;
    }
}
