/*
 * Maps ChatData fields onto the accessors BaseImAdapter reads when drawing chat rows, and adds a
 * bulk prepend that the activity uses for older history pages. A row counts as your own only when
 * its sender uid is non-empty and equals the currentObjectId given at construction. Own rows use
 * the fixed mImgUrl as their avatar; other rows use the sender's head path.
 */
package com.sq580.doctor.ui.activity.im.teamchat;

import android.content.Context;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.entity.sq580.v3.chat.ChatData;
import com.sq580.doctor.ui.activity.im.base.BaseImAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

import java.util.List;

public class TeamChatAdapter extends BaseImAdapter<ChatData> {

    public TeamChatAdapter(ItemClickListener itemClickListener, Context context, String currentObjectId, String imgUrl) {
        super(itemClickListener, context, currentObjectId, imgUrl);
    }

    @Override
    public boolean isSelfMes(ChatData bean) {
        return !TextUtils.isEmpty(getMesUid(bean)) && getMesUid(bean).equals(currentObjectId);
    }

    @Override
    public String getMesUid(ChatData bean) {
        return bean.getSenderUid();
    }

    @Override
    public int getTagKey(ChatData bean) {
        // The tag key string is turned into a row type by BaseImAdapter.judgeMsgType, so that
        // method decides which layout each tag gets.
        return BaseImAdapter.judgeMsgType(bean.getTags().getKey());
    }

    @Override
    public String getMesIcon(ChatData bean) {
        if (isSelfMes(bean)) {
            return mImgUrl;
        } else {
            return bean.getNewSenderHeadDir();
        }
    }

    @Override
    public String getTime(ChatData bean) {
        return bean.getCrtime();
    }

    @Override
    public String getContent(ChatData bean) {
        return bean.getContent().getText();
    }

    @Override
    public String getVoiceUrl(ChatData bean) {
        return bean.getContent().getNewUrl();
    }

    @Override
    public int getVoiceLength(ChatData bean) {
        return bean.getContent().getLength();
    }

    @Override
    public int getMesStatus(ChatData bean) {
        return bean.getStatus();
    }

    @Override
    public void setMesStatus(ChatData bean, int status) {
        bean.setStatus(status);
    }

    @Override
    public int getPicWidth(ChatData bean) {
        return bean.getContent().getWidth();
    }

    @Override
    public int getPicHeight(ChatData bean) {
        return bean.getContent().getHeight();
    }

    @Override
    public String getIcoUrl(ChatData bean) {
        return bean.getContent().getNewIco();
    }

    /**
     * Inserts the given messages in order before all existing rows and notifies only that inserted
     * range, starting at 0. A null or empty list just logs and changes nothing.
     */
    public void addStartAll(List<ChatData> chatData) {
        if (null != chatData && chatData.size() > 0) {
            List<ChatData> list = getData();
            list.addAll(0, chatData);
            notifyItemRangeInserted(0, chatData.size());
        } else {
            Logger.i("chatMsgs addall is null or size = 0");
        }
    }
}
