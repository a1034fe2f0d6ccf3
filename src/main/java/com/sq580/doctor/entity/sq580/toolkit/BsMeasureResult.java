package com.sq580.doctor.entity.sq580.toolkit;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 *  血糖测量结果 Bean
 */

public class BsMeasureResult extends BaseObservable implements Serializable {

    /**
     * 血糖
     */
    private float mBsVal;

    /**
     * 测量时间上下午
     */
    private String mTimeStr;

    /**
     * 测量的时间
     */
    private String mMeasureTime;

    public BsMeasureResult() {
    }

    public BsMeasureResult(float mBsVal, String mTimeStr, String mMeasureTime) {
        this.mBsVal = mBsVal;
        this.mTimeStr = mTimeStr;
        this.mMeasureTime = mMeasureTime;
    }

    @Bindable
    public float getBsVal() {
        return mBsVal;
    }

    /**
     * Does not call notifyPropertyChanged. A view already bound sees a new value only when its
     * binding is re-evaluated.
     */
    public void setBsVal(float mBsVal) {
        this.mBsVal = mBsVal;
    }

    @Bindable
    public String getTimeStr() {
        return mTimeStr;
    }

    /**
     * Notifies timeStr (binding id 116), so the bound time text follows a new choice.
     */
    public void setTimeStr(String mTimeStr) {
        this.mTimeStr = mTimeStr;
        notifyPropertyChanged(116);
    }

    @Bindable
    public String getMeasureTime() {
        return mMeasureTime;
    }

    public void setMeasureTime(String mMeasureTime) {
        this.mMeasureTime = mMeasureTime;
    }

    @Override
    public String toString() {
        return "BsMeasureResult{" +
                "mBsVal=" + mBsVal +
                ", mTimeStr='" + mTimeStr + '\'' +
                '}';
    }
}
