/*
 * Request body with the same JSON shape as GetSignedUsersBody: a token, a skip/limit window, a
 * keyword and a tags array.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

public class QuerySignedListBody {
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

    /**
     * No defaults are applied, so a null keyword or tags argument stays null in the body.
     */
    public QuerySignedListBody(String token, int skip, int limit, String keyword, String[] tags) {
        this.token = token;
        this.skip = skip;
        this.limit = limit;
        this.keyword = keyword;
        this.tags = tags;
    }
}
