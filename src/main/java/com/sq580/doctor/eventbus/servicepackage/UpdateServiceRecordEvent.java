/*
 * Wraps one remark string, read only through its public field.
 */
package com.sq580.doctor.eventbus.servicepackage;

public class UpdateServiceRecordEvent {

    public String remark;

    public UpdateServiceRecordEvent(String remark) {
        this.remark = remark;
    }

}
