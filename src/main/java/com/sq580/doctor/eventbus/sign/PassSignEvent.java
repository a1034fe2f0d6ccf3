/*
 * Carries a UUID, a user id and an ssid, all set once in the constructor; the user id is read
 * through its public field.
 */
package com.sq580.doctor.eventbus.sign;

import java.util.UUID;

public class PassSignEvent {
    public UUID mUUID;
    public String mUserId;
    public String mSsid;
    public PassSignEvent(UUID uuid, String userId, String ssid) {
        mUUID = uuid;
        mUserId = userId;
        mSsid = ssid;
    }

    public UUID getUUID() {
        return mUUID;
    }

    public String getSsid() {
        return mSsid;
    }
}
