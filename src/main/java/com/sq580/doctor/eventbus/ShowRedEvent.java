package com.sq580.doctor.eventbus;

/**
 * Carries the unread message count for the home screen's red dot.
 */
public class ShowRedEvent {

    private final int mUnReadCount;

    public ShowRedEvent(int unReadCount) {
        mUnReadCount = unReadCount;
    }

    public int getUnReadCount() {
        return mUnReadCount;
    }
}
