package com.sq580.doctor.eventbus;

/**
 * Posted when a signing changed; without tags the resident details reload.
 */
public class SignedFragmentEvent {

    private String mTags;

    public SignedFragmentEvent() {
    }

    public SignedFragmentEvent(String tags) {
        mTags = tags;
    }

    public String getTags() {
        return mTags;
    }
}
