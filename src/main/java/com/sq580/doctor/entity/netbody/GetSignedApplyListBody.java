/*
 * Paged request with a caller-supplied token; skip and limit form an offset window, e.g. skip 20
 * with limit 20 covers entries 21 to 40.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

public class GetSignedApplyListBody {
    @SerializedName(value = "token")
    private String token;
    @SerializedName(value = "skip")
    private int skip;
    @SerializedName(value = "limit")
    private int limit;

    public GetSignedApplyListBody(String token, int skip, int limit) {
        this.token = token;
        this.skip = skip;
        this.limit = limit;
    }
}
