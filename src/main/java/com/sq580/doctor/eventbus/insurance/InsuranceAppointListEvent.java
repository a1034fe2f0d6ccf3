/*
 * Wraps a single int appoint type; nothing checks its range, so any int value passes through
 * unchanged.
 */
package com.sq580.doctor.eventbus.insurance;

public class InsuranceAppointListEvent {

    public int insuranceAppointType;

    public InsuranceAppointListEvent(int insuranceAppointType) {
        this.insuranceAppointType = insuranceAppointType;
    }

    public int getInsuranceAppointType() {
        return insuranceAppointType;
    }

}
