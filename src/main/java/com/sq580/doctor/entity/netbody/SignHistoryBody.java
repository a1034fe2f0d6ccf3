/*
 * Keyword-filtered, paged request sent with HttpUrl.TOKEN through BaseBody.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class SignHistoryBody extends BaseBody {

    @SerializedName(value = "skip")
    private int skip;
    @SerializedName(value = "limit")
    private int limit;
    @SerializedName(value = "keyword")
    private String keyword;

    /**
     * Fixes limit at 20, so a skip of 40 with this form covers entries 41 to 60.
     */
    public SignHistoryBody(String keyword, int skip) {
        super(HttpUrl.TOKEN);
        this.keyword = keyword;
        limit = 20;
        this.skip = skip;
    }

    /**
     * Lets the caller choose limit as well.
     */
    public SignHistoryBody(int skip, int limit, String keyword) {
        super(HttpUrl.TOKEN);
        this.skip = skip;
        this.limit = limit;
        this.keyword = keyword;
    }
}
