package com.sq580.doctor.eventbus.care;

import java.util.List;

/**
 * Holds one device's list as passed in; the reference is stored as given.
 */
public class TestHrEvent {

    public String mDeviceId;

    /**
     * Raw list, so element types are unchecked here.
     */
    public List mTimeHeartList;

    public TestHrEvent(String deviceId, List timeHeartList) {
        mDeviceId = deviceId;
        mTimeHeartList = timeHeartList;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public List getTimeHeartList() {
        return mTimeHeartList;
    }
}
