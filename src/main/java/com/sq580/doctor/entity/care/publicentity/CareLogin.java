/*
 * Holds the payload of a care login as Gson reads it: the user id and token, an unread message
 * count and a list of devices, each one a CareDevice.
 */
package com.sq580.doctor.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CareLogin {

    @SerializedName("careUserId")
    private String careUserId;
    @SerializedName("careToken")
    private String careToken;
    /**
     * Stays 0 when the key is missing, because Gson leaves absent primitives at their default.
     */
    @SerializedName("unreadMsgCount")
    private int unreadMsgCount;
    /**
     * Is null, not an empty list, when the key is absent from the JSON.
     */
    @SerializedName("devices")
    private List<CareDevice> devices;

    public String getCareUserId() {
        return careUserId;
    }

    public void setCareUserId(String careUserId) {
        this.careUserId = careUserId;
    }

    public String getCareToken() {
        return careToken;
    }

    public void setCareToken(String careToken) {
        this.careToken = careToken;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }


    public List<CareDevice> getDevices() {
        return devices;
    }

    public void setDevices(List<CareDevice> devices) {
        this.devices = devices;
    }

    @Override
    public String toString() {
        return "CareLogin{" +
                "careUserId='" + careUserId + '\'' +
                ", careToken='" + careToken + '\'' +
                ", unreadMsgCount=" + unreadMsgCount +
                ", devices=" + devices +
                '}';
    }
}
