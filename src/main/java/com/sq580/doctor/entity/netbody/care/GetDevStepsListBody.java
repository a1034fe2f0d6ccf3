/*
 * Request body for a device's step records on queryDate. The string is passed through as given,
 * and the parent constructor adds the HttpUrl care credentials.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class GetDevStepsListBody  extends BaseCareBody{
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("queryDate")
    private String queryDate;

    public GetDevStepsListBody(String deviceId, String queryDate) {
        super(HttpUrl.CARE_TOKEN,HttpUrl.CARE_USERID);
        this.deviceId = deviceId;
        this.queryDate = queryDate;
    }
}
