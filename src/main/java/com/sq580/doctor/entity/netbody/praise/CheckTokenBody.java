/*
 * Gson request body for checking a token, with no constructor: every value is fixed or is read
 * from HttpUrl and DoctorNetUtil when the object is built.
 */
package com.sq580.doctor.entity.netbody.praise;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DoctorNetUtil;
import com.sq580.doctor.net.HttpUrl;

public class CheckTokenBody
{
    @SerializedName(value = "token")
    private String token = HttpUrl.TOKEN;
    @SerializedName(value = "idToken")
    private String idToken = "true";
    /**
     * userType is a literal 1 here, whereas the other praise bodies read it from
     * DoctorNetUtil.USER_TYPE.
     */
    @SerializedName(value = "userType")
    private int userType = 1;
    @SerializedName(value = "clientId")
    private String clientId = "YOUR_CLIENT_ID";
    @SerializedName(value = "clientSecret")
    private String clientSecret = "YOUR_CLIENT_SECRET";
    @SerializedName(value = "redirectUri")
    private String redirectUri = DoctorNetUtil.REDIRECT_URI;
}
