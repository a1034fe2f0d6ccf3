/*
 * Gson response wrapper whose "data" key is parsed into a List of TimeLocation samples. It is
 * null, not empty, when the key is absent.
 */
package com.sq580.doctor.entity.care.watch;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

public class WatchPathData extends DataErrorMes {

    @SerializedName("data")
    private List<TimeLocation> data;

    public List<TimeLocation> getData() {
        return data;
    }

    public void setData(List<TimeLocation> data) {
        this.data = data;
    }
}
