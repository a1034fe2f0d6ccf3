/*
 * Runs a one-to-one chat screen between the logged-in user and one other party, identified by
 * mOppositeUid and mRoomId taken from the launching MessageBean. History is fetched in pages
 * through InquiryController.getAloneChatV3, with the inherited skip counter as offset.
 * refreshAdapter merges those pages with messages pushed over the socket by EventBus, using the
 * adapter's mesIdMap keyed by dialogid to drop copies already shown. An outgoing message is first
 * built as a local ChatData with status 0 and appended to the list. sendMesToServer then uploads
 * it, and its callbacks set status 1 or 2 and record the returned dialogid. The user type, from
 * extras or the first history response, picks the header widgets and where avatar and profile taps
 * navigate.
 */
package com.sq580.doctor.ui.activity.im.alonechat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.common.ChatConstants;
import com.sq580.doctor.controller.InquiryController;
import com.sq580.doctor.database.MessageBean;
import com.sq580.doctor.entity.netbody.GetAloneChatBody;
import com.sq580.doctor.entity.netbody.GetUserInfoBody;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.GetUserInfoData;
import com.sq580.doctor.entity.sq580.SendChatMsgResponse;
import com.sq580.doctor.entity.sq580.im.InviteSign;
import com.sq580.doctor.entity.sq580.v3.chat.AloneChatData;
import com.sq580.doctor.entity.sq580.v3.chat.AloneChatResult;
import com.sq580.doctor.entity.sq580.v3.chat.ChatContent;
import com.sq580.doctor.entity.sq580.v3.chat.ChatData;
import com.sq580.doctor.entity.sq580.v3.chat.ChatTag;
import com.sq580.doctor.entity.sq580.v3.chat.ChatUserType;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.ReceiveSocketChatEvent;
import com.sq580.doctor.eventbus.SendGoodMsgEvent;
import com.sq580.doctor.eventbus.SendMsgEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.WebUrl;
import com.sq580.doctor.ui.activity.im.base.BaseImSendActivity;
import com.sq580.doctor.ui.activity.recommendgood.RecGoodActivity;
import com.sq580.doctor.ui.activity.residentdetails.ResidentDetailsActivity;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.ui.base.BaseHeadActivity;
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
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds AloneChatAdapter rows to ChatData items; the send, image and voice plumbing and fields
 * such as skip, mRoomId and mMessageBean come from BaseImSendActivity.
 */
public class AloneChatActivity extends BaseImSendActivity<AloneChatAdapter, ChatData> {

    public TextView mCustomHeadSubtitleTv;
    public TextView mCustomHeadTitleTv;
    public TextView tvSign;
    /**
     * Passed to the adapter when initAdapter builds it, so it must be set from the extras before
     * then; it stays empty when the bean has no icon.
     */
    public String mOppositeImgUrl = "";
    /**
     * Sent as opUid on every send, used as the history query key and returned by getChatTypeKey.
     */
    public String mOppositeUid = "";
    public TextView mRecGoodTv;

    /**
     * Holds the raw type key compared against "citizen", "doctor" and "dutydoctor"; empty means
     * unknown, and getData then fills it from the server.
     */
    public String mUserType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The bean may be absent, in which case every field keeps its empty default and getData
        // later supplies the room id and user type.
        mMessageBean = (MessageBean) extras.getSerializable("recentTalkBeanAloneChat");
        if (mMessageBean != null) {
            if (TextUtils.isEmpty(mMessageBean.getNewIco())) {
                mOppositeImgUrl = "";
            } else {
                mOppositeImgUrl = mMessageBean.getNewIco();
            }
            if (mMessageBean.getData() != null) {
                if (!TextUtils.isEmpty(mMessageBean.getData().getUid())) {
                    mOppositeUid = mMessageBean.getData().getUid();
                }
                if (!TextUtils.isEmpty(mMessageBean.getData().getRoomid())) {
                    mRoomId = mMessageBean.getData().getRoomid();
                    // Records the room as open in the shared TempBean map, with the room id as
                    // both key and value.
                    TempBean.INSTANCE.getOpenRoomIdMap().put(mRoomId, mRoomId);
                }
            }
            mTitleContent = mMessageBean.getTitle();
        }

