/*
 * Gson request body that identifies a care user and device. type is always "user", and lastversion
 * is the app's version name, read when the object is built.
 */
package com.sq580.doctor.entity.care;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.util.AppUtil;

public class CareC2S {
    @SerializedName("careUserId")
    private String careUserId;
    @SerializedName("careToken")
    private String careToken;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("type")
    private String type="user";
    @SerializedName("lastversion")
    private String lastversion;

    /**
     * Takes the token before the user id, the reverse of the field order.
     */
    public CareC2S(String careToken, String careUserId, String deviceId) {
        this.careUserId=careUserId;
        this.careToken=careToken;
        this.deviceId=deviceId;
        lastversion= AppUtil.getVersionName(AppContext.getInstance());
    }
}
