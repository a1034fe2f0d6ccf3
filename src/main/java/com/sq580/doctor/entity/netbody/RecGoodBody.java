/*
 * Paged request body whose paging values are strings: pageSize is fixed at "20" by its initializer
 * and the caller sets only pageIndex.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

public class RecGoodBody {
    @SerializedName(value = "pageSize")
    private String pageSize = String.valueOf(20);
    @SerializedName(value = "pageIndex")
    private String pageIndex;

    public RecGoodBody(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
