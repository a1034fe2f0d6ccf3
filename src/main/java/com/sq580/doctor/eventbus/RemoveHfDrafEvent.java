package com.sq580.doctor.eventbus;

/**
 * Posted when a health form draft was deleted.
 */
public class RemoveHfDrafEvent {

    private final long mDrafHfId;

    public RemoveHfDrafEvent(long drafHfId) {
        mDrafHfId = drafHfId;
    }

    public long getDrafHfId() {
        return mDrafHfId;
    }
}
