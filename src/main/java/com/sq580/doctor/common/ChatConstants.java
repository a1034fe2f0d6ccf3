/*
 * Classifies the type tags attached to a chat message. The static block fills three fixed lists
 * once. The first holds chat-data types, the second holds their display labels in the same order,
 * and the third holds message types. Each lookup copies the caller's list and keeps only the
 * entries found in one fixed list. It then returns the first survivor in the caller's order, or an
 * empty string when nothing matches. isChatType builds on getMesType.
 */
package com.sq580.doctor.common;

import com.sq580.lib.frame.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatConstants {
    public static final List chatDataTypeList = new ArrayList();//chatData数据类型
    /**
     * Must stay index-aligned with chatDataTypeList: the label at position i belongs to the type
     * at position i, so an entry is added to or removed from both lists at the same position.
     */
    public static final List chatDataTypeValList = new ArrayList();//chatData数据类型的中文
    public static final List mesTypeList = new ArrayList();//非chatData数据类型

    static {
        chatDataTypeList.add("normal");//聊天
        chatDataTypeList.add("image");//聊天：图片
        chatDataTypeList.add("voice");//聊天：语音消息
        chatDataTypeList.add("video");//聊天：视频通话
        chatDataTypeList.add("residentvote");//老用户点赞
        chatDataTypeList.add("invite-sign");//聊天：邀请签约
        chatDataTypeList.add("mt-signed");//聊天：签约成功
        chatDataTypeList.add("recommend-shop");//推荐商品
        chatDataTypeList.add("health_check_result");//疾病自查消息

        chatDataTypeValList.add("文本");
        chatDataTypeValList.add("图片");
        chatDataTypeValList.add("语音");
        chatDataTypeValList.add("视频通话");
        chatDataTypeValList.add("点赞");
        chatDataTypeValList.add("邀请签约");
        chatDataTypeValList.add("签约成功");
        chatDataTypeValList.add("推荐商品");
        chatDataTypeValList.add("疾病自查");


        mesTypeList.add("alonechat");//普通聊天
        mesTypeList.add("teamchat");//群聊
        mesTypeList.add("doctorfriend");//添加好友
        mesTypeList.add("customservice");//客服
        mesTypeList.add("system");//系统信息
        mesTypeList.add("social");//朋友圈信息
        mesTypeList.add("doctormsg");//公
        mesTypeList.add("signed");//公
        mesTypeList.add("activityPushMes");//消息盒子活动消息
        mesTypeList.add("illnessCheckMessage");//疾病自查消息
    }


    public static String getMesType(List typeList) {
        if (!ValidateUtil.isValidate(typeList)) {
            return "";
        }
        // Working on a copy leaves the caller's list intact, since retainAll removes elements in
        // place. For ["teamchat", "image"] only "teamchat" survives, and it is returned.
        List mesListTemp = new ArrayList();
        mesListTemp.addAll(typeList);
        mesListTemp.retainAll(mesTypeList);
        if (mesListTemp.size() > 0) {
            return (String) mesListTemp.get(0);
        } else {
            return "";
        }
    }

    public static String getChatDataType(List typeList) {
        if (!ValidateUtil.isValidate(typeList)) {
            return "";
        }
        List mesListTemp = new ArrayList();
        mesListTemp.addAll(typeList);
        mesListTemp.retainAll(chatDataTypeList);
        if (mesListTemp.size() > 0) {
            return (String) mesListTemp.get(0);
        } else {
            return "";
        }
    }


    public static String getChatDataTypeValue(List typeList) {
        if (!ValidateUtil.isValidate(typeList)) {
            return "";
        }

        List mesListTemp = new ArrayList();
        mesListTemp.addAll(typeList);
        mesListTemp.retainAll(chatDataTypeList);
        if (mesListTemp.size() > 0) {
            String type = (String) mesListTemp.get(0);
            // Maps the type to its label by position. For example, "image" sits at index 1 of
            // chatDataTypeList, so the entry at index 1 of chatDataTypeValList is returned.
            return (String) chatDataTypeValList.get((chatDataTypeList.indexOf(type)));
        } else {
            return "";
        }
    }


    public static String getChatDataTypeValue(String type) {
        // Wraps the single type in a one-element list, then runs the same filtering and index
        // lookup as the List overload.
        List tempAll = new ArrayList();
        tempAll.add(type);
        List typeList = tempAll;
        if (!ValidateUtil.isValidate(typeList)) {
            return "";
        }

        List mesListTemp = new ArrayList();
        mesListTemp.addAll(typeList);
        mesListTemp.retainAll(chatDataTypeList);
        if (mesListTemp.size() > 0) {
            String typeTemp = (String) mesListTemp.get(0);
            return (String) chatDataTypeValList.get((chatDataTypeList.indexOf(typeTemp)));
        } else {
            return "";
        }
    }

    public static boolean isChatType(List typeList) {
        // getMesType returns an empty string rather than null when no type matches, so the equals
        // checks below always have a receiver and simply yield false.
        String mesType = getMesType(typeList);
        return mesType.equals("alonechat") || mesType.equals("teamchat");
    }
}
