/*
 * Base for request bodies that serialize a token key; the no-arg constructor copies HttpUrl.TOKEN
 * when the body is built.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class BaseBody {

    @SerializedName(value = "token")
    protected String token;

    public BaseBody() {
        this.token = HttpUrl.TOKEN;
    }

    public BaseBody(String token) {
        this.token = token;
    }
}
