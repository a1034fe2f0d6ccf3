/*
 * Base chat screen that handles composing and sending messages: typed text with a per-chat draft
 * stored through greenDAO, a quick-reply list cached locally and fetched from the server when
 * empty, photos from the camera or gallery behind runtime permission prompts, and hold-to-talk MP3
 * voice recording. initSpecialView must run first, since it binds the views, wires the listeners,
 * loads the cached quick replies, sets up the recorder and restores the draft; onDestroy later
 * saves the draft back. Subclasses supply the chat tag and key that pick the draft row, build the
 * message object that is shown in the adapter, and do the actual text, image and voice sending.
 */
package com.sq580.doctor.ui.activity.im.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.orhanobut.logger.Logger;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.common.Constants;
import com.sq580.doctor.controller.InquiryController;
import com.sq580.doctor.database.ChatDraft;
import com.sq580.doctor.database.ChatDraftDao;
import com.sq580.doctor.database.QuickReply;
import com.sq580.doctor.database.QuickReplyDao;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.entity.netbody.BaseBody;
import com.sq580.doctor.entity.sq580.GetUserInfoData;
import com.sq580.doctor.entity.sq580.quickreply.QuickReplyFind;
import com.sq580.doctor.eventbus.ChatDraftEvent;
import com.sq580.doctor.listener.PlayImVoiceListener;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.reply.ReplyActivity;
import com.sq580.doctor.ui.activity.reply.ReplyAdapter;
import com.sq580.doctor.util.BitMapUtil;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.doctor.util.ImageLoaderUtils;
import com.sq580.doctor.util.PictureUtil;
import com.sq580.lib.frame.net.util.GsonUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.utils.text.AfterTExtChangeWatcher;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.lib.lame.MP3Recorder;
import com.sq580.lib.lame.Mp3RecordListener;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * Generic over the chat adapter type T and its message item type CD; subclasses turn text, image
 * paths and voice files into CD items through the abstract hooks below.
 */
public abstract class BaseImSendActivity<T extends BaseImAdapter<CD>, CD> extends BaseImActivity<T, CD> {

    protected Button mAddBt;
    protected TextView mSignTv;
    private OptimumRecyclerView mReplyRecyclerView;
    protected ChatDraftDao mChatDraftDao;
    protected ChatDraft mChatDraft;
    /**
     * Backs the quick-reply panel; when it has entries, its last item is a blank QuickReply that
     * acts as the "open reply settings" row (see addNullReply and onItemClick).
     */
    private List<QuickReply> mReplyList;
    private ReplyAdapter mReplyAdapter;
    protected Button mQuickReplyBtn;
    private QuickReplyDao mQuickReplyDao;
    protected TextView mTvChatInstall;

    //是否成功请求到了快捷回复
    private boolean checkReplySuccess = false;
    //是否已经重新请求过一次了 如果请求过，就不再请求
    private boolean againCall = false;


    //发送消息的UI
    protected LinearLayout mMoreLl;
    /**
     * mMoreLl is the bottom panel and holds two alternatives: mAddLl (picture and camera buttons)
     * and mReplyRecyclerView (quick replies); at most one of them is shown while the panel is
     * open.
     */
    protected LinearLayout mAddLl;
    protected EditText mContentEt;
    private UltimaTextView mChatSendMesBt;
    private Button mKeepClickSpeakerBt, mChatSpeakerBt, mChatKeyBoardBt;
    private TextView mPicTv;
    private TextView mCameraTv;

    //voice view
    private RelativeLayout recordRelativeLayout;
    /**
     * Five volume frames; onVolumeChanged uses the volume as the index and clamps anything above 4
     * to the last frame.
     */
    private Drawable[] recordAnims;
    private TextView voiceTextView;
    private ImageView recordImageView;
    protected GetUserInfoData.UserInfoDataBean userInfoDataBean;
    private Toast mVoiceToast;

