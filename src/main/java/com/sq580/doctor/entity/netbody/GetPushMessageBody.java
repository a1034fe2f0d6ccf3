/*
 * Push-message page request using HttpUrl.TOKEN through BaseBody; callers choose the page, while
 * size is always fixed at 20.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class GetPushMessageBody extends BaseBody {

    @SerializedName(value = "page")
    private int page;
    @SerializedName(value = "size")
    private int size;

    public GetPushMessageBody(int page) {
        super(HttpUrl.TOKEN);
        this.page = page;
        this.size = 20;
    }
}
