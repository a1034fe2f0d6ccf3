package com.sq580.doctor.eventbus;

/**
 * Sticky data handed to the open web page through its CB_History handler, sent as JSON.
 */
public class WebDataEvent {

    private final Object mReturnTokenData;

    public WebDataEvent(Object returnTokenData) {
        mReturnTokenData = returnTokenData;
    }

    public Object getReturnTokenData() {
        return mReturnTokenData;
    }
}
