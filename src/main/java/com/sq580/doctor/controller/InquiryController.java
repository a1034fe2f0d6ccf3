package com.sq580.doctor.controller;

import com.sq580.doctor.entity.sq580.GetUserInfoData;
import com.sq580.doctor.entity.sq580.SendChatMsgResponse;
import com.sq580.doctor.entity.sq580.SendTeamChatMsgResponse;
import com.sq580.doctor.entity.sq580.push.SocialPushData;
import com.sq580.doctor.entity.sq580.push.SystemPushData;
import com.sq580.doctor.entity.sq580.quickreply.QuickReplyAdd;
import com.sq580.doctor.entity.sq580.quickreply.QuickReplyFind;
import com.sq580.doctor.entity.sq580.teamchathistory.TeamChatHistoryData;
import com.sq580.doctor.entity.sq580.teammember.TeamMemberData;
import com.sq580.doctor.entity.sq580.v3.chat.AloneChatResult;
import com.sq580.doctor.entity.sq580.v3.chat.TeamChatResult;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.NetRequest;

import java.io.File;
import java.util.Map;

/**
 * 问询Controller层
 */

public enum InquiryController {
    /**
     * Single enum constant, so callers reach these request methods through one shared instance
     * that holds no per-call state.
     */
    INSTANCE;

    /**
     * 获取最近会话列表
     *
     * @param json              请求数据
     * @param tag               标签
     * @param requestDataCallback 成功监听
     */
    public void getRecentTalkData(String json, Object tag, final GenericsCallback requestDataCallback) {
        // Raw GenericsCallback with no type argument, unlike every other method here, so the
        // response type is fixed only by whatever callback the caller passes.
        NetRequest.postJson("https://www.doctorapp.example/v3/doctor/messagelist", json, tag, requestDataCallback);
    }

    /**
     * 获取系统消息
     *
     * @param json              请求数据
     * @param tag               标签
     * @param requestDataCallback 成功监听
     */
    public void getSystemMessage(String json, Object tag, final GenericsCallback<SystemPushData> requestDataCallback) {
        NetRequest.postJson("https://www.doctorapp.example/doctor/systemmessage/find", json, tag, requestDataCallback);
    }

    /**
     * 获取公众号服务推送消息
     *
     * @param json              请求数据
     * @param tag               标签
     * @param requestDataCallback 成功监听
     */
    public void getSocialMessage(String json, Object tag, final GenericsCallback<SocialPushData> requestDataCallback) {
        NetRequest.postJson("https://www.doctorapp.example/doctor/socialmessage/find", json, tag, requestDataCallback);
    }

    /**
     * 获取就诊人填写信息
     *
     * @param json              请求数据
     * @param tag               标签
     * @param requestDataCallback 成功监听
     */
    public void getUserSignInfo(String json, Object tag, final GenericsCallback<GetUserInfoData> requestDataCallback) {
        NetRequest.postJson("https://www.doctorapp.example/v3/doctor/signinfo", json, tag, requestDataCallback);
    }

    /**
     * 获取聊天记录
     *
     * @param json              请求数据
     * @param tag               标签
     * @param requestDataCallback 成功监听
     */
    public void getAloneChatV3(String json, Object tag, final GenericsCallback<AloneChatResult> requestDataCallback) {
        NetRequest.postJson("https://www.doctorapp.example/v3/doctor/alonechat", json, tag, requestDataCallback);
    }

    /**
     * 获取团队聊天记录
     *
     * @param json              请求数据
     * @param tag               标签
     * @param requestDataCallback 成功监听
     */
    public void getTeamChatV3(String json, Object tag, final GenericsCallback<TeamChatResult> requestDataCallback) {
        NetRequest.postJson("https://www.doctorapp.example/v3/doctor/teamchat", json, tag, requestDataCallback);
    }


    /**
     * 发送讨论聊天信息
     *
     * @param map               请求map参数
     * @param file              文件参数
     * @param tag               标签
     * @param requestDataCallback 成功监听
     */
    public void sendTeamChatMsg(Map<String, String> map, File file, Object tag, final GenericsCallback<SendTeamChatMsgResponse> requestDataCallback) {
        // With no file the request goes out as plain form parameters; only a non-null file
        // switches to the multipart call.
        if (file == null) {
            NetRequest.postAddParam("https://www.doctorapp.example/doctor/discussion/send", map, tag, requestDataCallback);
            return;
        }

        // The file part is named "mFile" for the discussion endpoint, not "file" as in
        // sendAloneChatMsg; each server route expects its own name, so do not unify them.
        NetRequest.postAndParamFile("https://www.doctorapp.example/doctor/discussion/send", map, "mFile", file, tag, requestDataCallback);
        return;
    }

