/*
 * Request body fetching one device's configuration. It relies on the implicit parent constructor
 * for the default care credentials.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;

public class GetDevConfigBody extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;

    public GetDevConfigBody(String deviceId) {
        this.deviceId = deviceId;
    }
}
