package com.sq580.doctor.eventbus;

import com.sq580.doctor.database.MessageBean;
import com.sq580.doctor.entity.sq580.v3.chat.ChatData;

/**
 * A chat message pushed by the socket, as the inquiry row and as the chat item.
 */
public class ReceiveSocketChatEvent {

    private final MessageBean mMessageBean;
    private final ChatData mChatData;

    public ReceiveSocketChatEvent(MessageBean messageBean, ChatData chatData) {
        mMessageBean = messageBean;
        mChatData = chatData;
    }

    public MessageBean getMessageBean() {
        return mMessageBean;
    }

    public ChatData getChatData() {
        return mChatData;
    }
}
