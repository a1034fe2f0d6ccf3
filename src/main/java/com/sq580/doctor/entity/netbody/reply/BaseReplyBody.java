/*
 * Gson request body naming a reply by quickreplyid together with a token; subclasses add fields
 * for specific operations.
 */
package com.sq580.doctor.entity.netbody.reply;

import com.google.gson.annotations.SerializedName;

public class BaseReplyBody {
    public BaseReplyBody(String token, String quickreplyid) {
        this.token = token;
        this.quickreplyid = quickreplyid;
    }

    @SerializedName("token")
    private String token;

    @SerializedName("quickreplyid")
    private String quickreplyid;
}
