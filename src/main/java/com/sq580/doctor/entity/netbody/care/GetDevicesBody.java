package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for a device list whose care credentials come from the caller rather than HttpUrl.
 * pageSize is sent as a string.
 */
public class GetDevicesBody extends BaseCareBody {

    @SerializedName("pageSize")
    private String pageSize;


    public GetDevicesBody(String careToken, String careUserId, String pageSize) {
        super(careToken, careUserId);
        this.pageSize = pageSize;
    }
}
