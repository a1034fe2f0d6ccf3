/*
 * Gson request body carrying only a hospitalCode, set once in the constructor.
 */
package com.sq580.doctor.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;

public class GetSignConfigReq {
    @SerializedName("hospitalCode")
     private String hospitalCode;

    public GetSignConfigReq(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }
}
