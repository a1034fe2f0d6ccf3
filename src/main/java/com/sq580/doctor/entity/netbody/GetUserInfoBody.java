/*
 * Request body for one user's details, carrying a caller-supplied token and the user's uid under
 * the key user_uid.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

public class GetUserInfoBody {
    @SerializedName(value = "token")
    private String token;
    @SerializedName(value = "user_uid")
    private String user_uid;

    public GetUserInfoBody(String token, String user_uid) {
        this.token = token;
        this.user_uid = user_uid;
    }
}
