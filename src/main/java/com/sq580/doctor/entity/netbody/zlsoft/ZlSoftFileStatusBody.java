/*
 * Request body that Gson writes as token, orgID and idCard, with token and orgID taken from
 * HttpUrl constants and idCard taken from the caller.
 */
package com.sq580.doctor.entity.netbody.zlsoft;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class ZlSoftFileStatusBody {

    @SerializedName("token")
    private String token = HttpUrl.ZL_SOFT_TOKEN;
    @SerializedName("orgID")
    private String orgID = HttpUrl.ZL_ORG_ID;
    @SerializedName("idCard")
    private String idCard;

    /**
     * The no-argument form leaves idCard null, so only token and orgID carry values.
     */
    public ZlSoftFileStatusBody() {
    }

    public ZlSoftFileStatusBody(String idCard) {
        this.idCard = idCard;
    }

}
