/*
 * Request body that removes one user, delCareUserId, from a device's care list. The requester's
 * credentials come from HttpUrl through the parent constructor.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class DelCarePeopleBody extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("delCareUserId")
    private String delCareUserId;//被移除的用户id

    public DelCarePeopleBody(String deviceId, String delCareUserId) {
        super(HttpUrl.CARE_TOKEN,HttpUrl.CARE_USERID);
        this.deviceId = deviceId;
        this.delCareUserId = delCareUserId;
    }
}
