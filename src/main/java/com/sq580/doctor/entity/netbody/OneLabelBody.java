/*
 * Request body naming one tag, sent with the HttpUrl.TOKEN token inherited from BaseBody.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class OneLabelBody extends BaseBody {

    @SerializedName(value = "tag")
    private String tag;

    public OneLabelBody(String tag) {
        super(HttpUrl.TOKEN);
        this.tag = tag;
    }
}
