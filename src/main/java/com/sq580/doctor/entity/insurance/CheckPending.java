/*
 * Gson-mapped holder for two counts read from a server response, appointCount and signCount; both
 * are primitive ints, so a key missing from the JSON leaves the count at 0.
 */
package com.sq580.doctor.entity.insurance;

import com.google.gson.annotations.SerializedName;

public class CheckPending {
    @SerializedName("appointCount")
    private int appointCount;// 未赴约挂号记录(包括门诊挂号,门诊预约)
    @SerializedName(value = "signCount")
    private int signCount;

    public int getAppointCount() {
        return appointCount;
    }

    public void setAppointCount(int appointCount) {
        this.appointCount = appointCount;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }
}
