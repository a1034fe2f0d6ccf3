/*
 * Request body binding a watch from a scanned QR code and its phone number. It shares
 * NormalBindBody's fixed brand and type strings.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class QrBindBody extends BaseCareBody {
    @SerializedName("devPhone")
    private String devPhone;
    @SerializedName("devQRcode")
    private String devQRcode;
    @SerializedName("devBrand")
    private String devBrand;
    @SerializedName("devType")
    private String devType;

    /**
     * Only the phone number and QR code vary per call, and the care credentials are taken from
     * HttpUrl.
     */
    public QrBindBody(String devPhone, String devQRcode) {
        super(HttpUrl.CARE_TOKEN,HttpUrl.CARE_USERID);
        this.devPhone = devPhone;
        this.devQRcode = devQRcode;
        this.devBrand = "LinkTop";
        this.devType = "watch";
    }
}
