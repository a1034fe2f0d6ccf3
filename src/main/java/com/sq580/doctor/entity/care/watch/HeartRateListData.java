/*
 * Gson response wrapper for a heart-rate list. The "data" object is parsed into one
 * HeartRateListDataBean, which in turn holds the samples and the date extras.
 */
package com.sq580.doctor.entity.care.watch;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

/**
 * 获取心跳列表数据bean
 */
public class HeartRateListData extends DataErrorMes {

    @SerializedName("data")
    private HeartRateListDataBean data;

    public HeartRateListDataBean getData() {
        return data;
    }

    public void setData(HeartRateListDataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HeartRateListData{" +
                "data=" + data +
                '}';
    }
}
