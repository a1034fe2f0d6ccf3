/*
 * Login body for the care service. It does not extend BaseCareBody, and userType is always sent as
 * 2 because nothing changes it.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class CareLoginBody {

    @SerializedName("token")
    private String token = HttpUrl.TOKEN;
    @SerializedName("userType")
    private int userType = 2;

    public CareLoginBody() {
    }

    /**
     * Replaces the HttpUrl.TOKEN default with the given token.
     */
    public CareLoginBody(String token) {
        this.token = token;
    }
}
