package com.sq580.doctor.eventbus;

/**
 * Posted after a signing application was rejected.
 */
public class SignedListEvent {

    public final String mSsid;

    public SignedListEvent(String ssid) {
        mSsid = ssid;
    }
}
