/*
 * Gson request body reporting a QR code scan, made of the token read at construction plus the code
 * id and source client id passed to the constructor.
 */
package com.sq580.doctor.entity.netbody.gp;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class ScanQrCodeReq
{
    @SerializedName("token")
    private String token = HttpUrl.TOKEN;

    @SerializedName("qrCodeId")
    private String qrCodeId;

    @SerializedName("sourceClientId")
    private String sourceClientId;

    public ScanQrCodeReq(String qrCodeId, String sourceClientId)
    {
        this.qrCodeId = qrCodeId;
        this.sourceClientId = sourceClientId;
    }
}
