/*
 * Runs one team chat room screen. It reads the room id, team id and title from a serialized
 * MessageBean in the launch extras, loads history pages from the server in getData, and merges
 * those pages and socket-pushed messages into the adapter through refreshAdapter. An outgoing
 * message is first shown as a local row built by addSendMsgToAdapter and then posted by
 * sendMesToServer. sendSuccess or sendFail then update that row's status and dialog id, and
 * refreshSendEnd finds the row again by its crtime. The adapter's message-id map is shared by all
 * three paths, so a fetched or pushed message whose dialog id is already recorded is not inserted
 * again.
 */
package com.sq580.doctor.ui.activity.im.teamchat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.common.ChatConstants;
import com.sq580.doctor.controller.InquiryController;
import com.sq580.doctor.database.MessageBean;
import com.sq580.doctor.entity.netbody.GetTeamChatBody;
import com.sq580.doctor.entity.sq580.SendTeamChatMsgResponse;
import com.sq580.doctor.entity.sq580.v3.chat.ChatContent;
import com.sq580.doctor.entity.sq580.v3.chat.ChatData;
import com.sq580.doctor.entity.sq580.v3.chat.ChatTag;
import com.sq580.doctor.entity.sq580.v3.chat.TeamChatResult;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.ReceiveSocketChatEvent;
import com.sq580.doctor.eventbus.SendMsgEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.WebUrl;
import com.sq580.doctor.ui.activity.im.base.BaseImSendActivity;
import com.sq580.doctor.ui.activity.im.teamchatdetail.TeamChatDetailActivity;
import com.sq580.doctor.ui.activity.residentdetails.ResidentDetailsActivity;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.doctor.ui.base.ImageBrowserActivity;
import com.sq580.doctor.util.BeanConvertUtil;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 讨论组聊天页面
 */
