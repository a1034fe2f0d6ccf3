/*
 * Wraps one int count, stored unchecked and returned by its getter.
 */
package com.sq580.doctor.eventbus.sign;

public class ApplyNumEvent {

    public int applynum;

    public ApplyNumEvent(int applynum) {
        this.applynum = applynum;
    }

    public int getApplynum() {
        return applynum;
    }
}
