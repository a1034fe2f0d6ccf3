/*
 * Parent of most care request bodies, supplying the careToken and careUserId JSON keys. Each field
 * defaults to the HttpUrl value read when the instance is created.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class BaseCareBody {

    @SerializedName("careToken")
    private String careToken = HttpUrl.CARE_TOKEN;
    @SerializedName("careUserId")
    private String careUserId = HttpUrl.CARE_USERID;

    /**
     * Subclasses whose constructors make no explicit super call land here and keep the HttpUrl
     * defaults.
     */
    public BaseCareBody() {
    }

    public BaseCareBody(String careToken,String careUserId) {
        this.careToken = careToken;
        this.careUserId = careUserId;
    }
}
