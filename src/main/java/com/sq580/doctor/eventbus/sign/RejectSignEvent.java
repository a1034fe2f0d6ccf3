/*
 * Carries a UUID, a user id and an ssid set in the constructor; only the UUID has a getter, and
 * the other two are read as public fields.
 */
package com.sq580.doctor.eventbus.sign;

import java.util.UUID;

public class RejectSignEvent {
    public UUID mUUID;
    public String mUserId;
    public String mSsid;
    public RejectSignEvent(UUID uuid, String userId, String ssid) {
        mUUID = uuid;
        mUserId = userId;
        mSsid = ssid;
    }

    public UUID getUUID() {
        return mUUID;
    }

}
