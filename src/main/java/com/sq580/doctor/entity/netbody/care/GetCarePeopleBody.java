/*
 * Request body listing the carers of one device. Credentials are the HttpUrl defaults from the
 * implicit parent constructor.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;

public class GetCarePeopleBody extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;

    public GetCarePeopleBody(String deviceId) {
        this.deviceId = deviceId;
    }
}
