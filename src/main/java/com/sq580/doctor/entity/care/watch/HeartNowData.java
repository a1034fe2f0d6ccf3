/*
 * Gson response wrapper whose "data" key is a list of TimeHeart samples. toString prints that list
 * through the List's own toString, so each element appears in TimeHeart's format.
 */
package com.sq580.doctor.entity.care.watch;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

public class HeartNowData extends DataErrorMes {

    @SerializedName("data")
    private List<TimeHeart> data;

    public List<TimeHeart> getData() {
        return data;
    }

    public void setData(List<TimeHeart> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HeartNowData{" +
                "data=" + data +
                '}';
    }
}
