/*
 * Request body that binds a blood-measuring device from its scanned QR code. It includes the
 * parent's care credentials from HttpUrl.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class BloodDeviceBindBody extends BaseCareBody {
    @SerializedName("devBrand")
    private String devBrand = "bioland";
    @SerializedName("devQRcode")
    private String devQRcode;
    @SerializedName("devType")
    private String devType;

    public BloodDeviceBindBody(String devQRcode, String devType) {
        super(HttpUrl.CARE_TOKEN,HttpUrl.CARE_USERID);
        this.devQRcode = devQRcode;
        this.devType = devType;
    }
}
