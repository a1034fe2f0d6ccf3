/*
 * Gson request body that pairs the current token, read when the object is built, with a scanned QR
 * code id.
 */
package com.sq580.doctor.entity.netbody.gp;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class QrCodeLoginReq
{
    @SerializedName("token")
    private String token = HttpUrl.TOKEN;

    @SerializedName("qrCodeId")
    private String qrCodeId;

    public QrCodeLoginReq(String qrCodeId)
    {
        this.qrCodeId = qrCodeId;
    }
}
