/*
 * Paged request keyed by sqId, with pageSize fixed at 20 by its initializer and pageIndex set by
 * the caller.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

public class SocialGoodBody {

    @SerializedName(value = "sqId")
    private String sqId;
    @SerializedName(value = "pageIndex")
    private int pageIndex;
    @SerializedName(value = "pageSize")
    private int pageSize = 20;

    public SocialGoodBody(String sqId, int pageIndex) {
        this.pageIndex = pageIndex;
        this.sqId = sqId;
    }
}
