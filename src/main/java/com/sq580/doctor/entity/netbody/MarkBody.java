/*
 * Request body for tagging a user with an array of tag names and, from the second constructor, tag
 * UUIDs joined in a single string.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class MarkBody {
    @SerializedName(value = "token")
    private String token;
    @SerializedName(value = "userid")
    private String userid;
    @SerializedName(value = "tag")
    private String[] tag;
    @SerializedName(value = "tagUuids")
    private String tagUuids;

    /**
     * Takes the token from the caller and leaves tagUuids null.
     */
    public MarkBody(String token, String userid, String[] tag) {
        this.token = token;
        this.userid = userid;
        this.tag = tag;
    }

    /**
     * Uses HttpUrl.TOKEN in place of a token argument.
     */
    public MarkBody(String userid, String[] tag, String tagUuids) {
        this.token = HttpUrl.TOKEN;
        this.userid = userid;
        this.tag = tag;
        this.tagUuids = tagUuids;
    }
}
