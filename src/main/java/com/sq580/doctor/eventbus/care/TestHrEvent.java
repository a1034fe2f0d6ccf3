/*
 * Carries a device id with a list of TimeHeart entries; the list is stored without copying, so
 * sender and receiver share the same list.
 */
package com.sq580.doctor.eventbus.care;

import com.sq580.doctor.entity.care.watch.TimeHeart;

import java.util.List;

public class TestHrEvent {

    public String mDeviceId;

    public List<TimeHeart> mTimeHeartList;

    public TestHrEvent(String deviceId, List<TimeHeart> timeHeartList) {
        mDeviceId = deviceId;
        mTimeHeartList = timeHeartList;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public List<TimeHeart> getTimeHeartList() {
        return mTimeHeartList;
    }
}
