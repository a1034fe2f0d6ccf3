/*
 * Carries two ints, a page type and a status, set once in the constructor and read through getters
 * or the public fields; neither is range-checked.
 */
package com.sq580.doctor.eventbus.insurance;

public class InsuranceSignListEvent {

    public int insurancePageType;
    public int insuranceStatus;

    public InsuranceSignListEvent(int insurancePageType, int insuranceStatus) {
        this.insurancePageType = insurancePageType;
        this.insuranceStatus = insuranceStatus;
    }

    public int getInsurancePageType() {
        return insurancePageType;
    }

    public int getInsuranceStatus() {
        return insuranceStatus;
    }

}