    /**
     * Screen-dim wake lock that is held only while the hold-to-talk button is pressed; it is
     * released on finger up, when recording fails to start, and in onPause.
     */
    private PowerManager.WakeLock wakeLock;
    private MP3Recorder mMP3Recorder;

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        super.initSpecialView(savedInstanceState);
        mMoreLl = findViewById(R.id.layout_more);
        mAddLl = findViewById(R.id.layout_add);
        mContentEt = findViewById(R.id.edit_user_comment);
        mKeepClickSpeakerBt = findViewById(R.id.btn_speak);
        mChatSpeakerBt = findViewById(R.id.btn_chat_voice);
        mChatKeyBoardBt = findViewById(R.id.btn_chat_keyboard);
        mChatSendMesBt = findViewById(R.id.btn_chat_send);
        mAddBt = findViewById(R.id.btn_chat_add);
        mPicTv = findViewById(R.id.tv_picture);
        mCameraTv = findViewById(R.id.tv_camera);
        mSignTv = findViewById(R.id.tv_sign);
        mReplyRecyclerView = findViewById(R.id.replay_optimum_rv);
        mQuickReplyBtn = findViewById(R.id.btn_quick_reply);
        mTvChatInstall = findViewById(R.id.tv_chat_install);

        //init click
        findViewById(R.id.btn_chat_add).setOnClickListener(v -> clickChatAdd());
        findViewById(R.id.btn_quick_reply).setOnClickListener(v -> clickQuickReply());
        findViewById(R.id.edit_user_comment).setOnClickListener(v -> clickComment());
        findViewById(R.id.btn_chat_voice).setOnClickListener(v -> clickVoice());
        findViewById(R.id.btn_chat_keyboard).setOnClickListener(v -> clickChatKeyBoard());
        findViewById(R.id.btn_chat_send).setOnClickListener(v -> clickChatSend());
        findViewById(R.id.tv_picture).setOnClickListener(v -> clickPictur());
        findViewById(R.id.tv_camera).setOnClickListener(v -> clickCamera());

