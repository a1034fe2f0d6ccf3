/*
 * Request body for an auto-reply setting, sending the HttpUrl.TOKEN token through BaseBody
 * together with an on/off status and the reply text.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class AutoReplyBody extends BaseBody {

    @SerializedName(value = "status")
    private int status;//0表示禁用，1表示可用
    @SerializedName(value = "content")
    private String content;//自动回复内容

    public AutoReplyBody(int status, String content) {
        super(HttpUrl.TOKEN);
        this.status = status;
        this.content = content;
    }
}
