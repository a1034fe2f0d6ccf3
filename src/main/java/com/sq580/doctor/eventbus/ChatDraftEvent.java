package com.sq580.doctor.eventbus;

import com.sq580.doctor.database.ChatDraft;

/**
 * Posted after a chat draft was written to the database.
 */
public class ChatDraftEvent {

    public final ChatDraft mChatDraft;

    public ChatDraftEvent(ChatDraft chatDraft) {
        mChatDraft = chatDraft;
    }
}
