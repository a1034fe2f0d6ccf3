/*
 * Carries a device id and a value string, both kept exactly as passed to the constructor and read
 * back by the two getters.
 */
package com.sq580.doctor.eventbus.care;

public class SosLocEvent {
    public String mDeviceId;

    public String mCareWatchValStr;

    public SosLocEvent(String deviceId, String careWatchValStr) {
        mDeviceId = deviceId;
        mCareWatchValStr = careWatchValStr;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getCareWatchValStr() {
        return mCareWatchValStr;
    }
}
