/*
 * Form state for a new service record. The order, sub-order and doctor are fixed at construction,
 * while the service time and remark are edited later. Only remark is @Bindable and notifies
 * listeners, so setting serviceTime raises no binding notification.
 */
package com.sq580.doctor.entity.netbody.sq580.servicepackage;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Observable form of a new service record; serviceTime is in milliseconds, 0 until picked.
 */
public class AddServiceRecordBody extends BaseObservable {
    private String orderSubId;
    private String orderId;
    private String doctorName;
    private String doctorCode;
    private long serviceTime;
    private String remark;

    public AddServiceRecordBody(String orderSubId, String orderId, String doctorName, String doctorCode) {
        this.orderSubId = orderSubId;
        this.orderId = orderId;
        this.doctorName = doctorName;
        this.doctorCode = doctorCode;
    }

    public String getOrderSubId() {
        return orderSubId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public long getServiceTime() {
        return serviceTime;
    }

    /**
     * There is no range check here, so any millisecond value is accepted.
     */
    public void setServiceTime(long serviceTime) {
        this.serviceTime = serviceTime;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    /**
     * The notification comes after the assignment, so a bound view that re-reads getRemark sees
     * the new text.
     */
    public void setRemark(String remark) {
        this.remark = remark;
        // data binding id of remark
        notifyPropertyChanged(88);
    }
}
