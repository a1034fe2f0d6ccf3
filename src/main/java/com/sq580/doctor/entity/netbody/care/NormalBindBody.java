/*
 * Request body binding a watch from its devAkey, devLtID and phone number. Besides those three
 * arguments, it always sends the same devBrand and devType, plus the HttpUrl care credentials.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class NormalBindBody extends BaseCareBody {
    @SerializedName("devAkey")
    private String devAkey;
    @SerializedName("devLtID")
    private String devLtID;
    @SerializedName("devPhone")
    private String devPhone;
    @SerializedName("devBrand")
    private String devBrand;
    @SerializedName("devType")
    private String devType;

    public NormalBindBody(String devAkey, String devLtID, String devPhone) {
        super(HttpUrl.CARE_TOKEN,HttpUrl.CARE_USERID);
        this.devAkey = devAkey;
        this.devLtID = devLtID;
        this.devPhone = devPhone;
        // Brand and type are set in the constructor rather than taken from the caller, so every
        // instance sends these exact strings.
        this.devBrand = "LinkTop";
        this.devType = "watch";
    }
}
