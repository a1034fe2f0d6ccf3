/*
 * Request body pairing a token with a version string, both passed in by the caller rather than
 * read from HttpUrl.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

public class GetMyPageBody {

    @SerializedName(value = "token")
    private String token;
    @SerializedName(value = "version")
    private String version;

    public GetMyPageBody(String token, String version) {
        this.token = token;
        this.version = version;
    }

}
