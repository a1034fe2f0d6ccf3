/*
 * Gson request body holding only the userCode sent when fetching red point state.
 */
package com.sq580.doctor.entity.netbody.reservation;

import com.google.gson.annotations.SerializedName;

public class GetRedPointBody {
    public GetRedPointBody(String userCode) {
        this.userCode = userCode;
    }

    @SerializedName("userCode")
    private String userCode;
}
