/*
 * Gson response wrapper whose "data" key is parsed into a List of SosData. The list is null when
 * the key is absent.
 */
package com.sq580.doctor.entity.care.watch;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

public class SosListData extends DataErrorMes {


    @SerializedName("data")
    private List<SosData> data;

    public List<SosData> getData() {
        return data;
    }

    public void setData(List<SosData> data) {
        this.data = data;
    }
}
