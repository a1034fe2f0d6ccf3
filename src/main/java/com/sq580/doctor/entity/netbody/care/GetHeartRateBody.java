/*
 * Request body for a device's heart-rate data at dateTime. That string is passed through unparsed,
 * and the parent constructor adds the HttpUrl care credentials.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class GetHeartRateBody extends BaseCareBody {
    @SerializedName("dateTime")
    private String dateTime;
    @SerializedName("deviceId")
    private String deviceId;

    public GetHeartRateBody(String dateTime, String deviceId) {
        super(HttpUrl.CARE_TOKEN,HttpUrl.CARE_USERID);
        this.dateTime = dateTime;
        this.deviceId = deviceId;
    }
}
