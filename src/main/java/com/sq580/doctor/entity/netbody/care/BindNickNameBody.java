/*
 * Request body that sets a nickname for a device. The care credentials come from HttpUrl via the
 * parent constructor, and deviceId and nickName are stored as given.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class BindNickNameBody extends BaseCareBody {

    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("nickName")
    private String nickName;

    public BindNickNameBody(String deviceId, String nickName) {
        super(HttpUrl.CARE_TOKEN,HttpUrl.CARE_USERID);
        this.deviceId = deviceId;
        this.nickName = nickName;
    }
}