        // The key is spelled "userTpye" and defaults to an empty string, so mUserType is never
        // null after this.
        mUserType = extras.getString("userTpye", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvSign = findViewById(R.id.tv_sign);
        mRecGoodTv = findViewById(R.id.tv_recommend_good);
        mCustomHeadTitleTv = findViewById(R.id.custom_head_title_tv);
        mCustomHeadSubtitleTv = findViewById(R.id.custom_head_subtitle_tv);
        findViewById(R.id.left_iv).setOnClickListener(view -> clickLeftIv());
        findViewById(R.id.integral_iv).setOnClickListener(view -> clickIntegral());
        findViewById(R.id.resident_detail_iv).setOnClickListener(view -> clickUserInfo());
        findViewById(R.id.tv_sign).setOnClickListener(view -> clickSign());
        findViewById(R.id.tv_recommend_good).setOnClickListener(view -> clickRecGood());

        // Clears the subtitle and hides the sign/install widgets until the first history response
        // decides them in doUserTypeView.
        mCustomHeadSubtitleTv.setText("");
        hideSignInstallView();
        setTitle();
        // Loads the first history page; with skip still at 0 this becomes getData(0), which
        // scrolls to the newest message.
        onRefresh(null);
    }

    public final void setTitle() {
        // When ValidateUtil accepts the title under mode 0, characters 3 to 6 are masked; for
        // example "12345678901" becomes "123****8901". The masked text also replaces
        // mTitleContent, so sendSuccess later uses the masked title.
        if (!TextUtils.isEmpty(mTitleContent) && ValidateUtil.isValidate(0, mTitleContent)) {
            mTitleContent = new StringBuffer(mTitleContent).replace(3, 7, "****").toString();
            mCustomHeadTitleTv.setText(mTitleContent);
        } else {
            mCustomHeadTitleTv.setText(mTitleContent);
        }
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new BaseHeadActivity.ToolBarListenerIml(this);
    }

