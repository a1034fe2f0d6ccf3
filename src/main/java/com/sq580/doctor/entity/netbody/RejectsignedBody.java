/*
 * Request body for rejecting a signing, carrying the caller's token, the user's uid under user_uid
 * and a free-text reason.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

public class RejectsignedBody {
    @SerializedName(value = "token")
    private String token;
    @SerializedName(value = "user_uid")
    private String user_uid;
    @SerializedName(value = "reason")
    private String reason;

    public RejectsignedBody(String token, String user_uid, String reason) {
        this.token = token;
        this.user_uid = user_uid;
        this.reason = reason;
    }
}