    /**
     * 发问诊消息
     *
     * @param map               请求json的map类型封装数据
     * @param file              文件数据
     * @param tag               标签
     * @param requestDataCallback 成功监听
     */
    public void sendAloneChatMsg(Map<String, String> map, File file, Object tag, final GenericsCallback<SendChatMsgResponse> requestDataCallback) {
        // Same split as sendTeamChatMsg: a null file sends map fields only, otherwise the map and
        // file go together in one request.
        if (file == null) {
            NetRequest.postAddParam("https://www.doctorapp.example/v3/doctor/alonechat/send", map, tag, requestDataCallback);
            return;
        }

        // Part name "file" here differs from "mFile" in sendTeamChatMsg and must match what this
        // route reads.
        NetRequest.postAndParamFile("https://www.doctorapp.example/v3/doctor/alonechat/send", map, "file", file, tag, requestDataCallback);
        return;
    }

    /**
     * 根据讨论组id获取消息记录
     *
     * @param map               请求json的map类型封装数据
     * @param tag               标签
     * @param requestDataCallback 成功监听
     */
    public void findDiscussionMessageList(Map<String, String> map, Object tag, final GenericsCallback<TeamChatHistoryData> requestDataCallback) {
        // Takes a Map and sends form parameters rather than a JSON body, so callers must not pass
        // a serialized JSON string.
        NetRequest.postAddParam("https://www.doctorapp.example/doctor/discussion/findmessages", map, tag, requestDataCallback);
    }

    /**
     * 根据discussionId获取该讨论组成员
     *
     * @param map               请求json的map类型封装数据
     * @param tag               标签
     * @param requestDataCallback 成功监听
     */
    public void getDiscussionMembers(Map<String, String> map, Object tag, final GenericsCallback<TeamMemberData> requestDataCallback) {
        NetRequest.postAddParam("https://www.doctorapp.example/doctor/discussion/members", map, tag, requestDataCallback);
    }

    /**
     * 添加医生快捷回复数据
     *
     * @param json              请求数据
     * @param tag               标签
     * @param requestDataCallback 成功监听
     */
    public void quickReplyAdd(String json, Object tag, final GenericsCallback<QuickReplyAdd> requestDataCallback) {
        NetRequest.postJson("https://www.doctorapp.example/v3/doctor/quickreply/add", json, tag, requestDataCallback);
    }

    /**
     * 删除医生快捷回复数据
     *
     * @param json              请求数据
     * @param tag               标签
     * @param requestDataCallback 成功监听
     */
    public void quickReplyDel(String json, Object tag, final GenericsCallback<DataErrorMes> requestDataCallback) {
        // The error text is set on the callback before the request starts, so it is in place
        // whenever the callback reports a failure; passing a callback shared with another request
        // overwrites that request's message.
        requestDataCallback.setErrMes("解释删除医生快捷回复数据失败");
        NetRequest.postJson("https://www.doctorapp.example/v3/doctor/quickreply/del", json, tag, requestDataCallback);
    }

    /**
     * 更新医生快捷回复数据
     *
     * @param json              请求数据
     * @param tag               标签
     * @param requestDataCallback 成功监听
     */
    public void quickReplyUpdate(String json, Object tag, final GenericsCallback<DataErrorMes> requestDataCallback) {
        // Same pattern as quickReplyDel: set the failure message first, then post the JSON body.
        requestDataCallback.setErrMes("解释更新医生快捷回复数据失败");
        NetRequest.postJson("https://www.doctorapp.example/v3/doctor/quickreply/update", json, tag, requestDataCallback);
    }

    /**
     * 查找医生快捷回复数据
     *
     * @param json              请求数据
     * @param tag               标签
     * @param requestDataCallback 成功监听
     */
    public void quickReplyFind(String json, Object tag, final GenericsCallback<QuickReplyFind> requestDataCallback) {
        // Unlike quickReplyAdd, this sets its own failure message before posting; quickReplyAdd
        // leaves whatever message the callback already had.
        requestDataCallback.setErrMes("解释查找医生快捷回复数据失败");
        NetRequest.postJson("https://www.doctorapp.example/v3/doctor/quickreply/find", json, tag, requestDataCallback);
    }

    /**
     * 置顶医生快捷回复数据
     *
     * @param json              请求数据
     * @param tag               标签
     * @param requestDataCallback 成功监听
     */
    public void quickReplySetTop(String json, Object tag, final GenericsCallback<DataErrorMes> requestDataCallback) {
        // The path ends in "settotop", not "settop"; keep it exactly as written.
        requestDataCallback.setErrMes("解释置顶快捷回复数据失败");
        NetRequest.postJson("https://www.doctorapp.example/v3/doctor/quickreply/settotop", json, tag, requestDataCallback);
    }
}
