/*
 * Paged topic list request sent with HttpUrl.TOKEN through BaseBody; page and size are taken from
 * the caller unchecked.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class TopicListBody extends BaseBody {
    @SerializedName(value = "page")
    private int page;
    @SerializedName(value = "size")
    private int size;

    public TopicListBody(int page, int size) {
        super(HttpUrl.TOKEN);
        this.page = page;
        this.size = size;
    }
}
