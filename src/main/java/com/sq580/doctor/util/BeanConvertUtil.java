/*
 * Maps chat records between MessageBean, the stored message form, and ChatData, the chat form, for
 * private and team chats, and parses health device JSON with GsonUtil. The watch overloads chain
 * together: a CareDevice desc string is parsed into a CareWatchVal, then a location or heart
 * sample is written over it, and getCareWatchValStr turns the result back into JSON. A null parse
 * result is passed through at each step instead of being filled.
 */
package com.sq580.doctor.util;

import com.sq580.doctor.common.ChatConstants;
import com.sq580.doctor.database.MessageBean;
import com.sq580.doctor.entity.care.bp.CareBloodPressureVal;
import com.sq580.doctor.entity.care.bs.CareBloodSugarVal;
import com.sq580.doctor.entity.care.publicentity.CareDevice;
import com.sq580.doctor.entity.care.watch.CareWatchVal;
import com.sq580.doctor.entity.care.watch.TimeHeart;
import com.sq580.doctor.entity.care.watch.TimeLocation;
import com.sq580.doctor.entity.sq580.v3.MessageData;
import com.sq580.doctor.entity.sq580.v3.chat.ChatContent;
import com.sq580.doctor.entity.sq580.v3.chat.ChatData;
import com.sq580.doctor.entity.sq580.v3.chat.ChatTag;
import com.sq580.lib.easynet.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BeanConvertUtil {
    /**
     * 私聊消息的MessageBean转换为ChatData
     *
     * @param msg 收到的私聊消息
     * @return 转换后的ChatData，转换失败时为null
     */
    public static ChatData receiveAloneChatToChatData(MessageBean msg) {
        // Any exception inside the block, such as a null data, tag list or content detail,
        // discards the partly built object and returns null, so callers must check for null.
        ChatData chatData = new ChatData();
        try {
            chatData.setDialogid(msg.getData().getDialogid());
            chatData.setSenderUid(msg.getSenderuid());
            ChatContent chatContent = new ChatContent();
            chatContent.setText(msg.getContent());
            // Tags are tested in this order and only the first match applies, so a list holding
            // both image and voice is treated as image, with length 0. Video, residentvote and
            // recommend-shop messages keep only the text and get status 1; other tags leave status
            // untouched.
            if (msg.getTags().contains("image")) {
                chatContent.setNewUrl(msg.getContentDetail().getUrl());
                chatContent.setNewIco(msg.getContentDetail().getIco());
                chatContent.setLength(0);
            } else if (msg.getTags().contains("voice")) {
                chatContent.setNewUrl(msg.getContentDetail().getUrl());
                chatContent.setNewIco(msg.getContentDetail().getIco());
                chatContent.setLength(msg.getContentDetail().getLength());
            } else if (msg.getTags().contains("video")) {
                chatData.setStatus(1);
            } else if (msg.getTags().contains("residentvote")) {
                chatData.setStatus(1);
            } else if (msg.getTags().contains("recommend-shop")) {
                chatData.setStatus(1);
            }
            // The content object is attached even for the status 1 types, where only its text is
            // set.
            chatData.setContent(chatContent);
            chatData.setNewSenderHeadDir(msg.getNewIco());
            ChatTag chatTag = new ChatTag();
            // Key and value are both derived by ChatConstants from the whole tag list, not only
            // from the tag matched above.
            chatTag.setKey(ChatConstants.getChatDataType(msg.getTags()));
            chatTag.setValue(ChatConstants.getChatDataTypeValue(msg.getTags()));
            chatData.setTags(chatTag);
            chatData.setSenderUsertype(msg.getChatUserType());
            // The message's updatetime becomes the chat creation time.
            chatData.setCrtime(msg.getUpdatetime());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return chatData;
    }

    /**
     * 发送的私聊ChatData转化为MessageBean
     */
    public static MessageBean sendAloneChatMsgToMessageBean(String msgId, String roomId, String test, String fromid, String curNewIco, ChatData chatData, String updatetime) {
        // The test argument becomes the title, and the sender's icon comes from curNewIco rather
        // than from chatData; the unread count starts at 0.
        MessageBean messageBean = new MessageBean();
        messageBean.setMsgid(msgId);
        messageBean.setContent(chatData.getContent().getText());
        messageBean.setNewIco(curNewIco);//自己ico
        messageBean.setNewsum(0);
        MessageData messageData = new MessageData();
        messageData.setRoomid(roomId);
        messageData.setUid(fromid);
        messageBean.setData(messageData);
        // The tag list is built fresh as the chat tag key followed by alonechat, so it always has
        // exactly two entries.
        List<String> tags = new ArrayList<>();
        tags.add(chatData.getTags().getKey());
        tags.add("alonechat");
        messageBean.setTags(tags);
        messageBean.setTitle(test);//对方昵称
        messageBean.setUpdatetime(updatetime);
        // Private chats carry an empty team id, while the team variant stores centerid.
        messageBean.setTeamid("");
        return messageBean;
    }

    /**
     * 发送的(医共体)群聊ChatData转化为MessageBean
     */
    public static MessageBean sendTeamChatMsgToMessageBean(String msgId, String roomId, String centerid, String teamName, ChatData from, String updatetime) {
        MessageBean messageBean = new MessageBean();
        messageBean.setMsgid(msgId);
        messageBean.setContent(from.getContent().getText());
        // Here the icon is read from the sent content, not passed in as in the private variant.
        messageBean.setNewIco(from.getContent().getNewIco());//自己ico
        messageBean.setNewsum(0);
        MessageData messageData = new MessageData();
        // centerid is stored both as the data tid and as the message team id.
        messageData.setRoomid(roomId);
        messageData.setTid(centerid);
        messageBean.setData(messageData);
        messageBean.setTeamid(centerid);
        // As in the private variant, the tag list is the chat tag key followed by teamchat.
        List<String> tags = new ArrayList<String>();
        tags.add(from.getTags().getKey());
        tags.add("teamchat");
        messageBean.setTags(tags);
        messageBean.setTitle(teamName);
        messageBean.setUpdatetime(updatetime);
        messageBean.setTeamid(centerid);
        return messageBean;
    }

    /**************************************  获取健康数据  **************************************/

    public static CareBloodPressureVal getBloodPressureVal(String content) {
        return GsonUtil.fromJson(content, CareBloodPressureVal.class);
    }

    public static CareBloodSugarVal getBloodSugarVal(String careDeviceDesc) {
        return GsonUtil.fromJson(careDeviceDesc, CareBloodSugarVal.class);
    }

    /**************************************  获取健康数据结束  **************************************/

    /**************************************  健康数据推送  **************************************/
    public static CareWatchVal getCareWatchVal(String desc) {
        return GsonUtil.fromJson(desc, CareWatchVal.class);
    }

    /**
     * Overwrites the four location fields on the given object in place and returns that same
     * instance. A null input comes back as null, while a null timeLocation with a non-null value
     * throws.
     */
    public static CareWatchVal getCareWatchVal(CareWatchVal careWatchVal, TimeLocation timeLocation) {
        if (careWatchVal != null) {
            careWatchVal.setLbsDateTime(timeLocation.getLbsDateTime());
            careWatchVal.setLatitude(timeLocation.getLatitude());
            careWatchVal.setLongtitude(timeLocation.getLongtitude());
            careWatchVal.setDesternation(timeLocation.getDesternation());
        }
        return careWatchVal;
    }

    public static CareWatchVal getCareWatchVal(CareDevice careDevice, TimeLocation timeLocation) {
        // The device desc is parsed anew on each call, so the CareDevice itself is not changed by
        // these overloads.
        CareWatchVal careWatchVal = getCareWatchVal(careDevice.getDesc());
        if (careWatchVal != null) {
            return getCareWatchVal(careWatchVal, timeLocation);
        } else {
            return careWatchVal;
        }
    }

    /**
     * Serializes the merged value back to JSON, the same form as the device desc it was parsed
     * from.
     */
    public static String getCareWatchValStr(CareDevice careDevice, TimeLocation timeLocation) {
        return GsonUtil.toJson(getCareWatchVal(careDevice, timeLocation));
    }

    /**
     * Same in-place overlay as the location version, but for the heart rate time and value.
     */
    public static CareWatchVal getCareWatchVal(CareWatchVal careWatchVal, TimeHeart timeHeart) {
        if (careWatchVal != null) {
            careWatchVal.setHrDateTime(timeHeart.getHrDateTime());
            careWatchVal.setHeartRate(timeHeart.getHeartRate());
        }
        return careWatchVal;
    }

    public static CareWatchVal getCareWatchVal(CareDevice careDevice, TimeHeart timeHeart) {
        CareWatchVal careWatchVal = getCareWatchVal(careDevice.getDesc());
        if (careWatchVal != null) {
            return getCareWatchVal(careWatchVal, timeHeart);
        } else {
            return careWatchVal;
        }
    }

    public static String getCareWatchValStr(CareDevice careDevice, TimeHeart timeHeart) {
        return GsonUtil.toJson(getCareWatchVal(careDevice, timeHeart));
    }
    /**************************************  健康数据推送结束 **************************************/
}
