/*
 * Gson request body carrying a single socialId, fixed at construction.
 */
package com.sq580.doctor.entity.netbody.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

public class GetServicePackTagBody {
    public GetServicePackTagBody(String socialId) {
        this.socialId = socialId;
    }

    @SerializedName("socialId")
    private String socialId;
}