    @Override
    public void initAdapter() {
        mAdapter = new AloneChatAdapter(new BaseActivity.ItemClickIml(this),
                AppContext.getInstance(), HttpUrl.USER_ID, mImgUrl, mOppositeImgUrl);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The base handler runs first; reply-content taps are left entirely to it.
        super.onItemClick(view, position);
        if (view.getId() == R.id.item_reply_content) {
            return;
        }

        ChatData data = mAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_picture:
                ArrayList<String> imgUrlList = new ArrayList<>();
                // The browser gets a one-item list opened at index 0, so only the tapped image is
                // shown.
                imgUrlList.add(data.getContent().getNewUrl());

                bundle.putStringArrayList("photos", imgUrlList);
                bundle.putInt("position", 0);
                readyGo(ImageBrowserActivity.class, bundle);
                break;
            case R.id.iv_avatar:
                Logger.t("AloneChatActivity").i("" + data.toString());
                // Taps on the user's own avatar do nothing, and so do taps while the user type is
                // still unknown.
                if (data.getSenderUid().equals(HttpUrl.USER_ID)) {
                    return;
                }

                if (TextUtils.isEmpty(mUserType)) {
                    return;
                }

                if (mUserType.equals("citizen")) {
                    ResidentDetailsActivity.newInstance(this, data.getSenderUid());
                } else if (mUserType.equals("doctor") || mUserType.equals("dutydoctor")) {
                    bundle.putString("indexUrl", WebUrl.getDoctorUrl(data.getSenderUid()));
                    readyGo(WebViewActivity.class, bundle);
                }
                break;
            case R.id.share_illness_ll:
                showToast("点击到疾病自测");
                break;
            case R.id.iv_fail_receive:
                // A failed incoming row is reset to status 3, the value setReceiveDataStatus gives
                // received voice and image items, so the adapter can redraw it.
                data.setStatus(3);
                mAdapter.notifyItemChanged(position);
                break;
            case R.id.iv_fail_resend:
                // Status 5 is only switched to 3 here and is not resent. Any other failed item is
                // reset to 0 and resent as the same ChatData object, so no new row is added.
                if (data.getStatus() == 5) {
                    data.setStatus(3);
                } else {
                    data.setStatus(0);
                    String key = data.getTags().getKey();
                    switch (key) {
                        case "normal":
                            sendContentMessage(data, data.getContent().getText(), "normal", 0);
                            break;
                        case "image":
                            sendImageMessage(data.getContent().getNewUrl().replace("file://", ""), data);
                            break;
                        case "voice":
                            sendVoiceMessage(data.getContent().getNewUrl(), data.getContent().getLength(), data);
                            break;
                        case "invite-sign":
                            sendInvitationInfo(data);
                            break;
                        default:
                            break;
                    }
                }
                mAdapter.notifyItemChanged(position);
                break;
            default:
                break;
        }
    }


    /// --------------------------- 功能 --------------------------- ///

    public void clickLeftIv() {
        finish();
    }

    /**
     * Opens the points page in a WebView, filling the URL template with the doctor's mobile number
     * and the common host parameters.
     */
    public void clickIntegral() {
        TempBean tempBean = TempBean.INSTANCE;
        String webUrl = "https://hybrid.app.example/doctor/MSUI/pages/integral/index.html?mobile=%s%s&exchange=2";
        String moblie = "";
        // Falls back to an empty mobile number when the cached doctor info or its uid object is
        // missing.
        if (tempBean.getDoctorInfoData() == null || tempBean.getDoctorInfoData().getUid() == null) {
            moblie = "";
        } else {
            moblie = tempBean.getDoctorInfoData().getUid().getMobile();
        }

        webUrl = String.format(webUrl, moblie, WebUrl.getWebHostParams());
        WebViewActivity.newInstance(this, webUrl, 0);
    }

    /**
     * Opens the other party's profile: citizens get the resident detail screen, and doctors or
     * duty doctors get their doctor web page. Nothing opens if mOppositeUid is empty, and a toast
     * is shown if the user type is not yet known.
     */
    public void clickUserInfo() {
        if (!TextUtils.isEmpty(mOppositeUid)) {
            if (TextUtils.isEmpty(mUserType)) {
                showToast("居民用户类型为空，无法查看详情");
                return;
            }
            Bundle bundle = new Bundle();
            if (mUserType.equals("citizen")) {
                ResidentDetailsActivity.newInstance(this, mOppositeUid);
            } else if (mUserType.equals("doctor") || mUserType.equals("dutydoctor")) {
                WebViewActivity.newInstance(this, WebUrl.getDoctorUrl(mOppositeUid), 0);
            }
        } else {
            Logger.t("AloneChatActivity").i("mOppositeUid in Empty");
        }
    }

    /**
     * Shows a loading dialog that checkUserInfo hides in both of its callbacks.
     */
    public void clickSign() {
        showNoTitleLoadingDialog("查询中…");
        checkUserInfo();
    }

    /**
     * Opens the product recommendation screen with the chat title as userName; a SendGoodMsgEvent
     * later delivers the chosen item to sendGoodEvent.
     */
    public void clickRecGood() {
        Bundle bundle = new Bundle();
        bundle.putString("userName", title());
        readyGo(RecGoodActivity.class, bundle);
    }


    /// --------------------------- 抽象方法的实现 --------------------------- ///

    @Override
    public String getChatTag() {
        return "alonechat";
    }

    @Override
    public String getChatTypeKey() {
        // The other party's uid is this chat's key.
        return mOppositeUid;
    }

    /**
     * Builds the local ChatData for an outgoing message without adding it to the adapter; each
     * caller adds it and calls moveEnd itself.
     */
    @Override
    public ChatData addSendMsgToAdapter(String content, String type, int length) {
        ChatData chatData = new ChatData();
        chatData.setSenderUid(HttpUrl.USER_ID);
        ChatContent chatContent = new ChatContent();
        // For voice and image the content is a local path, stored as both icon and URL so the row
        // can render before upload; text is set to the content for every type.
        if (type.equals("voice")) {
            chatContent.setNewIco(content);
            chatContent.setNewUrl(content);
        } else if (type.equals("image")) {
            chatContent.setNewIco(content);
            chatContent.setNewUrl(content);
        }
        chatContent.setLength(length);
        chatContent.setText(content);
        chatData.setContent(chatContent);
        ChatTag chatTag = new ChatTag();
        chatTag.setKey(type);
        chatTag.setValue(ChatConstants.getChatDataTypeValue(type));
        chatData.setTags(chatTag);

        // Status 0 marks the item as sending. The millisecond crtime is also the key
        // refreshSendEnd uses to find this row again.
        chatData.setStatus(0);
        chatData.setCrtime(TimeUtil.dateToStr(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        doAnalyzeTime(chatData);
        return chatData;
    }


    @Override
    public void sendContentMessage(ChatData chatData, String content, String msgType, int length) {
        // Every call goes out as type "normal" with no file.
        sendMesToServer(chatData, null, content, "normal");
    }

    @Override
    public void sendVoiceMessage(String path, int length, ChatData chatData) {
        Logger.t("AloneChatActivity").i("voice local path =" + path + " length=" + length);
        File file = new File(path);
        // A null chatData means a new recording, so a row is created and shown before upload; a
        // resend passes the existing row instead.
        if (chatData == null) {
            chatData = addSendMsgToAdapter(path, "voice", length);
            mAdapter.add(chatData);
            moveEnd();
        }
        sendMesToServer(chatData, file, path, "voice");
    }

    @Override
    public void sendImageMessage(String path, ChatData chatData) {
        // Collapses the expanded more/add panel before the image row is shown.
        if (mMoreLl.getVisibility() == View.VISIBLE) {
            mMoreLl.setVisibility(View.GONE);
            mAddLl.setVisibility(View.GONE);
        }
        File file = new File(path);
        if (chatData == null) {
            chatData = addSendMsgToAdapter("file://" + path, "image", 0);
            mAdapter.add(chatData);
            moveEnd();
        }
        // Hands the row and the raw path to a CompressImageTask, which runs via execute(); this
        // method makes no network call itself.
        mCompressImageTask = new CompressImageTask(chatData, path);
        mCompressImageTask.execute();
    }

    @Override
    public void sendMesToServer(ChatData chatData, File file, String content, String type) {
        TalkingDataUtil.onEvent("chat", "私聊-发言");
        // 网络层参数
        Map<String, String> params = new HashMap<>();
        params.put("opUid", mOppositeUid);
        params.put("type", type);
        // Reads the length from the row's content, so chatData and its content must be non-null
        // for every type.
        params.put("length", chatData.getContent().getLength() + "");
        if (type.equals("image") || type.equals("voice")) {// 发送图片/语音
            long flag = System.currentTimeMillis();
            // One timestamp serves as both fixName and the uploaded file name, so the two always
            // match.
            params.put("fixName", flag + "");
            if (type.equals("image")) {
                TalkingDataUtil.onEvent("chat", "图片消息发送数");
                // Takes the text after the last dot as the extension, for example "photo.jpg"
                // gives "jpg". A name without a dot gives index -1 + 1 = 0, so the whole name is
                // used.
                String suffix = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                String imgUrl = "https://www.app.example/upload/user/" + HttpUrl.USER_ID + "/image/" + flag + "." + suffix;
                params.put("content", imgUrl);
            } else if (type.equals("voice")) {
                TalkingDataUtil.onEvent("chat", "语音消息发送数");
                // Voice URLs always end in ".mp3", whatever the local file's extension.
                String audioUrl = "https://www.app.example/upload/user/" + HttpUrl.USER_ID + "/audio/" + flag + ".mp3";
                params.put("content", audioUrl);
            }
            // The file is sent alongside params, and both callbacks act on the same chatData row
            // captured here.
            InquiryController.INSTANCE.sendAloneChatMsg(params, file, mUUID, new GenericsCallback<SendChatMsgResponse>(this) {
                @Override
                public void onCallResponse(SendChatMsgResponse response) {
                    TalkingDataUtil.onEvent("chat", "消息发送成功数");
                    sendSuccess(response, chatData);
                }

                @Override
                public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                    Logger.t("AloneChatActivity").i("sendAloneChatMsg onError voice/image errorCode=" + errorCode + "   errorMes="
                            + errorMes);
                    TalkingDataUtil.onEvent("chat", "消息发送失败数");
                    sendFail(errorCode, errorMes, chatData);
                }
            });
        } else {// 发送文本
            // This switch only records analytics per message type; every text-like type follows
            // the same send path.
            switch (type) {
                case "invite-sign": // 签约
                    TalkingDataUtil.onEvent("chat", "签约消息发送数");
                    break;
                case "recommend-shop": // 推荐商品
                    TalkingDataUtil.onEvent("chat", "推荐商品发送数");
                    break;
                case "normal": // 文字
                    TalkingDataUtil.onEvent("chat", "文字消息发送数");
                    break;
            }
            // For text-like types the content goes out unchanged: plain text, invitation JSON or
            // product JSON.
            params.put("content", content);
            InquiryController.INSTANCE.sendAloneChatMsg(params, null, mUUID, new GenericsCallback<SendChatMsgResponse>(this) {

                @Override
                public void onCallResponse(SendChatMsgResponse response) {
                    TalkingDataUtil.onEvent("chat", "消息发送成功数");
                    sendSuccess(response, chatData);
                }

                @Override
                public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                    Logger.t("AloneChatActivity").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                    TalkingDataUtil.onEvent("chat", "消息发送失败数");
                    sendFail(errorCode, errorMes, chatData);
                }
            });
        }

    }

    /**
     * Turns the sent message into a MessageBean and posts a SendMsgEvent with it. It then marks
     * the row as sent with status 1 and stores the server dialogid before redrawing the row.
     */
    public final void sendSuccess(SendChatMsgResponse response, ChatData chatData) {
        MessageBean messageBean = BeanConvertUtil.sendAloneChatMsgToMessageBean(response.getMsgid(), mRoomId, mTitleContent,
                mOppositeUid, mOppositeImgUrl, chatData, response.getUpdatetime());
        postEvent(new SendMsgEvent(messageBean));
        chatData.setStatus(1);
        chatData.setDialogid(response.getDialogid());
        refreshSendEnd(chatData);
    }


    /**
     * Finds the row by scanning from the newest item for an equal crtime, so a match among recent
     * messages is found first. It then registers the dialogid in mesIdMap so refreshAdapter skips
     * a later socket or history copy of the same message.
     */
    public final void refreshSendEnd(ChatData chatData) {
        List<ChatData> data = mAdapter.getData();
        int position = -1;
        for (int i = data.size() - 1; i >= 0; i--) {
            if (chatData.getCrtime().equals(data.get(i).getCrtime())) {
                position = i;
                break;
            }
        }
        String nowDialogId = chatData.getDialogid();
        // A null dialogid, which happens on failure, is replaced by a random UUID so the map never
        // receives a null key.
        if (chatData.getDialogid() == null) {
            nowDialogId = UUID.randomUUID().toString();
        }
        mAdapter.getMesIdMap().put(nowDialogId, nowDialogId);
        mAdapter.notifyItemChanged(position);
    }

    public final void sendFail(int errorCode, String errorMes, ChatData chatData) {
        // Status 2 marks the row as failed and lets the user retry through iv_fail_resend.
        chatData.setStatus(2);
        refreshSendEnd(chatData);
        // The presenter gets the first chance to show the error; the raw message is toasted only
        // when showErrorMsg returns false.
        if (!mIBasePresenter.showErrorMsg(errorCode, errorMes)) {
            showToast(errorMes);
        }
    }


    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // The offset passed in also becomes refreshAdapter's refreshType. For example, with skip
        // at 20 the call is getData(20), so older messages are prepended without scrolling, while
        // the first load with 0 scrolls to the end.
        if (skip <= 0) {
            getData(0);
        } else {
            getData(skip);
        }
    }




    /// --------------------------- 功能 --------------------------- ///

    /**
     * 检查用户签约信息
     */
    public final void checkUserInfo() {
        // Asks the server whether the other party is already signed, sending the token and
        // opposite uid as JSON.
        InquiryController.INSTANCE.getUserSignInfo(GsonUtil.toJson(new GetUserInfoBody(HttpUrl.TOKEN, mOppositeUid)), mUUID, new GenericsCallback<GetUserInfoData>(this) {
            @Override
            public void onCallResponse(GetUserInfoData getUserInfoData) {
                // Stores the result in the inherited userInfoDataBean and sends a new invitation
                // only when the resident is not signed.
                userInfoDataBean = getUserInfoData.getData();
                if (userInfoDataBean.isSigned()) {
                    showToast("该居民已签约");
                } else {
                    sendInvitationInfo(null);
                }

                hideDialog();
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                Logger.t("AloneChatActivity").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                hideDialog();
                showToast(errorMes);
            }
        });
    }

    /**
     * 发送邀请
     *
     * @param chatData 重发时的消息，新发送时为 null
     */
    public final void sendInvitationInfo(ChatData chatData) {
        // Builds an InviteSign from the cached doctor's hospital, sid and first team's tid, then
        // sends its JSON as an "invite-sign" message.
        DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
        try {
            String hospital = doctorInfoData.getHospital();
            String sid = doctorInfoData.getSid();
            // Assumes at least one team. A missing doctor info or an empty team list throws inside
            // the try, so no row is added and nothing is sent.
            String tid = doctorInfoData.getTeam().get(0).getTid();
            InviteSign inviteSign = new InviteSign(HttpUrl.USER_ID, sid, tid, hospital);
            String result = GsonUtil.toJson(inviteSign);
            if (chatData == null) {
                chatData = addSendMsgToAdapter(result, "invite-sign", 0);
                mAdapter.add(chatData);
                moveEnd();
            }
            // On a resend the content is rebuilt from the current doctor info rather than taken
            // from the old row.
            sendMesToServer(chatData, null, result, "invite-sign");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /// --------------------------- 其他 --------------------------- ///

    public final void getData(final int type) {
        // The request body uses the current skip value, not the type argument. type only tells
        // refreshAdapter whether to scroll to the end.
        InquiryController.INSTANCE.getAloneChatV3(GsonUtil.toJson(new GetAloneChatBody(skip, mOppositeUid)), mUUID, new GenericsCallback<AloneChatResult>(this) {
            @Override
            public void onCallResponse(AloneChatResult aloneChatResult) {
                // Room id and user type from the response fill only fields the extras left empty,
                // so values from the launching bean win.
                if (TextUtils.isEmpty(mRoomId)) {
                    mRoomId = aloneChatResult.getData().getRoomid();
                }

                ChatUserType chatUserTpye = aloneChatResult.getData().getChatUserTpye();
                if (TextUtils.isEmpty(mUserType) && chatUserTpye != null) {
                    mUserType = chatUserTpye.getKey();
                }

                doUserTypeView(aloneChatResult.getData(), mUserType);

                refreshAdapter(null, aloneChatResult.getData().getMessages(), type);
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                Logger.t("AloneChatActivity").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                showToast(errorMes);
                // On failure the list is redrawn unchanged, which lets the adapter refresh its
                // current state.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only citizens show the sign button, the install hint and quick replies. Every other type,
     * including an empty one, hides them and clears the subtitle.
     */
    public final void doUserTypeView(AloneChatData aloneChatData, String userType) {
        if (userType.equals("citizen")) {
            tvSign.setVisibility(View.VISIBLE);
            if (aloneChatData != null) {
                if (aloneChatData.getIsinstalled() == 0) {
                    mTvChatInstall.setVisibility(View.VISIBLE);
                } else {
                    mTvChatInstall.setVisibility(View.GONE);
                }

                mQuickReplyBtn.setVisibility(View.VISIBLE);

                // Issigned 0 and 2 map to fixed labels. Value 1 shows the social text only when it
                // is non-empty; otherwise, and for any other value, the subtitle keeps its
                // previous text.
                if (aloneChatData.getIssigned() == 0) {
                    mCustomHeadSubtitleTv.setText("未签约居民");
                } else if (aloneChatData.getIssigned() == 1 && !TextUtils.isEmpty(aloneChatData.getSocial())) {
                    mCustomHeadSubtitleTv.setText(aloneChatData.getSocial());
                } else if (aloneChatData.getIssigned() == 2) {
                    mCustomHeadSubtitleTv.setText("本团队签约居民");
                }
            }
        } else {
            tvSign.setVisibility(View.GONE);
            mCustomHeadSubtitleTv.setText("");
            hideSignInstallView();
        }
    }




    /// --------------------------- EventBus --------------------------- ///

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAloneChatMes(ReceiveSocketChatEvent event) {
        // 判断房间号是否一致
        if (event.getMessageBean().getData().getRoomid().equals(mRoomId)) {
            refreshAdapter(event.getChatData(), null, -1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendGoodEvent(SendGoodMsgEvent event) {
        // Sends the recommended item's JSON as a "recommend-shop" message, using the same add,
        // scroll and send steps as the other outgoing types.
        ChatData chatData = addSendMsgToAdapter(event.getGoodJson(), "recommend-shop", 0);
        mAdapter.add(chatData);
        moveEnd();
        sendMesToServer(chatData, null, event.getGoodJson(), "recommend-shop");
    }

    /**
     * Synchronized because socket pushes and history responses both write to the adapter list and
     * mesIdMap. A single chatData is a live message appended at the end, while a list is a history
     * page prepended at the top.
     */
    public final synchronized void refreshAdapter(ChatData chatData, List<ChatData> list, int refreshType) {
        if (chatData != null) {
            // 去除重复数据
            if (!mAdapter.getMesIdMap().containsKey(chatData.getDialogid())) {
                doAnalyzeTime(chatData);
                setReceiveDataStatus(chatData);
                mAdapter.insert(chatData, mAdapter.getItemCount());
                moveEnd();
                String nowDialogId = chatData.getDialogid();
                if (chatData.getDialogid() == null) {
                    nowDialogId = UUID.randomUUID().toString();
                }
                mAdapter.getMesIdMap().put(nowDialogId, nowDialogId);
            }
        } else {
            if (list != null) {
                // 刷新的集合
                List<ChatData> needAddList = new ArrayList<>();
                // map是为了去除重复
                HashMap<String, String> mesIdMap = mAdapter.getMesIdMap();
                List<ChatData> oldDataList = mAdapter.getData();
                if (ValidateUtil.isValidate(list)) {
                    // skip grows by the full page size, duplicates included, so the next request
                    // starts after this whole page.
                    skip += list.size();
                    // Reverses the page before prepending, so the rows are placed in the opposite
                    // order from how the server listed them.
                    Collections.reverse(list);
                    for (int i = 0; i < list.size(); i++) {
                        ChatData chatData1 = list.get(i);
                        setReceiveDataStatus(chatData1);
                        // When the list is empty every id is recorded here and the whole page is
                        // added without checking for repeats inside it.
                        if (!ValidateUtil.isValidate(oldDataList)) {
                            mesIdMap.put(chatData1.getDialogid(), chatData1.getDialogid());
                        }
                        doAnalyzeTime(chatData1);
                    }
                    // With rows already present, only unseen dialogids are kept. For example, a
                    // 20-item page with 2 ids already shown prepends 18 rows, yet skip still grows
                    // by 20.
                    if (ValidateUtil.isValidate(oldDataList)) {
                        for (ChatData chatData2 : list) {
                            // 去除重复数据
                            if (!mesIdMap.containsKey(chatData2.getDialogid())) {
                                needAddList.add(chatData2);
                                mesIdMap.put(chatData2.getDialogid(), chatData2.getDialogid());
                            } else {
                                Logger.t("AloneChatActivity").i("socket已经先收到这条消息/发送消息之后的缓存.不插入到列表");
                            }
                        }
                    } else {
                        needAddList.addAll(list);
                    }
                }
                if (ValidateUtil.isValidate(needAddList)) {
                    mAdapter.addStartAll(needAddList);
                    // Only refreshType 0, the first load, scrolls to the bottom; older pages keep
                    // the current scroll position.
                    if (refreshType == 0) {
                        moveEnd();
                    }
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Received voice and image items get status 3 and every other key gets 4. The tags must be
     * non-null, or this throws.
     */
    public final void setReceiveDataStatus(ChatData chatData) {
        String key = chatData.getTags().getKey();
        switch (key) {
            case "voice":
                chatData.setStatus(3);
                break;
            case "image":
                chatData.setStatus(3);
                break;
            default:
                chatData.setStatus(4);
                break;
        }
    }
}
