/*
 * Same request as AddCarePeopleBody plus a relationship int. The constructor forwards the care
 * token and user id from HttpUrl, and all five values become JSON keys.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class AddCarePeopleBodyV4 extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("relationship")
    private int relationship;

    /**
     * relationship is passed through unchanged, with no range check here.
     */
    public AddCarePeopleBodyV4(String deviceId, String mobile, int relationship) {
        super(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        this.deviceId = deviceId;
        this.mobile = mobile;
        this.relationship = relationship;
    }
}
