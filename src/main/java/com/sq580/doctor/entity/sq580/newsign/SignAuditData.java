/*
 * Maps one page of sign-up applications: the data list of SignAudit entries plus two counts,
 * signedweekly and applynum, on top of whatever DataErrorMes maps. Gson leaves the counts at 0 and
 * the list null when their keys are missing, so a zero count cannot be told apart from an absent
 * one.
 */
package com.sq580.doctor.entity.sq580.newsign;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

public class SignAuditData extends DataErrorMes {

    @SerializedName("signedweekly")
    private int signedweekly;

    @SerializedName("data")
    private List<SignAudit> data;
    @SerializedName("applynum")
    private int applynum;

    public int getSignedweekly() {
        return signedweekly;
    }

    public void setSignedweekly(int signedweekly) {
        this.signedweekly = signedweekly;
    }

    public int getApplynum() {
        return applynum;
    }

    public void setApplynum(int applynum) {
        this.applynum = applynum;
    }

    public List<SignAudit> getData() {
        return data;
    }

    public void setData(List<SignAudit> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SignAuditData{" +
                "signedweekly=" + signedweekly +
                ", data=" + data +
                ", applynum=" + applynum +
                '}';
    }
}
