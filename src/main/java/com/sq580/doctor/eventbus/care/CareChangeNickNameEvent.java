/*
 * Carries a device id with a nickname; both fields are public, so the getters and direct field
 * reads always see the same values.
 */
package com.sq580.doctor.eventbus.care;

public class CareChangeNickNameEvent {

    public String mDeviceId;
    public String mNickName;

    public CareChangeNickNameEvent(String deviceId, String nickName) {
        mDeviceId = deviceId;
        mNickName = nickName;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getNickName() {
        return mNickName;
    }

}
