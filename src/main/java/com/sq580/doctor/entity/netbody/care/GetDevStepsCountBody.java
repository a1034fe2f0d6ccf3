/*
 * Request body for a device's step count. It does not extend BaseCareBody, so the JSON carries
 * only deviceId.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;

public class GetDevStepsCountBody  {

    @SerializedName("deviceId")
    private String deviceId;

    public GetDevStepsCountBody(String deviceId) {
        this.deviceId = deviceId;
    }
}
