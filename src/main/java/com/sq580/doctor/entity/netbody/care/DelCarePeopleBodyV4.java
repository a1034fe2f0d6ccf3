/*
 * Same removal request as DelCarePeopleBody with an added relationship int. The constructor
 * forwards the HttpUrl care token and user id, then stores the three arguments unchanged, without
 * checks.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class DelCarePeopleBodyV4 extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("delCareUserId")
    private String delCareUserId;//被移除的用户id
    @SerializedName("relationship")
    private int relationship;

    public DelCarePeopleBodyV4(String deviceId, String delCareUserId, int relationship) {
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.deviceId = deviceId;
        this.delCareUserId = delCareUserId;
        this.relationship = relationship;
    }
}
