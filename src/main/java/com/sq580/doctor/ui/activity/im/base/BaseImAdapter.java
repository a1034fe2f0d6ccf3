/*
 * Base list adapter for chat messages of any type `T`. Subclasses expose each message's fields
 * through abstract accessors. `getItemViewType` turns a message's type index and sender into a
 * view type, `createCustomViewHolder` maps that number to a layout and holder, and `bindView`
 * hands the message to the holder. The holders use the adapter's shared state while binding: the
 * time map, the voice listener list and the avatar URL. The static helpers pull the audio file
 * part out of voice URLs.
 */
package com.sq580.doctor.ui.activity.im.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.sq580.doctor.R;
import com.sq580.doctor.common.ChatConstants;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public abstract class BaseImAdapter<T> extends BaseMixtureAdapter<T>
{
    /**
     * Starts as a random UUID, but the constructor replaces it with the activity's UUID when the
     * context is a `BaseCompatActivity`. The activity then cancels requests by this tag.
     */
    public UUID mUUID = UUID.randomUUID();
    public String currentObjectId = "";
    public String mImgUrl = "";//头像
    public Context mContext;
    public List mPlayImVoiceListeners = new ArrayList<>();
    public List mDownloadManagers = new ArrayList<>();
    /**
     * Maps a minute key to the earliest message time string in that minute; it is filled by
     * `BaseImActivity.doAnalyzeTime`.
     */
    public HashMap mTimeMap = new HashMap<>();
    public HashMap mMesIdMap = new HashMap<>();

    public BaseImAdapter(ItemClickListener itemClickListener, Context context, String objectId, String imgUrl)
    {
        super(itemClickListener);
        mContext = context;
        currentObjectId = objectId;
        mImgUrl = imgUrl;
        if (context instanceof BaseCompatActivity)
        {
            BaseCompatActivity baseactivity = (BaseCompatActivity) context;
            mUUID = baseactivity.mUUID;
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        T data = getItem(position);
        // Tag indexes 0 to 3 split by sender; note that index 3 gives 7 when sent and 6 when
        // received, which is the reverse of the pattern for indexes 1 and 2. Indexes 4 to 8 use
        // one layout whatever the sender. Unknown types, including -1, give 10000. For example, an
        // image tag at index 1 sent by the current user gives 2, which creates a `SendPicHolder`.
        switch (getTagKey(data))
        {
            case 0:
                return isSelfMes(data) ? 1 : 0;
            case 1:
                return isSelfMes(data) ? 2 : 3;
            case 2:
                return isSelfMes(data) ? 4 : 5;
            case 3:
                return isSelfMes(data) ? 7 : 6;
            case 4:
                return 8;
            case 5:
                return 9;
            case 6:
                return 10;
            case 7:
                return 11;
            case 8:
                return 12;
            default:
                return 10000;
        }
    }

    @Override
    public void bindView(BaseViewHolder holder, int position)
    {
        T genericData = getItem(position);
        // Only `BaseNormalHolder` rows are bound, so the placeholder holder for unknown types
        // stays blank. Catching exceptions keeps one bad message from breaking the whole list.
        if (holder instanceof BaseNormalHolder)
        {
            BaseNormalHolder normalHolder = (BaseNormalHolder) holder;
            try
            {
                normalHolder.bindData(genericData, this, position);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType)
    {
        // These numbers must match those returned by `getItemViewType`; any other value, such as
        // 10000, gets the empty placeholder layout.
        if (viewType == 2)
        {
            return new SendPicHolder(getView(R.layout.item_chat_send_image, viewGroup), getItemClickListener());
        } else if (viewType == 3)
        {
            return new ReceivePicHolder(getView(R.layout.item_chat_received_image, viewGroup), getItemClickListener());
        } else if (viewType == 4)
        {
            return new SendVoiceHolder(getView(R.layout.item_chat_send_voice, viewGroup), getItemClickListener());
        } else if (viewType == 5)
        {
            return new ReceiveVoiceHolder(getView(R.layout.item_chat_received_voice, viewGroup), getItemClickListener());
        } else if (viewType == 1)
        {
            return new SendTextHolder(getView(R.layout.item_chat_send_message, viewGroup), getItemClickListener());
        } else if (viewType == 0)
        {
            return new ReceiveTextHolder(getView(R.layout.item_chat_received_message, viewGroup), getItemClickListener());
        } else if (viewType == 7)
        {
            return new SendVideoHolder(getView(R.layout.item_chat_send_video, viewGroup), getItemClickListener());
        } else if (viewType == 6)
        {
            return new ReceiveVideoHolder(getView(R.layout.item_chat_received_video, viewGroup), getItemClickListener());
        } else if (viewType == 8)
        {
            return new ReceiveVoteHolder(getView(R.layout.item_chat_received_vote, viewGroup), getItemClickListener());
        } else if (viewType == 9)
        {
            return new SendInviteSignHolder(getView(R.layout.item_chat_send_invite_sign, viewGroup), getItemClickListener());
        } else if (viewType == 10)
        {
            return new SignSucHolder(getView(R.layout.item_chat_sign_suc, viewGroup), getItemClickListener());
        } else if(viewType == 11){
            return new SendGoodHolder(getView(R.layout.item_chat_send_good, viewGroup), getItemClickListener());
        }else if(viewType == 12){
                return new ReceiveShareIllnessHolder(getView(R.layout.item_chat_received_share_illness, viewGroup), getItemClickListener());

        }else
        {
            return new BaseViewHolder(getView(R.layout.item_null, viewGroup));
        }
    }

    public abstract boolean isSelfMes(T mesBean);

    public abstract String getMesUid(T mesBean);

    public abstract int getTagKey(T mesBean);

    public abstract String getMesIcon(T mesBean);

    public abstract String getTime(T mesBean);

    public abstract String getContent(T mesBean);

    public abstract String getVoiceUrl(T mesBean);

    public abstract int getVoiceLength(T mesBean);

    public abstract int getMesStatus(T mesBean);

    public abstract void setMesStatus(T mesBean, int mesStauts);

    public abstract int getPicWidth(T mesBean);

    public abstract int getPicHeight(T mesBean);

    public abstract String getIcoUrl(T mesBean);

    public static int judgeMsgType(String msgType)
    {
        if (!TextUtils.isEmpty(msgType))
        {
            // Returns -1 when the type is not in the list, the same as for an empty type.
            return ChatConstants.chatDataTypeList.indexOf(msgType);
        }
        return -1;
    }

    public List getPlayImVoiceListeners()
    {
        return mPlayImVoiceListeners;
    }

    public List getDownloadManagers()
    {
        return mDownloadManagers;
    }

    public HashMap getTimeMap()
    {
        return mTimeMap;
    }

    public HashMap getMesIdMap()
    {
        return mMesIdMap;
    }


    /**
     * 获取相对地址
     */
    public static String getVoiceLocalPath(String voiceUrl)
    {
        String localIndex = "/audio/";
        if (voiceUrl.contains("\" data-time"))// url followed by a data-time attribute
        {
            int startIndex = voiceUrl.indexOf(localIndex);
            int endIndex = voiceUrl.indexOf("\" data-time");
            try
            {
                voiceUrl = voiceUrl.substring(startIndex, endIndex).replace(localIndex, "").trim();
            } catch (Exception e)
            {
                e.printStackTrace();
                voiceUrl = "";
            }
            return voiceUrl;
        } else
        {
            int startIndex = voiceUrl.indexOf(localIndex);
            try
            {
                voiceUrl = voiceUrl.substring(startIndex, voiceUrl.length()).replace(localIndex, "").trim();
            } catch (Exception e)
            {
                e.printStackTrace();
                voiceUrl = "";
            }
            return voiceUrl;
        }
    }

    /**
     * 获取文件名
     */
    public static String getVoiceFileName(String voiceUrl)
    {
        String localVoicePath = "";
        String localIndex = "/audio/";
        // Unlike `getVoiceLocalPath`, this neither trims the result nor strips a data-time suffix,
        // and it returns "" when "/audio/" is absent.
        if (voiceUrl.contains(localIndex))
        {
            int startIndex = voiceUrl.indexOf(localIndex);
            localVoicePath = voiceUrl.substring(startIndex, voiceUrl.length()).replace(localIndex, "");
        }
        return localVoicePath;
    }

    public static class ViewHolder extends BaseViewHolder
    {
        protected ViewHolder()
        {
            super(null);
        }
    }
}
