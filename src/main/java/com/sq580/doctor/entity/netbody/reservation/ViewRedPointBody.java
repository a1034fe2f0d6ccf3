/*
 * Gson request body pairing a userCode with an int maxReserId; both are set once in the
 * constructor and have no setters.
 */
package com.sq580.doctor.entity.netbody.reservation;

import com.google.gson.annotations.SerializedName;

public class ViewRedPointBody {
    public ViewRedPointBody(String userCode, int maxReserId) {
        this.userCode = userCode;
        this.maxReserId = maxReserId;
    }

    @SerializedName("userCode")
    private String userCode;

    @SerializedName("maxReserId")
    private int maxReserId;
}
