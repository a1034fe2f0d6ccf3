package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

/**
 * Request body for one page of watch messages. Both paging values are strings, and the page size
 * is fixed at "20" for every instance.
 */
public class GetWatchMsgBody extends BaseCareBody {

    @SerializedName("pageSize")
    private String pageSize ="20";
    @SerializedName("pageIndex")
    private String pageIndex;

    public GetWatchMsgBody(String pageIndex) {
        super(HttpUrl.CARE_TOKEN,HttpUrl.CARE_USERID);
        this.pageIndex = pageIndex;

    }
}
