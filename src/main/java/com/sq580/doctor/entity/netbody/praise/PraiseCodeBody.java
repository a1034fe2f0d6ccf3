/*
 * Gson request body that requests an authorization code from a username, password and sign value,
 * alongside fixed client settings.
 */
package com.sq580.doctor.entity.netbody.praise;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DoctorNetUtil;

public class PraiseCodeBody
{
    @SerializedName("clientId")
    private String clientId = "YOUR_CLIENT_ID";
    @SerializedName("clientSecret")
    private String clientSecret = "YOUR_CLIENT_SECRET";
    @SerializedName("redirectUri")
    private String redirectUri = DoctorNetUtil.REDIRECT_URI;
    /**
     * The keys signtype and signvalue are lowercase, so they differ from signType and signValue in
     * AuthorizeReqBody, and the server receives exactly these spellings.
     */
    @SerializedName("signtype")
    private String signtype = "1";
    @SerializedName("responseType")
    private String responseType = "code";
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("signvalue")
    private String signvalue;

    public PraiseCodeBody(String username, String password, String signvalue)
    {
        this.username = username;
        this.password = password;
        this.signvalue = signvalue;
    }
}
