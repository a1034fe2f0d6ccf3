/*
 * Request body for a withdrawal verification code: Gson writes mobile and type under those JSON
 * keys, and the constructor passes HttpUrl.TOKEN to BaseBody before storing both values.
 */
package com.sq580.doctor.entity.netbody.wallet;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.entity.netbody.BaseBody;
import com.sq580.doctor.net.HttpUrl;

public class WithdrawalVerifyCodeBody extends BaseBody {
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("type")
    private String type;

    public WithdrawalVerifyCodeBody(String mobile, String type) {
        super(HttpUrl.TOKEN);
        this.mobile = mobile;
        this.type = type;
    }

}
