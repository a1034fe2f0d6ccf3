/*
 * Extends the version, timestamp and businessType body with a secretKey. Unlike the inherited
 * fields, the key can be replaced after construction through its setter.
 */
package com.sq580.doctor.entity.netbody.sq580.secret;

import com.google.gson.annotations.SerializedName;

public class SecretKeyBody extends BaseSecretKeyBody {
    public SecretKeyBody(String appVersion, long timestamp, String businessType, String secretKey) {
        super(appVersion, timestamp, businessType);
        this.secretKey = secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    @SerializedName("secretKey")
    private String secretKey;
}
