/*
 * Standalone request body whose only field sends a token under the JSON key sq580token, not
 * BaseBody's token.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

public class DocRauthBody {

    @SerializedName(value = "sq580token")
    private String sq580token;

    public DocRauthBody(String sq580token) {
        this.sq580token = sq580token;
    }

}
