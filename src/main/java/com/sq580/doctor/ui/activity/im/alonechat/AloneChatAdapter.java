/*
 * Adapts `ChatData` messages for one-to-one chat to the shared IM list adapter. Each accessor
 * reads one field of a `ChatData` or its content, and the base adapter and holders use these to
 * pick layouts and fill rows. Avatars are split two ways: the current user's image for messages
 * this user sent, and the doctor image for all others. `addStartAll` prepends a batch of older
 * messages at the top of the list.
 */
package com.sq580.doctor.ui.activity.im.alonechat;

import android.content.Context;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.entity.sq580.v3.chat.ChatData;
import com.sq580.doctor.ui.activity.im.base.BaseImAdapter;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

import java.util.List;

public class AloneChatAdapter extends BaseImAdapter<ChatData>
{
    /**
     * Avatar URL that `getMesIcon` returns for every message not sent by `currentObjectId`.
     */
    public String mDoctorImgUrl;

    public AloneChatAdapter(ItemClickListener itemClickListener, Context context, String currentObjectId, String mImgUrl, String doctorImgUrl)
    {
        super(itemClickListener, context, currentObjectId, mImgUrl);
        mDoctorImgUrl = doctorImgUrl;
    }

    @Override
    public boolean isSelfMes(ChatData mesBean)
    {
        // A message with an empty sender uid counts as received, because the emptiness check fails
        // before the comparison runs.
        return !TextUtils.isEmpty(getMesUid(mesBean)) && mesBean.getSenderUid().equals(currentObjectId);
    }

    @Override
    public String getMesUid(ChatData mesBean)
    {
        return mesBean.getSenderUid();
    }

    @Override
    public int getTagKey(ChatData mesBean)
    {
        // The result is the tag key's index in `ChatConstants.chatDataTypeList`, or -1 when the
        // key is empty or not in the list; `getItemViewType` turns -1 into the placeholder view
        // type 10000.
        return judgeMsgType(mesBean.getTags().getKey());
    }

    @Override
    public String getMesIcon(ChatData mesBean)
    {
        return isSelfMes(mesBean) ? mImgUrl : mDoctorImgUrl;
    }

    @Override
    public String getTime(ChatData mesBean)
    {
        return mesBean.getCrtime();
    }

    @Override
    public String getContent(ChatData mesBean)
    {
        return mesBean.getContent().getText();
    }

    @Override
    public String getVoiceUrl(ChatData mesBean)
    {
        return mesBean.getContent().getNewUrl();
    }

    @Override
    public int getVoiceLength(ChatData mesBean)
    {
        return mesBean.getContent().getLength();
    }

    @Override
    public int getMesStatus(ChatData mesBean)
    {
        return mesBean.getStatus();
    }

    @Override
    public void setMesStatus(ChatData mesBean, int mesStatus)
    {
        mesBean.setStatus(mesStatus);
    }

    @Override
    public int getPicWidth(ChatData mesBean)
    {
        return mesBean.getContent().getWidth();
    }

    @Override
    public int getPicHeight(ChatData mesBean)
    {
        return mesBean.getContent().getHeight();
    }

    @Override
    public String getIcoUrl(ChatData mesBean)
    {
        return mesBean.getContent().getNewIco();
    }

    public void addStartAll(List<ChatData> chatMsgs)
    {
        if (ValidateUtil.isValidate(chatMsgs))
        {
            // Inserting at index 0 keeps the batch's own order above the existing rows, and the
            // range notification shifts those rows down without rebinding all of them.
            getData().addAll(0, chatMsgs);
            notifyItemRangeInserted(0, chatMsgs.size());
        } else
        {
            Logger.t("AloneChatAdapter").i("addStartAll: chatMsgs is null or size = 0");
        }
    }
}
