package com.sq580.doctor.eventbus;

import com.sq580.doctor.database.MessageBean;

/**
 * Posted after a chat message was sent, so the inquiry list moves its room to the top.
 */
public class SendMsgEvent {

    private final MessageBean mMessageBean;

    public SendMsgEvent(MessageBean messageBean) {
        mMessageBean = messageBean;
    }

    public MessageBean getMessageBean() {
        return mMessageBean;
    }
}
