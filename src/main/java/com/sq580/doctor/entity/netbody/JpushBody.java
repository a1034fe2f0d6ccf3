/*
 * Request body that sends a push registration id, with the token passed explicitly to BaseBody
 * instead of HttpUrl.TOKEN.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

public class JpushBody extends BaseBody {

    @SerializedName(value = "registerid")
    private String registerid;

    public JpushBody(String token, String registerid) {
        super(token);
        this.registerid = registerid;
    }
}
