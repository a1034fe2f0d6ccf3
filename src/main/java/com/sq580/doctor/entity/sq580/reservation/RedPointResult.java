/*
 * Carries two ints that Gson reads from maxReserId and reserCount. The class implements
 * Serializable, so the pair survives Java serialization intact.
 */
package com.sq580.doctor.entity.sq580.reservation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedPointResult implements Serializable {
    @SerializedName("maxReserId")
    private int maxReserId;
    @SerializedName("reserCount")
    private int reserCount;

    public int getMaxReserId() {
        return maxReserId;
    }

    public void setMaxReserId(int maxReserId) {
        this.maxReserId = maxReserId;
    }

    public int getReserCount() {
        return reserCount;
    }

    public void setReserCount(int reserCount) {
        this.reserCount = reserCount;
    }
}
