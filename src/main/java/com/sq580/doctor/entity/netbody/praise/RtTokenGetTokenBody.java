/*
 * Gson request body that obtains a new token from a refresh token, using grant type refresh_token
 * with the caller's unsigned value.
 */
package com.sq580.doctor.entity.netbody.praise;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DoctorNetUtil;

public class RtTokenGetTokenBody
{
    @SerializedName("clientId")
    private String clientId = "YOUR_CLIENT_ID";
    @SerializedName("clientSecret")
    private String clientSecret = "YOUR_CLIENT_SECRET";
    /**
     * Unlike CodeGetTokenBody, no code key is sent here, and refreshToken takes its place.
     */
    @SerializedName("grantType")
    private String grantType = "refresh_token";
    @SerializedName("idToken")
    private String idToken = "true";
    @SerializedName("redirectUri")
    private String redirectUri = DoctorNetUtil.REDIRECT_URI;
    @SerializedName("userType")
    private Integer userType = DoctorNetUtil.USER_TYPE;
    @SerializedName("unsignValue")
    private String unsignValue;
    /**
     * Set only through the constructor; under Gson's default settings a null refreshToken is left
     * out of the JSON.
     */
    @SerializedName("refreshToken")
    private String refreshToken;

    public RtTokenGetTokenBody(String unsignValue, String refreshToken)
    {
        this.unsignValue = unsignValue;
        this.refreshToken = refreshToken;
    }
}
