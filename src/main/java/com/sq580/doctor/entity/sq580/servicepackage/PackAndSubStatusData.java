/*
 * Parses two lists with Gson, subStatusList into mSubStatus and packList into mPack. The accessors
 * drop the m prefix, and either list is null when its key is absent.
 */
package com.sq580.doctor.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackAndSubStatusData {
    @SerializedName("subStatusList")
    private List<SubStatus> mSubStatus;
    @SerializedName("packList")
    private List<Pack> mPack;

    public List<Pack> getPack() {
        return mPack;
    }

    public void setPack(List<Pack> pack) {
        mPack = pack;
    }

    public List<SubStatus> getSubStatus() {
        return mSubStatus;
    }

    public void setSubStatus(List<SubStatus> subStatus) {
        mSubStatus = subStatus;
    }
}
