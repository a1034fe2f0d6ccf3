/*
 * Holds one blood pressure reading as three ints, mSysVal, mDpbVal and mPulseVal, plus the name of
 * the device that took it. The fields keep their values as set, with no range checks.
 */
package com.sq580.doctor.entity.sq580.toolkit;

import java.io.Serializable;

public class BpMeasureResult implements Serializable {
    private int mSysVal;
    private int mDpbVal;
    private int mPulseVal;

    private String mDeviceName;

    /**
     * Leaves all three readings at 0 and the device name null.
     */
    public BpMeasureResult() {
    }

    /**
     * Does not set the device name, so it stays null until setDeviceName is called, and toString
     * then prints null.
     */
    public BpMeasureResult(int mSysVal, int mDpbVal, int mPulseVal) {
        this.mSysVal = mSysVal;
        this.mDpbVal = mDpbVal;
        this.mPulseVal = mPulseVal;
    }


    public int getSysVal() {
        return mSysVal;
    }

    public void setSysVal(int mSysVal) {
        this.mSysVal = mSysVal;
    }

    public int getDpbVal() {
        return mDpbVal;
    }

    public void setDpbVal(int mDpbVal) {
        this.mDpbVal = mDpbVal;
    }

    public int getPulseVal() {
        return mPulseVal;
    }

    public void setPulseVal(int mPulseVal) {
        this.mPulseVal = mPulseVal;
    }

    /**
     * Null for any object built by either constructor until a name is set.
     */
    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String mDeviceName) {
        this.mDeviceName = mDeviceName;
    }

    @Override
    public String toString() {
        return "BpMeasureResult{" +
                "mSysVal=" + mSysVal +
                ", mDpbVal=" + mDpbVal +
                ", mPulseVal=" + mPulseVal +
                ", mDeviceName='" + mDeviceName + '\'' +
                '}';
    }
}
