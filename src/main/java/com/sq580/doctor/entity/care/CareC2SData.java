/*
 * Gson envelope that sends a CareC2S under "data" with a fixed type of 90.
 */
package com.sq580.doctor.entity.care;

import com.google.gson.annotations.SerializedName;

public class CareC2SData {
    @SerializedName("type")
    private int type=90;
    @SerializedName("data")
    private CareC2S data;

    public CareC2SData(CareC2S data) {
        this.data=data;
    }
}
