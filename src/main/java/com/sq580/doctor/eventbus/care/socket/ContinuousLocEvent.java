/*
 * Carries a device id with one TimeLocation; the constructor stores both references directly, and
 * the getters hand back those same objects.
 */
package com.sq580.doctor.eventbus.care.socket;

import com.sq580.doctor.entity.care.watch.TimeLocation;

public class ContinuousLocEvent {
    public String mDeviceId;

    public TimeLocation mTimeLocation;

    public ContinuousLocEvent(String deviceId, TimeLocation timeLocation) {
        mDeviceId = deviceId;
        mTimeLocation = timeLocation;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public TimeLocation getTimeLocation() {
        return mTimeLocation;
    }
}
