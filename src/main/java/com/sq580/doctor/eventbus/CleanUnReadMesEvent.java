package com.sq580.doctor.eventbus;

import com.sq580.doctor.database.MessageBean;

/**
 * Asks the inquiry list to clear the unread count of the row with this message's msgid.
 */
public class CleanUnReadMesEvent {

    private final MessageBean mMessageBean;
    public final int mPosition;

    public CleanUnReadMesEvent(MessageBean messageBean, int position) {
        mMessageBean = messageBean;
        mPosition = position;
    }

    public MessageBean getMessageBean() {
        return mMessageBean;
    }
}
