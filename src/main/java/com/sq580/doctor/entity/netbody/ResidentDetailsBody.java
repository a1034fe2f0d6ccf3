/*
 * Request body for one resident's details, carrying a caller-supplied token and the resident's
 * userid.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

public class ResidentDetailsBody {
    @SerializedName(value = "token")
    private String token;
    @SerializedName(value = "userid")
    private String userid;

    public ResidentDetailsBody(String token, String userid) {
        this.token = token;
        this.userid = userid;
    }
}
