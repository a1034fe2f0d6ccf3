/*
 * Paged filter model that also serves as a Gson request body, holding a time range, an evaluate
 * status and a service status. Each filter setter notifies data binding so views bound to its
 * getter refresh, while pageNum changes without notification. The no-argument constructor leaves
 * pageNum at 0 and every filter null, ready for a form to fill in.
 */
package com.sq580.doctor.entity.netbody.sq580.servicepackage;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class GetServicePkgHistoryBody extends BaseObservable {
    public GetServicePkgHistoryBody() {
    }

    /**
     * Times are boxed Long, so a missing bound can stay null instead of defaulting to 0.
     */
    public GetServicePkgHistoryBody(Long startTime, Long endTime, String evaluateStatus, String serviceStatus, int pageNum) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.evaluateStatus = evaluateStatus;
        this.serviceStatus = serviceStatus;
        this.pageNum = pageNum;
    }

    @SerializedName("pageSize")
    private int pageSize = 20;

    @SerializedName("pageNum")
    private int pageNum;

    @SerializedName("evaluateStatus")
    private String evaluateStatus;

    @SerializedName("serviceStatus")
    private String serviceStatus;

    @SerializedName("startTime")
    private Long startTime;

    @SerializedName("endTime")
    private Long endTime;

    @Bindable
    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
        // notifyPropertyChanged tells bound views that a property changed, so a value picked in
        // the UI shows at once.
        notifyPropertyChanged(107);
    }

    @Bindable
    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(String evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
        notifyPropertyChanged(98);
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        // Not bindable, so changing the page sends no notification.
        this.pageNum = pageNum;
    }


}