        ((EditText) findViewById(R.id.edit_user_comment)).addTextChangedListener(new AfterTExtChangeWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    mChatSendMesBt.setVisibility(View.VISIBLE);
                    mAddBt.setVisibility(View.GONE);
                } else {
                    if (mAddBt.getVisibility() != View.VISIBLE) {
                        mAddBt.setVisibility(View.VISIBLE);
                        mChatSendMesBt.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        if (mCustomHead != null) {
            mCustomHead.getSubTitleTv().setTextColor(ContextCompat.getColor(this, R.color.default_content_tv_color));
        }

        mChatDraftDao = DaoUtil.INSTANCE.getDaoSession().getChatDraftDao();

        // Touching the message list hides the keyboard and closes the bottom panel; it returns
        // false so the list still scrolls.
        mRecyclerView.setOnTouchListener((v, event) -> {
            hideSoftInputView();
            mMoreLl.setVisibility(View.GONE);
            mAddLl.setVisibility(View.GONE);
            return false;
        });

        //edittext获取焦点
        mContentEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                moveEnd();
                if (mMoreLl.getVisibility() == View.VISIBLE) {
                    mMoreLl.setVisibility(View.GONE);
                }
            }
        });

        mQuickReplyDao = DaoUtil.INSTANCE.getDaoSession().getQuickReplyDao();
        // Loads this user's cached quick replies in their saved order; the blank settings row is
        // appended only when the cache has entries.
        mReplyList = mQuickReplyDao.queryBuilder().where(QuickReplyDao.Properties.UserId.eq(HttpUrl.USER_ID))
                .orderAsc(QuickReplyDao.Properties.OrderNumber).list();
        if (ValidateUtil.isValidate(mReplyList)) {
            addNullReply();//最后一项为空再页面默认显示一个 快捷回复设置
        }
        mReplyAdapter = new ReplyAdapter(new ItemClickIml(this));
        mReplyAdapter.update(mReplyList);
        mReplyAdapter.setChat(true);
        mReplyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOptimumRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mReplyRecyclerView.hideLoadingView();
        mReplyRecyclerView.setAdapter(mReplyAdapter);
        mReplyRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), false));
        // The empty view of the reply list acts as a retry: once a server query has succeeded it
        // opens the reply settings screen with request code 1, otherwise it queries again.
        mReplyRecyclerView.setEmptyOnClick(view -> {
            if (checkReplySuccess) {
                readyGoForResult(ReplyActivity.class, 1);
            } else {
                queryReply();
            }
        });

        initVoiceView();
        // Runs after the text watcher is attached, so a restored draft also switches the add
        // button to the send button.
        queryDraft();
    }

    /**
     * Puts the first matching draft's text into the input box.
     */
    private void queryDraft() {
        if (ValidateUtil.isValidate(queryCondition())) {
            mContentEt.setText(queryCondition().get(0).getContentStr());
        }
    }

    /**
     * Builds the draft lookup for the current user and chat: "teamchat" matches on RoomId,
     * "alonechat" on ObjectId, both using getChatTypeKey(); any other tag leaves mapId null and
     * the method returns null.
     */
    @Nullable
    private List<ChatDraft> queryCondition() {
        WhereCondition uid = ChatDraftDao.Properties.Uid.eq(HttpUrl.USER_ID);
        WhereCondition tags = ChatDraftDao.Properties.Tags.eq(getChatTag());
        WhereCondition mapId = null;
        switch (getChatTag()) {
            case "teamchat":
                mapId = ChatDraftDao.Properties.RoomId.eq(getChatTypeKey());
                break;
            case "alonechat":
                mapId = ChatDraftDao.Properties.ObjectId.eq(getChatTypeKey());
                break;
        }
        // Callers check the result with ValidateUtil.isValidate before calling get(0).
        return uid == null || tags == null || mapId == null ? null : mChatDraftDao.queryBuilder().where(uid, tags, mapId).list();
    }

    /**
     * Saves the current input text as this chat's draft and posts a ChatDraftEvent when the stored
     * text changes. temp holds the old text so unchanged drafts are skipped. Example: an existing
     * draft "hi" with input "hi" is not written; input "" overwrites it with an empty draft. A
     * brand-new draft compares against "", so an empty input creates no row.
     */
    private void insertChatDraft() {
        //只有在没主动插入过数据的情况下才走该方法
        if (mChatDraft == null) {
            String temp = "";
            if (ValidateUtil.isValidate(queryCondition())) {
                mChatDraft = queryCondition().get(0);
                temp = mChatDraft.getContentStr();
                mChatDraft.setContentStr(mContentEt.getText().toString());
            } else {
                mChatDraft = new ChatDraft();
                mChatDraft.setContentStr(mContentEt.getText().toString());
                mChatDraft.setUid(HttpUrl.USER_ID);
                switch (getChatTag()) {
                    //处理1对1聊天
                    case "alonechat":
                        mChatDraft.setObjectId(getChatTypeKey());
                        break;
                    //处理群聊
                    case "teamchat":
                        mChatDraft.setRoomId(getChatTypeKey());
                        break;
                }
                mChatDraft.setTags(getChatTag());
            }
            // MapId and the draft time are refreshed for both the existing-row and the new-row
            // paths.
            mChatDraft.setMapId(getChatTypeKey());
            mChatDraft.setDraftTime(TimeUtil.dateToStr(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
            //判断最终数据和更改前是否一致：一致不插入，不一致才插入
            if (!mChatDraft.getContentStr().equals(temp)) {
                mChatDraftDao.insertOrReplace(mChatDraft);
                postEvent(new ChatDraftEvent(mChatDraft));
            }
        }
    }

    protected void hideSignInstallView() {
        mQuickReplyBtn.setVisibility(View.GONE);
        mTvChatInstall.setVisibility(View.GONE);
    }

    @Override
    public int isShowLine() {
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * Cancels any pending image compression, then saves the draft while mContentEt still holds the
     * text, and detaches the recorder listener because the MP3Recorder instance comes from
     * getInstance and its callbacks touch this activity's views.
     */
    @Override
    public void onDestroy() {
        if (mCompressImageTask != null) {
            mCompressImageTask.cancel(true);
        }
        insertChatDraft();
        mMP3Recorder.setOnRecordChangeListener(null);
        super.onDestroy();
    }

    //按下加号事件
    protected void clickChatAdd() {
        if (!checkCanSendMes()) {
            return;
        }
        if (mMoreLl.getVisibility() == View.GONE) {
            mMoreLl.setVisibility(View.VISIBLE);
            mAddLl.setVisibility(View.VISIBLE);
            mReplyRecyclerView.setVisibility(View.GONE);
        } else {
            if (mReplyRecyclerView.getVisibility() == View.GONE) {
                mMoreLl.setVisibility(View.GONE);
            } else {
                mAddLl.setVisibility(View.VISIBLE);
                mReplyRecyclerView.setVisibility(View.GONE);
            }
        }
        hideSoftInputView();
    }

    /**
     * 按下快捷回复事件
     */
    protected void clickQuickReply() {
        if (mMoreLl.getVisibility() == View.GONE) {
            mMoreLl.setVisibility(View.VISIBLE);
            mAddLl.setVisibility(View.GONE);
            mReplyRecyclerView.setVisibility(View.VISIBLE);
        } else {
            if (mAddLl.getVisibility() == View.GONE) {
                mMoreLl.setVisibility(View.GONE);
            } else {
                mReplyRecyclerView.setVisibility(View.VISIBLE);
                mAddLl.setVisibility(View.GONE);
            }
        }
        // An empty list triggers a server fetch, but only the first time; againCall blocks later
        // automatic fetches, while the empty view's click can still retry.
        if (mReplyList.size() <= 0) {
            if (!againCall) {
                againCall = true;
                queryReply();
            }
        }
        hideSoftInputView();
    }

    /**
     * Asks the server for this doctor's quick replies and shows a loading view while waiting. On
     * success each item becomes a QuickReply (content, user id, order, server id) appended to
     * mReplyList, the list is written in one transaction, the blank settings row is added and the
     * adapter is refreshed. An empty response or an error sets the list's empty type and clears
     * the adapter, and checkReplySuccess records which case happened for the empty-view click.
     */
    private void queryReply() {
        mReplyRecyclerView.showLoadingView();

        BaseBody bodyData = new BaseBody(HttpUrl.TOKEN);
        InquiryController.INSTANCE.quickReplyFind(GsonUtil.toJson(bodyData), mUUID, new GenericsCallback<QuickReplyFind>(BaseImSendActivity.this) {
            @Override
            public void onCallResponse(QuickReplyFind response) {
                checkReplySuccess = true;
                List<QuickReplyFind.QuickReplyFindData> replies = response.getData();
                if (ValidateUtil.isValidate(replies)) {
                    for (int index = 0; index < replies.size(); index++) {
                        String replyContent = replies.get(index).getContent();
                        QuickReply reply = new QuickReply();
                        reply.setReplyContent(replyContent);
                        reply.setUserId(HttpUrl.USER_ID);
                        reply.setOrderNumber(replies.get(index).getOrder());
                        reply.setQuickReplyId(replies.get(index).getQuickreplyid());
                        mReplyList.add(reply);
                    }
                    mQuickReplyDao.insertOrReplaceInTx(mReplyList);
                    addNullReply();
                    mReplyAdapter.update(mReplyList);
                } else {
                    // empty state
                    mReplyRecyclerView.setEmptyType(2147483640L);
                    mReplyAdapter.clear();
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                checkReplySuccess = false;
                // The presenter handles known error codes; the raw message is shown as a toast
                // only when it does not.
                if (!mIBasePresenter.showErrorMsg(errorCode, errorMsg)) {
                    showToast(errorMsg);
                }
                // load-error state
                mReplyRecyclerView.setEmptyType(2147483639L);
                mReplyAdapter.clear();
            }
        });
    }

    /**
     * Adds the blank trailing item that onItemClick treats as the settings entry; it is built
     * without a QuickReplyId or order.
     */
    private void addNullReply() {
        QuickReply reply = new QuickReply();
        reply.setUserId(HttpUrl.USER_ID);
        reply.setReplyContent("");
        mReplyList.add(reply);
    }

    /**
     * 点击评论事件
     */
    protected void clickComment() {
        if (!checkCanSendMes()) {
            return;
        }
        if (mMoreLl.getVisibility() == View.VISIBLE) {
            mAddLl.setVisibility(View.GONE);
            mMoreLl.setVisibility(View.GONE);
        }
    }

    /**
     * 按下语音图标
     */
    protected void clickVoice() {
        if (!checkCanSendMes()) {
            return;
        }
        mContentEt.setVisibility(View.GONE);
        mMoreLl.setVisibility(View.GONE);
        mChatSpeakerBt.setVisibility(View.GONE);
        mChatKeyBoardBt.setVisibility(View.VISIBLE);
        mKeepClickSpeakerBt.setVisibility(View.VISIBLE);
        hideSoftInputView();
    }

    /**
     * Switches back to text mode, focuses the input, opens the keyboard and scrolls the chat to
     * the end.
     */
    protected void clickChatKeyBoard() {
        if (!checkCanSendMes()) {
            return;
        }
        mContentEt.setVisibility(View.VISIBLE);
        mChatKeyBoardBt.setVisibility(View.GONE);
        mChatSpeakerBt.setVisibility(View.VISIBLE);
        mKeepClickSpeakerBt.setVisibility(View.GONE);
        mContentEt.requestFocus();
        mMoreLl.setVisibility(View.GONE);
        showSoftInputView();
        moveEnd();
    }

    @SuppressWarnings("unchecked")
    protected void clickChatSend() {
        String mesContent = mContentEt.getText().toString();
        if (TextUtils.isEmpty(mesContent)) {
            showToast("发送内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(mesContent.trim())) {
            showToast("发送内容不能为空");
            return;
        }
        if (mesContent.length() > 2000) {
            showToast("请输入2000字以内的内容");
            return;
        }
        CD chatData = addSendMsgToAdapter(mesContent, "normal", 0);
        mAdapter.add(chatData);
        moveEnd();
        sendContentMessage(chatData, mesContent, "normal", 0);
        mContentEt.setText("");
    }

    protected void clickCamera() {
        // The camera opens only after CAMERA is granted; the explanation text is shown with the
        // permission request.
        checkAndShowRequestPermission("开启相机权限", "开启后，可使用相机拍照后发送到聊天界面，以便于开展微问诊服务。社区580在未经许可前，不会访问您的相机", action -> selectImageFromCameraNext(), Manifest.permission.CAMERA);
    }

    protected void clickPictur() {
        // The gallery needs both storage permissions before it opens.
        checkAndShowRequestPermission("开启存储权限", "开启后，可选择手机相册中的相片发送到聊天界面，以便于开展微问诊服务。社区580在未经许可前，不会访问您的存储空间", action -> selectImageFromLocalNext(), Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Must return "teamchat" or "alonechat" for drafts to be saved or restored by room or object
     * id.
     */
    protected abstract String getChatTag();

    protected abstract String getChatTypeKey();

    //获取消息对象 同时发送到ui
    protected abstract CD addSendMsgToAdapter(String mesContent, String mesType, int createTime);

    //调用发送接口
    protected abstract void sendContentMessage(CD chatData, String mesContent, String mesType, int mesVoiceSeconds);

    //处理发送图片压缩
    protected CompressImageTask mCompressImageTask;

    /**
     * Compresses the picture at local off the main thread, then hands the compressed file together
     * with the original path to sendMesToServer on the main thread with type "image".
     */
    protected class CompressImageTask extends AsyncTask<Void, Void, String> {
        CD chatData;
        String local;
        File file;

        public CompressImageTask(CD chatData, String local) {
            this.chatData = chatData;
            this.local = local;
        }

        @Override
        protected String doInBackground(Void... params) {
            // BitMapUtil.compressPicture returns the path of the compressed copy; the task's
            // string result is not used.
            file = new File(BitMapUtil.compressPicture(local));
            return "";
        }

        @Override
        protected void onPostExecute(String msg) {
            sendMesToServer(chatData, file, local, "image");
        }
    }

    /**
     * Upload hook called by CompressImageTask; the body here is empty, so subclasses override it.
     */
    protected void sendMesToServer(CD chatData, File file, String local, String mesType) {
    }

    protected abstract void sendImageMessage(String localPath, CD chatData);

    //---------------------------------------一些功能------------------------------------------
    private OnResultCallbackListener<LocalMedia> mImgListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            sendImageMessage(ImageLoaderUtils.getPath(result.get(0)), null);
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Opens the keyboard only when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN and
     * some view has focus.
     */
    private void showSoftInputView() {
        if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mContentEt, 0);
        }
    }

    /**
     * Must run before any touch on the hold-to-talk button, since its listener uses the wake lock,
     * the overlay views, the animation frames and the recorder created here.
     */
    private void initVoiceView() {
        wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");

        recordRelativeLayout = findViewById(R.id.layout_record);
        voiceTextView = findViewById(R.id.tv_voice_tips);
        recordImageView = findViewById(R.id.iv_record);

        mKeepClickSpeakerBt.setOnTouchListener(new VoiceTouchListener());
        initVoiceAnimRes();
        initRecordManager();
    }

    private void initVoiceAnimRes() {
        recordAnims = new Drawable[]{getResources().getDrawable(R.drawable.chat_icon_voice2),
                getResources().getDrawable(R.drawable.chat_icon_voice3),
                getResources().getDrawable(R.drawable.chat_icon_voice4),
                getResources().getDrawable(R.drawable.chat_icon_voice5),
                getResources().getDrawable(R.drawable.chat_icon_voice6)};
    }

    /**
     * Recorder callbacks: volume updates the overlay image, elapsed time enforces a 60-second
     * limit, and the end callback sends or rejects the clip.
     */
    private void initRecordManager() {
        mMP3Recorder = MP3Recorder.getInstance(this);
        mMP3Recorder.setOnRecordChangeListener(new Mp3RecordListener() {
            @Override
            public void onVolumeChanged(int volume) {
                if (volume <= 4) {
                    recordImageView.setImageDrawable(recordAnims[volume]);
                } else {
                    recordImageView.setImageDrawable(recordAnims[4]);
                }
            }

            @Override
            public void onTimeChanged(int recordSeconds, String recordPath) {
                // At 60 seconds the clip is sent without waiting for the finger to lift, the
                // overlay is hidden and the button is made unclickable for 1000 ms.
                if (recordSeconds >= 60) {
                    mKeepClickSpeakerBt.setPressed(false);
                    mKeepClickSpeakerBt.setClickable(false);
                    recordRelativeLayout.setVisibility(View.INVISIBLE);
                    sendVoiceMessage(recordPath, recordSeconds, null);
                    mHandler.postDelayed(() -> mKeepClickSpeakerBt.setClickable(true), 1000);
                }
            }

            @Override
            public void onRecordEnd(int recordSeconds, String recordPath) {
                // Posted through mHandler so the view and toast work runs on the handler's thread.
                // Clips of 1 second or more are sent; shorter ones hide the overlay and show the
                // "too short" toast.
                mHandler.post(() -> {
                    if (recordSeconds >= 1) {
                        Logger.t("BaseImSendActivity").i("准备发送语音");
                        sendVoiceMessage(recordPath, recordSeconds, null);
                    } else {
                        recordRelativeLayout.setVisibility(View.GONE);
                        showShortToast().show();
                    }
                });
            }
        });
    }

    /**
     * Hold-to-talk gesture: press starts recording, sliding above the button's top edge (y < 0)
     * marks the clip for cancel, and lifting either cancels or stops depending on where the finger
     * is.
     */
    private class VoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Without RECORD_AUDIO the user is asked for it, and the press is refused by
                    // returning false so no move or up events follow.
                    if (!AndPermission.hasPermissions(BaseImSendActivity.this, Manifest.permission.RECORD_AUDIO)) {
                        checkAndShowRequestPermission("开启麦克风权限", "开启后,可录音后将语音内容发送到聊天界面，以便于开展微问诊服务。社区580在未经许可前，不会访问您的麦克风", null, Manifest.permission.RECORD_AUDIO);
                        return false;
                    }
                    try {
                        v.setPressed(true);
                        wakeLock.acquire();
                        // Any voice message that is playing is stopped first so playback and
                        // recording never overlap.
                        if (PlayImVoiceListener.isPlaying) {
                            PlayImVoiceListener.mCurrentPlayListener.stopPlayRecord();
                        }
                        recordRelativeLayout.setVisibility(View.VISIBLE);
                        voiceTextView.setText(getString(R.string.voice_cancel_tips));
                        mMP3Recorder.startRecording(Constants.getRecordFileDir(HttpUrl.USER_ID));
                        if (mToast != null && mToast.getView() != null) {
                            mToast.cancel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        v.setPressed(false);
                        if (wakeLock.isHeld()) {
                            wakeLock.release();
                        }
                        if (mMP3Recorder != null) {
                            mMP3Recorder.cancelRecording();
                        }
                        recordRelativeLayout.setVisibility(View.INVISIBLE);
                        showToast("录音失败，请重试");
                        return false;
                    }
                    // Returning true keeps MOVE and UP events coming to this listener.
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    if (event.getY() < 0) {
                        voiceTextView.setText(getString(R.string.voice_cancel_tips));
                        voiceTextView.setTextColor(Color.RED);
                    } else {
                        voiceTextView.setText(getString(R.string.voice_up_tips));
                        voiceTextView.setTextColor(Color.WHITE);
                    }
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setPressed(false);
                    recordRelativeLayout.setVisibility(View.INVISIBLE);
                    try {
                        if (wakeLock.isHeld()) {
                            wakeLock.release();
                        }
                        // Uses the lift position again: above the button cancels the recording,
                        // otherwise it stops it for the end callback to send.
                        if (event.getY() < 0) {
                            mMP3Recorder.cancelRecording();
                        } else {
                            mMP3Recorder.stopRecording();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
            }
            return false;
        }
    }

    protected abstract void sendVoiceMessage(String recordPath, int recordSeconds, CD chatData);

//-----------------------------------UI RIToast---------------------------

    private Toast showShortToast() {
        if (null == mVoiceToast) {
            mVoiceToast = new Toast(BaseImSendActivity.this);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.include_chat_voice_short, null);
        mVoiceToast.setView(view);
        mVoiceToast.setGravity(Gravity.CENTER, 0, 0);
        mVoiceToast.setDuration(Toast.LENGTH_SHORT);
        return mVoiceToast;
    }

    private void selectImageFromCameraNext() {
        PictureUtil.openCamera(this).forResult(mImgListener);
    }

    void selectImageFromLocalNext() {
        PictureUtil.openGallery(this).forResult(mImgListener);
    }

    //发送之前，检测是否可以发送
    protected boolean checkCanSendMes() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the reply settings screen; on OK the list is reloaded from the
        // database so edits made there appear, with the blank settings row re-added when entries
        // exist.
        if (resultCode == RESULT_OK && requestCode == 1) {
            mReplyList = mQuickReplyDao.queryBuilder().where(QuickReplyDao.Properties.UserId.eq(HttpUrl.USER_ID))
                    .orderAsc(QuickReplyDao.Properties.OrderNumber).list();
            if (ValidateUtil.isValidate(mReplyList)) {
                addNullReply();
                mReplyAdapter.update(mReplyList);
            } else {
                // empty state
                mReplyRecyclerView.setEmptyType(2147483640L);
                mReplyAdapter.clear();
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(View view, int position) {
        // The last adapter position is the blank settings row and opens the reply settings screen;
        // any other row with non-empty text is sent at once, the same way as clickChatSend.
        if (view.getId() == R.id.item_reply_content) {
            if (position == mReplyAdapter.getData().size() - 1) {
                readyGoForResult(ReplyActivity.class, 1);
            } else {
                if (!TextUtils.isEmpty(mReplyList.get(position).getReplyContent())) {
                    CD chatData = addSendMsgToAdapter(mReplyList.get(position).getReplyContent(), "normal", 0);
                    mAdapter.add(chatData);
                    moveEnd();
                    sendContentMessage(chatData, mReplyList.get(position).getReplyContent(), "normal", 0);
                }
            }
        }
    }
}
