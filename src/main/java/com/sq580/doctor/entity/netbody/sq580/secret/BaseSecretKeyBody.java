/*
 * Gson request body with an app version, a long timestamp and a businessType, all fixed at
 * construction; SecretKeyBody adds the key itself.
 */
package com.sq580.doctor.entity.netbody.sq580.secret;

import com.google.gson.annotations.SerializedName;

public class BaseSecretKeyBody {
    public BaseSecretKeyBody(String appVersion, long timestamp, String businessType) {
        this.appVersion = appVersion;
        this.timestamp = timestamp;
        this.businessType = businessType;
    }

    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("businessType")
    private String businessType;
}
