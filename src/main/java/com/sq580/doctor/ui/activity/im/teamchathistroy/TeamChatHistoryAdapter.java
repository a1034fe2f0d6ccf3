/*
 * Adapts TeamChatHistory records to BaseImAdapter by answering each field the base class asks for:
 * sender uid, message type, avatar, time, text, voice URL and length, status and icon URL.
 * addStartAll prepends a batch of older messages so paging grows the list upward.
 */
package com.sq580.doctor.ui.activity.im.teamchathistroy;

import android.content.Context;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.entity.sq580.teamchathistory.TeamChatHistory;
import com.sq580.doctor.ui.activity.im.base.BaseImAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

import java.util.List;

/**
 * im消息Adapter
 */

public class TeamChatHistoryAdapter extends BaseImAdapter<TeamChatHistory> {

    public TeamChatHistoryAdapter(ItemClickListener listener, Context context, String currentObjectId, String imgUrl) {
        super(listener, context, currentObjectId, imgUrl);
    }

    public void addStartAll( List chatMsgs) {
        if (chatMsgs != null && chatMsgs.size() > 0) {
            // Inserting at 0 and notifying that range shifts the existing rows down by the batch
            // size; a null or empty batch is only logged.
            getData().addAll(0, chatMsgs);
            notifyItemRangeInserted(0, chatMsgs.size());
        } else {
            Logger.i("chatMsgs addall is null or size = 0");
        }
    }


    @Override
    public boolean isSelfMes(TeamChatHistory data) {
        // A message counts as one's own only when its uid is non-empty and equals currentObjectId,
        // the user id given to the constructor.
        return !TextUtils.isEmpty(getMesUid(data)) && getMesUid(data).equals(currentObjectId);
    }

    @Override
    public String getMesUid(TeamChatHistory data) {
        return data.getUid();
    }

    @Override
    public int getTagKey(TeamChatHistory data) {
        // The tag key string is turned into a message type number by judgeMsgType.
        return judgeMsgType(data.getTags().getKey());
    }

    @Override
    public String getMesIcon(TeamChatHistory data) {
        // Own messages use the avatar URL given to the constructor instead of the one stored with
        // the message.
        if (isSelfMes(data)){
            return mImgUrl;
        }
        return data.getNewHeadDir();
    }

    @Override
    public String getTime(TeamChatHistory data) {
        return data.getCrtime();
    }

    @Override
    public String getContent(TeamChatHistory data) {
        return data.getContent().getText();
    }

    @Override
    public String getVoiceUrl(TeamChatHistory data) {
        return data.getContent().getNewUrl();
    }

    @Override
    public int getVoiceLength(TeamChatHistory data) {
        return data.getContent().getLength();
    }

    @Override
    public int getMesStatus(TeamChatHistory data) {
        return data.getStatus();
    }

    @Override
    public void setMesStatus(TeamChatHistory data, int status) {
        data.setStatus(status);
    }

    @Override
    public String getIcoUrl(TeamChatHistory data) {
        return data.getContent().getNewIco();
    }

    @Override
    public int getPicHeight(TeamChatHistory data) {
        // Picture height and width are reported as 0 for every message.
        return 0;
    }

    @Override
    public int getPicWidth(TeamChatHistory data) {
        return 0;
    }
}
