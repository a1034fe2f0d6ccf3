/*
 * Carries a UUID and a user id, both stored as given and readable through getters or the public
 * fields.
 */
package com.sq580.doctor.eventbus.sign;

import java.util.UUID;

public class RelieveSignEvent {
    public UUID mUUID;
    public String mUserId;

    public RelieveSignEvent(UUID uuid, String userId) {
        mUUID = uuid;
        mUserId = userId;
    }

    public UUID getUUID() {
        return mUUID;
    }

    public String getUserId() {
        return mUserId;
    }

}
