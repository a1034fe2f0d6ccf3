/*
 * Gson request body that exchanges an authorization code for a token, using grant type
 * authorization_code with the caller's code and unsigned value.
 */
package com.sq580.doctor.entity.netbody.praise;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DoctorNetUtil;

public class CodeGetTokenBody
{
    @SerializedName("clientId")
    private String clientId = "YOUR_CLIENT_ID";
    @SerializedName("clientSecret")
    private String clientSecret = "YOUR_CLIENT_SECRET";
    /**
     * The Java field name grant_type does not reach the wire, because Gson writes the key
     * grantType from the annotation.
     */
    @SerializedName("grantType")
    private String grant_type = "authorization_code";
    @SerializedName("idToken")
    private String idToken = "true";
    @SerializedName("redirectUri")
    private String redirectUri = DoctorNetUtil.REDIRECT_URI;
    @SerializedName("userType")
    private Integer userType = DoctorNetUtil.USER_TYPE;
    @SerializedName("code")
    private String code;
    @SerializedName("unsignValue")
    private String unsignValue;

    public CodeGetTokenBody(String code, String unsignValue)
    {
        this.code = code;
        this.unsignValue = unsignValue;
    }
}
