/*
 * Carries one ServiceItemDetail, stored by reference as passed.
 */
package com.sq580.doctor.eventbus.servicepackage;

import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail;

public class AddServiceRecordEvent {

    public ServiceItemDetail mServiceItemDetail;

    /**
     * The constructor never assigns this, so it reads 0 unless code sets the public field
     * directly.
     */
    public int mServiceOrderPosition;

    public AddServiceRecordEvent(ServiceItemDetail serviceItemDetail) {
        mServiceItemDetail = serviceItemDetail;
    }

    public int getServiceOrderPosition() {
        return mServiceOrderPosition;
    }

}
