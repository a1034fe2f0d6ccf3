/*
 * Gson request body for adding a reply: content, a top flag and an order, on top of the token
 * passed to BaseBody.
 */
package com.sq580.doctor.entity.netbody.reply;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.entity.netbody.BaseBody;

public class AddReplyBody extends BaseBody {
    public AddReplyBody(String token, String content) {
        super(token);
        this.content = content;
        // The short form sends isSetTop 1 and leaves order at 0.
        isSetTop = 1;
    }

    public AddReplyBody(String token, String content, int order, int isSetTop) {
        // The chained call sets isSetTop to 1 first, and the next lines overwrite it with the
        // given values.
        this(token, content);
        this.order = order;
        this.isSetTop = isSetTop;
    }

    @SerializedName("content")
    private String content;

    @SerializedName("isSetTop")
    private int isSetTop;

    @SerializedName("order")
    private int order;
}
