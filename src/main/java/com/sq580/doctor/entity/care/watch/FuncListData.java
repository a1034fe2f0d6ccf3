/*
 * Gson response wrapper whose "data" key is parsed into a List of Func. The list is null, not
 * empty, when the key is absent.
 */
package com.sq580.doctor.entity.care.watch;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

public class FuncListData extends DataErrorMes {
    @SerializedName("data")
    private List<Func> data;

    public List<Func> getData() {
        return data;
    }

    public void setData(List<Func> data) {
        this.data = data;
    }
}
