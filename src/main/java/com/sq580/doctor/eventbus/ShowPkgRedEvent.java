package com.sq580.doctor.eventbus;

/**
 * Tells the home screen whether service package messages are unread.
 */
public class ShowPkgRedEvent {

    private final boolean mShowUnReadMes;

    public ShowPkgRedEvent(boolean showUnReadMes) {
        mShowUnReadMes = showUnReadMes;
    }

    public boolean showUnReadMes() {
        return mShowUnReadMes;
    }
}
