/*
 * Request body that adds a person, by mobile number, to a device's care list. The constructor
 * hands HttpUrl.CARE_TOKEN and HttpUrl.CARE_USERID to the parent, whose keys Gson writes alongside
 * deviceId and mobile.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class AddCarePeopleBody extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("mobile")
    private String mobile;

    public AddCarePeopleBody(String deviceId, String mobile) {
        super(HttpUrl.CARE_TOKEN,HttpUrl.CARE_USERID);
        this.deviceId = deviceId;
        this.mobile = mobile;
    }
}
