package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;

/**
 * Request body listing a device's functions. It sends only careToken and deviceId, with no
 * careUserId, since it does not extend BaseCareBody.
 */
public class GetFuncListBody {

    @SerializedName("careToken")
    private String careToken;
    @SerializedName("deviceId")
    private String deviceId;

    public GetFuncListBody(String careToken, String deviceId) {
        this.careToken = careToken;
        this.deviceId = deviceId;
    }
}
