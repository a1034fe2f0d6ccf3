/*
 * Gson model of a device configuration record. It holds a third-party device id alongside user,
 * viewer and doctor ids, a nickname, two bpUser values, the user's real name and a phone number.
 * It implements Serializable, so whole instances can go through Java serialization. Each field is
 * a plain String with a matching getter and setter, and nothing here validates or relates the
 * values.
 */
package com.sq580.doctor.entity.care.bp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceConfig implements Serializable {
    @SerializedName("userId")
    private String userId;
    @SerializedName("viewerId")
    private String viewerId;
    @SerializedName("doctorId")
    private String doctorId;
    /**
     * JSON key is deviceId3rd; any key missing from the response leaves its field null.
     */
    @SerializedName("deviceId3rd")
    private String deviceId3rd;
    @SerializedName("nickname")
    private String nickname;
    /**
     * Two independent string slots, each stored exactly as received.
     */
    @SerializedName("bpUser1")
    private String bpUser1;
    @SerializedName("bpUser2")
    private String bpUser2;
    @SerializedName("userRealName")
    private String userRealName;
    @SerializedName("phone")
    private String phone;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getViewerId() {
        return viewerId;
    }

    public void setViewerId(String viewerId) {
        this.viewerId = viewerId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDeviceId3rd() {
        return deviceId3rd;
    }

    public void setDeviceId3rd(String deviceId3rd) {
        this.deviceId3rd = deviceId3rd;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBpUser1() {
        return bpUser1;
    }

    public void setBpUser1(String bpUser1) {
        this.bpUser1 = bpUser1;
    }

    public String getBpUser2() {
        return bpUser2;
    }

    public void setBpUser2(String bpUser2) {
        this.bpUser2 = bpUser2;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
