package com.sq580.doctor.eventbus;

/**
 * A recommended good, as JSON, to be sent in the open chat.
 */
public class SendGoodMsgEvent {

    private final String mGoodJson;

    public SendGoodMsgEvent(String goodJson) {
        mGoodJson = goodJson;
    }

    public String getGoodJson() {
        return mGoodJson;
    }
}
