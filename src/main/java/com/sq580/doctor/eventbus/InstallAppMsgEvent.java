package com.sq580.doctor.eventbus;

/**
 * Posted after a resident was reminded to install the app.
 */
public class InstallAppMsgEvent {

    private final String mUserId;

    public InstallAppMsgEvent(String userId) {
        mUserId = userId;
    }

    public String getUserId() {
        return mUserId;
    }
}
