/*
 * Maps a sign history response: the data list of SignHistory entries with a total and an applynum
 * count, alongside whatever DataErrorMes maps. Missing keys leave the counts at 0 and the list
 * null; total comes from the server and is not checked against the size of the list.
 */
package com.sq580.doctor.entity.sq580.newsign;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

public class SignHistoryData extends DataErrorMes {

    @SerializedName("total")
    private int total;

    @SerializedName("data")
    private List<SignHistory> data;
    @SerializedName("applynum")
    private int applynum;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<SignHistory> getData() {
        return data;
    }

    public void setData(List<SignHistory> data) {
        this.data = data;
    }

    public int getApplynum() {
        return applynum;
    }

    public void setApplynum(int applynum) {
        this.applynum = applynum;
    }

    @Override
    public String toString() {
        return "SignHistoryData{" +
                "total=" + total +
                ", data=" + data +
                ", applynum=" + applynum +
                '}';
    }
}
