/*
 * Request body for a withdrawal: Gson writes money, verifycode and payaccount under those JSON
 * keys, and the constructor passes HttpUrl.TOKEN to BaseBody before setting all three.
 */
package com.sq580.doctor.entity.netbody.wallet;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.entity.netbody.BaseBody;
import com.sq580.doctor.net.HttpUrl;

public class WithdrawalsBody extends BaseBody {
    @SerializedName("money")
    private int money;
    @SerializedName("verifycode")
    private String verifycode;
    @SerializedName("payaccount")
    private int payaccount;//0微信，1支付宝

    /**
     * All three values are fixed here because there are no setters, so each request needs a new
     * body.
     */
    public WithdrawalsBody(int money, String verifycode, int payaccount) {
        super(HttpUrl.TOKEN);
        this.money = money;
        this.verifycode = verifycode;
        this.payaccount = payaccount;
    }

}
