/*
 * Filtered, paged request sent with HttpUrl.TOKEN; the constructors chain down to the
 * three-argument form, so SignAuditBody(40) becomes ("", 40, 20).
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

/**
 * 签约申请列表
 */
public class SignAuditBody extends BaseBody {

    @SerializedName(value = "userName")
    private String userName;
    @SerializedName(value = "skip")
    private int skip;
    @SerializedName(value = "limit")
    private int limit;

    public SignAuditBody(int skip) {
        this("", skip);
    }

    public SignAuditBody(String userName, int skip) {
        this(userName, skip, 20);
    }

    public SignAuditBody(String userName, int skip, int limit) {
        super(HttpUrl.TOKEN);
        this.userName = userName;
        this.skip = skip;
        this.limit = limit;
    }

}
