/*
 * Request body for updating a reply: the inherited token and quickreplyid plus the new content,
 * written as JSON by Gson.
 */
package com.sq580.doctor.entity.netbody.reply;

import com.google.gson.annotations.SerializedName;

public class UpdateReplyBody extends BaseReplyBody {

    public UpdateReplyBody(String token, String quickreplyid, String content) {
        super(token, quickreplyid);
        this.content = content;
    }

    @SerializedName("content")
    private String content;
}