public class TeamChatActivity extends BaseImSendActivity<TeamChatAdapter, ChatData> {
    /**
     * Team id from the launch bean; it is passed to the detail screen and into the MessageBean
     * built after each successful send.
     */
    public String mTeamId = "";
    public String mOppositeUid = "";

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // If the extra is missing or its data is null, the room, title and team fields keep their
        // defaults, and later requests carry that default room id.
        mMessageBean = (MessageBean) extras.getSerializable("recentTalkBeanTeamChat");
        if (mMessageBean != null) {
            if (mMessageBean.getData() != null) {
                if (!TextUtils.isEmpty(mMessageBean.getData().getUid())) {
                    mOppositeUid = mMessageBean.getData().getUid();
                }
                if (!TextUtils.isEmpty(mMessageBean.getData().getRoomid())) {
                    mRoomId = mMessageBean.getData().getRoomid();
                    // Records the open room in the process-wide TempBean map, with the id as both
                    // key and value.
                    TempBean.INSTANCE.getOpenRoomIdMap().put(mRoomId, mRoomId);
                }
            }
            mTitleContent = mMessageBean.getTitle();
            mTeamId = mMessageBean.getTeamid();
        }
    }

    @Override
    public String title() {
        return mTitleContent;
    }

    @Override
    public Object right() {
        return R.drawable.ic_group_detail;
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    @Override
    public void clickRight() {
        Logger.t("TeamChatActivity").i("跳转到讨论组详情界面");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCanBack", true);
        bundle.putString("teamId", mTeamId);
        bundle.putString("teamChatRoomid", mRoomId);
        bundle.putBoolean("isInRoom", true);
        // The detail screen gets both the team id and the room id, and is told the user is already
        // in this room.
        readyGo(TeamChatDetailActivity.class, bundle);
    }

    @Override
    public void initTopView() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The first load goes through the same path as pull-to-refresh, with a null frame.
        onRefresh(null);
    }

    @Override
    public void initAdapter() {
        // The current USER_ID lets the adapter tell own messages from others, and mImgUrl becomes
        // the avatar shown on own rows.
        mAdapter = new TeamChatAdapter(new ItemClickIml(this), AppContext.getInstance(), HttpUrl.USER_ID, mImgUrl); //创建聊天列表的适配器
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        // Taps on reply content get only the base class handling; every other view id is resolved
        // against the tapped row.
        if (view.getId() != R.id.item_reply_content) {
            ChatData data = mAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.iv_avatar:
                    //居民跳转到居民详情，医生跳转到医生主页
                    Logger.t("TeamChatActivity").i("click position>" + position + " view>" + view.getId());
                    Logger.t("TeamChatActivity").i("data>" + data.toString());
                    // Taps on your own avatar do nothing. A "citizen" sender opens resident
                    // details, "doctor" or "dutydoctor" opens that doctor's web page, and any
                    // other sender type is ignored.
                    if (!data.getSenderUid().equals(HttpUrl.USER_ID)) {
                        if (data.getSenderUsertype().getKey().equals("citizen")) {
                            ResidentDetailsActivity.newInstance(this, data.getSenderUid());
                        } else if (data.getSenderUsertype().getKey().equals("doctor") || data.getSenderUsertype().getKey().equals("dutydoctor")) {
                            bundle.putString("indexUrl", WebUrl.getDoctorUrl(data.getSenderUid()));
                            readyGo(WebViewActivity.class, bundle);
                        }
                    }
                    break;
                case R.id.iv_picture:
                    ArrayList<String> url = new ArrayList<>();
                    // The browser is given a one-item list holding only this image, opened at
                    // index 0.
                    url.add(data.getContent().getNewUrl());
                    bundle.putStringArrayList("photos", url);
                    bundle.putInt("position", 0);
                    readyGo(ImageBrowserActivity.class, bundle);
                    break;
                case R.id.iv_fail_receive:
                    // The receive-failure icon resets the row to status 3, the same value
                    // setReceiveDataStatus gives received media, and redraws it.
                    data.setStatus(3);
                    mAdapter.notifyItemChanged(position);
                    break;
                case R.id.iv_fail_resend:
                    // A status-5 row only goes back to 3 and is not sent. Any other row is reset
                    // to 0 and resent by its tag. An unknown tag gets the reset but no request.
                    if (data.getStatus() == 5) {
                        data.setStatus(3);
                    } else {
                        data.setStatus(0);
                        switch (data.getTags().getKey()) {
                            case "normal":
                                sendContentMessage(data, data.getContent().getText(), "normal", 0);
                                break;
                            case "image":
                                sendImageMessage(data.getContent().getNewUrl().replace("file://", ""), data);
                                break;
                            case "voice":
                                sendVoiceMessage(data.getContent().getNewUrl(), data.getContent().getLength(), data);
                                break;
                        }
                    }
                    mAdapter.notifyItemChanged(position);
                    break;
            }
        }
    }

    @Override
    public String getChatTag() {
        return "teamchat";
    }

    @Override
    public String getChatTypeKey() {
        return mRoomId;
    }

    /**
     * Builds the local echo row for an outgoing message. The same string goes into text, icon and
     * url, so one row shape holds text, an image path or a voice path. If the doctor info cannot
     * be read, the exception is caught and the sender name stays empty. The crtime is local time
     * in an ISO-like pattern. refreshSendEnd later uses that exact value to find this row after
     * the server replies.
     */
    @Override
    public ChatData addSendMsgToAdapter(String content, String type, final int length) {
        ChatData data = new ChatData();
        data.setSenderUid(HttpUrl.USER_ID);
        String name = "";
        try {
            name = TempBean.INSTANCE.getDoctorInfoData().getUid().getRealname();
        } catch (Exception e) {
            e.printStackTrace();
        }

        data.setSenderName(name);
        data.setSelf(true);
        ChatTag tags = new ChatTag();
        tags.setKey(type);
        tags.setValue(ChatConstants.getChatDataTypeValue(type));
        data.setTags(tags);
        ChatContent content1 = new ChatContent();
        content1.setText(content);
        content1.setNewIco(content);
        content1.setNewUrl(content);
        content1.setLength(length);
        data.setContent(content1);
        data.setStatus(0);
        data.setCrtime(TimeUtil.dateToStr(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        doAnalyzeTime(data);
        return data;
    }

    @Override
    public void sendContentMessage(ChatData data, String mes, String type, int length) {
        // Text and other non-file types skip the local-row step here and go straight to the server
        // with no file.
        sendMesToServer(data, null, mes, type);
    }

    @Override
    public void sendVoiceMessage(String filePath, final int length, ChatData data) {
        Logger.t("TeamChatActivity").i("voice local path =" + filePath + " length=" + length);
        File file = new File(filePath);
        // A null row means a new send: the row is created and shown before uploading. A resend
        // passes the existing row, so no second row appears.
        if (data == null) {
            data = addSendMsgToAdapter(filePath, "voice", length);
            mAdapter.add(data);
            moveEnd();
        }
        sendMesToServer(data, file, filePath, "voice");
    }

    @Override
    public void sendImageMessage(String filePath, ChatData data) {
        if (mMoreLl.getVisibility() == View.VISIBLE) {
            mMoreLl.setVisibility(View.GONE);
            mAddLl.setVisibility(View.GONE);
        }
        new File(filePath);
        if (data == null) {
            data = addSendMsgToAdapter("file://" + filePath, "image", 0);
            mAdapter.add(data);
            moveEnd();
        }
        mCompressImageTask = new CompressImageTask(data, filePath);
        mCompressImageTask.execute();
    }

    @Override
    public void sendMesToServer(final ChatData chatData, File file, String mes, String type) {
        TalkingDataUtil.onEvent("chat", "讨论组内-发言");
        Map<String, String> map = new HashMap<>();
        map.put("roomid", mRoomId);
        map.put("tag", type);
        // Length comes from the row content: the recorded duration for voice, 0 for images and
        // text.
        map.put("length", "" + chatData.getContent().getLength());
        if (type.equals("image") || type.equals("voice")) {
            // The same millisecond value goes into fixName and into the content path, so both name
            // the same upload. Example: time 123 and file a.b.png give extension "png" (the text
            // after the last dot) and a path ending /image/123.png.
            long time = System.currentTimeMillis();
            map.put("fixName", time + "");
            if (type.equals("image")) {
                TalkingDataUtil.onEvent("chat", "图片消息发送数");
                String fileName = file.getName();
                String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
                map.put("content", "https://www.clinic-chat.example/upload/user/" + HttpUrl.USER_ID + "/image/" + time + "." + extension);
            } else if (type.equals("voice")) {
                TalkingDataUtil.onEvent("chat", "语音消息发送数");
                // Voice content always gets an .mp3 name, whatever the local file's extension is.
                map.put("content", "https://www.clinic-chat.example/upload/user/" + HttpUrl.USER_ID + "/audio/" + time + ".mp3");
            }
            // Both callbacks hand the same row object to sendSuccess or sendFail, so the visible
            // row is updated in place.
            InquiryController.INSTANCE.sendTeamChatMsg(map, file, mUUID, new GenericsCallback<SendTeamChatMsgResponse>(this) {
                @Override
                public void onCallResponse(SendTeamChatMsgResponse response) {
                    TalkingDataUtil.onEvent("chat", "消息发送成功数");
                    sendSuccess(response, chatData);
                }

                @Override
                public void onCallError(int requestType, String errorMsg, Call call, Exception e) {
                    Logger.t("TeamChatActivity").i("sendTeamChatMsg onError voice/image errorCode=" + requestType + "   errorMes=" + errorMsg);
                    TalkingDataUtil.onEvent("chat", "消息发送失败数");
                    sendFail(requestType, errorMsg, chatData);
                }
            });
        } else {
            // These cases only count analytics by type. Types not listed get only the general
            // speaking event above.
            switch (type) {
                case "normal":
                    TalkingDataUtil.onEvent("chat", "文字消息发送数");
                    break;
                case "invite-sign":
                    TalkingDataUtil.onEvent("chat", "签约消息发送数");
                    break;
                case "recommend-shop":
                    TalkingDataUtil.onEvent("chat", "推荐商品发送数");
                    break;
            }
            // For non-file types the message text itself is the content field, with no upload.
            map.put("content", mes);
            InquiryController.INSTANCE.sendTeamChatMsg(map, null, mUUID, new GenericsCallback<SendTeamChatMsgResponse>(this) {
                @Override
                public void onCallResponse(SendTeamChatMsgResponse response) {
                    TalkingDataUtil.onEvent("chat", "消息发送成功数");
                    sendSuccess(response, chatData);
                }

                @Override
                public void onCallError(int requestType, String errorMsg, Call call, Exception e) {
                    Logger.t("TeamChatActivity").i("errorCode=" + requestType + "\t\terrorMes=" + errorMsg);
                    TalkingDataUtil.onEvent("chat", "消息发送失败数");
                    sendFail(requestType, errorMsg, chatData);
                }
            });
        }
    }

    /**
     * Takes crtime from the response dialog, or an empty string when there is none. It builds a
     * MessageBean for this room and team, posts it as a SendMsgEvent, then marks the row status 1
     * with the server's dialog id.
     */
    public final void sendSuccess(final SendTeamChatMsgResponse response, final ChatData chatData) {
        String crtime = "";
        if (response.getDialog() != null) {
            crtime = response.getDialog().getCrtime();
        }
        MessageBean bean = BeanConvertUtil.sendTeamChatMsgToMessageBean(response.getMsgid(), mRoomId, mTeamId, mTitleContent, chatData, crtime);
        postEvent(new SendMsgEvent(bean));
        chatData.setStatus(1);
        chatData.setDialogid(response.getDialogid());
        refreshSendEnd(chatData);
    }

    /**
     * Scans from the newest row backwards for the last row whose crtime equals the sent row's
     * local crtime. If none matches, pos stays -1.
     */
    private void refreshSendEnd(final ChatData chatData) {
        int pos = -1;
        List<ChatData> list = mAdapter.getData();
        for (int i = list.size() - 1; i >= 0; i--) {
            ChatData data = list.get(i);
            if (chatData.getCrtime().equals(data.getCrtime())) {
                pos = i;
                break;
            }
        }
        // Records the dialog id so a later socket push or history page with that id is skipped. A
        // null id is replaced by a random UUID, which no incoming message will match.
        String dialogid = chatData.getDialogid() == null ? UUID.randomUUID().toString() : chatData.getDialogid();
        mAdapter.getMesIdMap().put(dialogid, dialogid);
        mAdapter.notifyItemChanged(pos);
    }

    private void sendFail(int requestType, String errorMsg, final ChatData chatData) {
        // Status 2 is set first. The presenter then gets the first chance to show the error, and
        // the raw message is toasted only if the presenter returns false.
        chatData.setStatus(2);
        refreshSendEnd(chatData);
        if (!mIBasePresenter.showErrorMsg(requestType, errorMsg)) {
            showToast(errorMsg);
        }
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // skip counts messages loaded so far, and a value of zero or below is treated as a first
        // load. The argument only decides scrolling in refreshAdapter; the request body reads the
        // skip field itself.
        if (skip <= 0) {
            getData(0);
        } else {
            getData(skip);
        }
    }

    private void getData(final int bySkipFind) {
        // The request body is the JSON of the current skip offset and room id.
        InquiryController.INSTANCE.getTeamChatV3(GsonUtil.toJson(new GetTeamChatBody(skip, mRoomId)), mUUID, new GenericsCallback<TeamChatResult>(this) {
            @Override
            public void onCallResponse(TeamChatResult responseResult) {
                if (responseResult.getData() != null) {
                    // isinstalled 0 shows the install hint. issigned 0 and 2 set fixed subtitles,
                    // and 1 shows the social field only when it is non-empty. Any other case
                    // leaves the subtitle unchanged.
                    if (responseResult.getData().getIsinstalled() == 0) {
                        mTvChatInstall.setVisibility(View.VISIBLE);
                    }
                    if (responseResult.getData().getIssigned() == 0) {
                        mCustomHead.setSubTitleStr("未签约居民");
                    } else if (responseResult.getData().getIssigned() == 1 && !TextUtils.isEmpty(responseResult.getData().getSocial())) {
                        mCustomHead.setSubTitleStr(responseResult.getData().getSocial());
                    } else if (responseResult.getData().getIssigned() == 2) {
                        mCustomHead.setSubTitleStr("本团队签约居民");
                    }
                }
                // A missing data block passes a null list, and with both arguments null
                // refreshAdapter does nothing.
                refreshAdapter(null, responseResult.getData() != null ? responseResult.getData().getMessages() : null, bySkipFind);
            }

            @Override
            public void onCallError(int requestType, String errorMsg, Call call, Exception e) {
                Logger.t("TeamChatActivity").i("errorCode=" + requestType + "\t\terrorMes=" + errorMsg);
                // A failed load only redraws the list and toasts; skip is unchanged, so the next
                // refresh asks for the same page.
                mAdapter.notifyDataSetChanged();
                showToast(errorMsg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveTeamChatMsg(ReceiveSocketChatEvent event) {
        // Pushes for other rooms are ignored. Matching ones go through the single-message branch
        // with -1, which never triggers the first-load scroll.
        if (event.getMessageBean().getData().getRoomid().equals(mRoomId)) {
            refreshAdapter(event.getChatData(), null, -1);
        }
    }

    /**
     * A single pushed message is appended at the end unless its dialog id is already known.
     * Otherwise a history page is prepended. Both branches write to the shared message-id map.
     */
    private synchronized void refreshAdapter(ChatData receiverChatData, List<ChatData> chatMsgs, int bySkipFind) {
        if (receiverChatData != null) {
            if (!mAdapter.getMesIdMap().containsKey(receiverChatData.getDialogid())) {
                doAnalyzeTime(receiverChatData);
                setReceiveDataStatus(receiverChatData);
                mAdapter.insert(receiverChatData, mAdapter.getItemCount());
                moveEnd();
                String dialogid = receiverChatData.getDialogid() == null ? UUID.randomUUID().toString() : receiverChatData.getDialogid();
                mAdapter.getMesIdMap().put(dialogid, dialogid);
            }
        } else if (chatMsgs != null) {
            List<ChatData> addChatMsgs = new ArrayList<>();
            HashMap<String, String> mesIdMap = mAdapter.getMesIdMap();
            List<ChatData> data = mAdapter.getData();
            if (ValidateUtil.isValidate(chatMsgs)) {
                // skip advances by the full page size, even when some rows are dropped later as
                // duplicates. Example: 20 returned with 3 already known gives skip +20 and 17 rows
                // inserted.
                skip = skip + chatMsgs.size();
                for (int i = 0; i < chatMsgs.size(); i++) {
                    ChatData msg = chatMsgs.get(i);
                    setReceiveDataStatus(msg);
                    // When the list is still empty, every id in the page is recorded and the whole
                    // page is added unfiltered.
                    if (!ValidateUtil.isValidate(data)) {
                        mesIdMap.put(msg.getDialogid(), msg.getDialogid());
                    }
                    doAnalyzeTime(msg);
                }
                // When rows already exist, each message already in the map is dropped and each new
                // one is recorded, so repeats inside the same page are dropped too.
                if (ValidateUtil.isValidate(data)) {
                    for (ChatData msg : chatMsgs) {
                        if (!mesIdMap.containsKey(msg.getDialogid())) {
                            addChatMsgs.add(msg);
                            mesIdMap.put(msg.getDialogid(), msg.getDialogid());
                        } else {
                            Logger.t("TeamChatActivity").i("socket已经先收到这条消息/发送消息之后的缓存.不插入到列表");
                        }
                    }
                } else {
                    addChatMsgs.addAll(chatMsgs);
                }
            }
            if (ValidateUtil.isValidate(addChatMsgs)) {
                // The page goes above the existing rows in server order. Only a first load
                // (bySkipFind 0) scrolls to the end, so paging up keeps the reader's place.
                mAdapter.addStartAll(addChatMsgs);
                if (bySkipFind == 0) {
                    moveEnd();
                }
            } else {
                // Nothing new to insert still triggers a full redraw.
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setReceiveDataStatus(ChatData msg) {
        // Received voice and image rows get status 3 and all other tags get 4. The failure-icon
        // handlers in onItemClick compare against these values.
        switch (msg.getTags().getKey()) {
            case "voice":
            case "image":
                msg.setStatus(3);
                break;
            default:
                msg.setStatus(4);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_team_chat;
    }
}
