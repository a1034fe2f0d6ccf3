/*
 * Holds five blood fat readings as Strings, one per field, with no parsing or units. The default
 * constructor and clear() both set every field to the empty string. clone() gives a copy that
 * callers can change without touching the source object.
 */
package com.sq580.doctor.entity.sq580.toolkit;

import java.io.Serializable;

public class BfMeasureResult implements Serializable, Cloneable {

    private String mLDLVal;
    private String mHDLVal;
    private String mCHOLVal;
    private String mTRIGVal;
    private String mTC_V_HDL_CVal;

    /**
     * Starting every field at the empty string lets callers append or compare the values without a
     * null check.
     */
    public BfMeasureResult() {
        mLDLVal = "";
        mHDLVal = "";
        mCHOLVal = "";
        mTRIGVal = "";
        mTC_V_HDL_CVal = "";
    }

    /**
     * Stores the arguments as given, so unlike the default constructor it can leave a field null.
     */
    public BfMeasureResult(String mLDLVal, String mHDLVal, String mCHOLVal, String mTRIGVal, String mTC_V_HDL_CVal) {
        this.mLDLVal = mLDLVal;
        this.mHDLVal = mHDLVal;
        this.mCHOLVal = mCHOLVal;
        this.mTRIGVal = mTRIGVal;
        this.mTC_V_HDL_CVal = mTC_V_HDL_CVal;
    }

    public String getLDLVal() {
        return mLDLVal;
    }

    public void setLDLVal(String mLDLVal) {
        this.mLDLVal = mLDLVal;
    }

    public String getHDLVal() {
        return mHDLVal;
    }

    public void setHDLVal(String mHDLVal) {
        this.mHDLVal = mHDLVal;
    }

    public String getCHOLVal() {
        return mCHOLVal;
    }

    public void setCHOLVal(String mCHOLVal) {
        this.mCHOLVal = mCHOLVal;
    }

    public String getTRIGVal() {
        return mTRIGVal;
    }

    public void setTRIGVal(String mTRIGVal) {
        this.mTRIGVal = mTRIGVal;
    }

    public String getTC_V_HDL_CVal() {
        return mTC_V_HDL_CVal;
    }

    public void setTC_V_HDL_CVal(String mTC_V_HDL_CVal) {
        this.mTC_V_HDL_CVal = mTC_V_HDL_CVal;
    }

    @Override
    public String toString() {
        return "BfMeasureResult{" +
                "mLDLVal='" + mLDLVal + '\'' +
                ", mHDLVal='" + mHDLVal + '\'' +
                ", mCHOLVal='" + mCHOLVal + '\'' +
                ", mTRIGVal='" + mTRIGVal + '\'' +
                ", mTC_V_HDL_CVal='" + mTC_V_HDL_CVal + '\'' +
                '}';
    }

    /**
     * A shallow copy through Object.clone; since every field is an immutable String, setting a
     * field on the copy never affects the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Resets the same five fields to the same empty strings as the default constructor, so a
     * reused object looks freshly built.
     */
    public void clear() {
        mLDLVal = "";
        mHDLVal = "";
        mCHOLVal = "";
        mTRIGVal = "";
        mTC_V_HDL_CVal = "";
    }
}
