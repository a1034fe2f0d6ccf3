/*
 * Gson request body for an authorization request whose responseType is code, combining fixed
 * client settings with the caller's sign value and credentials.
 */
package com.sq580.doctor.entity.netbody.praise;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DoctorNetUtil;

public class AuthorizeReqBody
{
    @SerializedName("clientId")
    private String clientId = "YOUR_CLIENT_ID";
    @SerializedName("clientSecret")
    private String clientSecret = "YOUR_CLIENT_SECRET";

    @SerializedName("responseType")
    private String responseType = "code";
    /**
     * signType goes on the wire as the string "1", not a number, because the field is a String.
     */
    @SerializedName("signType")
    private String signType = "1";

    @SerializedName("redirectUri")
    private String redirectUri = DoctorNetUtil.REDIRECT_URI;
    /**
     * userType is a boxed Integer, so under Gson's default settings the key would be left out if
     * DoctorNetUtil.USER_TYPE were null.
     */
    @SerializedName("userType")
    private Integer userType = DoctorNetUtil.USER_TYPE;
    @SerializedName("signValue")
    private String signValue;
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;

    public AuthorizeReqBody(String signValue, String username, String password)
    {
        this.signValue = signValue;
        this.username = username;
        this.password = password;
    }
}
