/*
 * Request body for a filtered, paged list: a caller-supplied token, a skip/limit window, a keyword
 * and a tag array written as a JSON array under tags, each stored exactly as passed.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

public class GetSignedUsersBody {
    @SerializedName(value = "token")
    private String token;
    @SerializedName(value = "skip")
    private int skip;
    @SerializedName(value = "limit")
    private int limit;
    @SerializedName(value = "keyword")
    private String keyword;
    @SerializedName(value = "tags")
    private String[] tags;

    public GetSignedUsersBody(String token, int skip, int limit, String keyword, String[] tags) {
        this.token = token;
        this.skip = skip;
        this.limit = limit;
        this.keyword = keyword;
        this.tags = tags;
    }
}
