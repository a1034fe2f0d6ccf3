package com.sq580.doctor.ui.fragment.inquiry;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.common.ChatConstants;
import com.sq580.doctor.controller.InquiryController;
import com.sq580.doctor.database.ChatDraft;
import com.sq580.doctor.database.ChatDraftDao;
import com.sq580.doctor.database.MessageBean;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.entity.netbody.GetMesListBody;
import com.sq580.doctor.entity.netbody.gp.ScanQrCodeReq;
import com.sq580.doctor.entity.sq580.v3.Message;
import com.sq580.doctor.entity.sq580.v3.MessageData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.ChatDraftEvent;
import com.sq580.doctor.eventbus.CleanUnReadMesEvent;
import com.sq580.doctor.eventbus.ClearInquiryEvent;
import com.sq580.doctor.eventbus.PushMesEvent;
import com.sq580.doctor.eventbus.ReceiveSocketChatEvent;
import com.sq580.doctor.eventbus.RefreshInquiryEvent;
import com.sq580.doctor.eventbus.SendMsgEvent;
import com.sq580.doctor.eventbus.SignedPushEvent;
import com.sq580.doctor.eventbus.network.NetWorkTypeEvent;
import com.sq580.doctor.manager.reddot.RedDotManager;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.im.alonechat.AloneChatActivity;
import com.sq580.doctor.ui.activity.im.teamchat.TeamChatActivity;
import com.sq580.doctor.ui.activity.init.TestActivity;
import com.sq580.doctor.ui.activity.newsign.history.SignHistoryActivity;
import com.sq580.doctor.ui.activity.push.PushActivity;
import com.sq580.doctor.ui.activity.qrlogin.QrCodeLoginActivity;
import com.sq580.doctor.ui.activity.search.SearchActivity;
import com.sq580.doctor.ui.base.BaseFragment;
import com.sq580.doctor.ui.base.BaseHeadFragment;
import com.sq580.doctor.ui.base.BaseHeadRvHelperFragment;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.doctor.util.UrlUtil;
import com.sq580.doctor.widgets.aboutrv.Sq580EmptyLayout;
import com.sq580.lib.easynet.callback.BaseResponse;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.lib.qrcode.ui.activity.CaptureActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 问诊
 */
public class InquiryFragment extends BaseHeadRvHelperFragment implements OnRefreshListener, View.OnClickListener {

    public ChatDecoration mChatDecoration;
    public ChatDraftDao mChatDraftDao;
    public WhereCondition uid;
    public List chatDraftList;
    public Map mDraftMap;//草稿中的数据
    public int mChatIndex = -1;

    /**
     * 用作占位
     */
    public MessageBean mEmptyMessageBean = new MessageBean();

    public TextView mNetWarningTv;
    public InquiryAdapter mAdapter;
    public LinearLayout mNewSearchLl;
    public Sq580EmptyLayout mSq580EmptyLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fra_recent_talk;
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new BaseHeadFragment.ToolBarListenerIml(this);
    }

    @Override
    public void clickLeft() {

    }

    @Override
    public void clickRight() {
        // The scanner opens only after camera permission is granted. The dialog text explains this
        // use to the user.
        checkAndShowRequestPermission("开启相机权限", "开启后，可使用相机扫描登录二维码授权登录社区580基层医疗综合服务平台。社区580在未经许可前，不会访问您的相机", o -> {
            scanQrCodeNext();
        }, "android.permission.CAMERA");
    }

    public final void scanQrCodeNext() {
        Bundle bundle = new Bundle();
        bundle.putString("qrCodeTip", "请扫描二维码");
        readyGoForResult(CaptureActivity.class, 200, bundle);
    }

    @Override
    public Object left() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public void initViews(View parentView) {
        mNewSearchLl = (LinearLayout) findViewById(R.id.new_search_ll);
        mNetWarningTv = (TextView) findViewById(R.id.net_warning_tv);
        //单独拿出搜索事件
        findViewById(R.id.search_ll).setOnClickListener(v -> SearchActivity.newInstance(this, 0, false, true));
        // The draft map must exist and be filled before the adapter is created, because the
        // adapter reads drafts through it.
        mDraftMap = new HashMap<>();
        initDraftsData();
        mAdapter = new InquiryAdapter(new BaseFragment.ItemClickIml(this));
        mAdapter.setDraftMap(mDraftMap);
        mChatDecoration = new ChatDecoration(mContext);
        mOptimumRecyclerView.addItemDecoration(mChatDecoration);
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), false));
        mOptimumRecyclerView.setRefreshListener(this, new Sq580HeaderView(mContext));
        mOptimumRecyclerView.setAdapter(mAdapter);
        mOptimumRecyclerView.setEmptyOnClick(this);
        mSq580EmptyLayout = (Sq580EmptyLayout) mOptimumRecyclerView.getEmptyLayout();
        // The list is loaded after the adapter and decorations are attached, so the first response
        // has views to update.
        getRecentMsgData();
        if (AppContext.isDebug) {
            mCustomHead.getTitleTv().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    readyGo(TestActivity.class);
                }
            });
        }
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        getRecentMsgData();
    }

    /**
     * 请求两次接口：第一次用于列表展示，第二次仅用于搜索数据
     */
    public final void getRecentMsgData() {
        // Both requests start at offset 0. The first fetches up to 100 entries for display, and
        // the second fetches up to 1000 for search only. They complete independently, in no fixed
        // order.
        InquiryController.INSTANCE.getRecentTalkData(GsonUtil.toJson(new GetMesListBody(HttpUrl.TOKEN, 0, 100)), mUUID, new GetMessageListCallback(this, false));
        InquiryController.INSTANCE.getRecentTalkData(GsonUtil.toJson(new GetMesListBody(HttpUrl.TOKEN, 0, 1000)), mUUID, new GetMessageListCallback(this, true));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.empty_status_tv) {
            mOptimumRecyclerView.showLoadingView();
            getRecentMsgData();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        MessageBean messageBean = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        // Unread marks are cleared only when there is something to clear, which avoids an extra
        // item redraw.
        if (messageBean.getNewsum() > 0) {
            RedDotManager.INSTANCE.cleanUnReadMes(messageBean);
            mAdapter.notifyItemChanged(position);
        }
        String mesType = ChatConstants.getMesType(messageBean.getTags());
        // The tag-derived type decides the target screen. Types that match no case, including
        // doctor messages, open nothing.
        switch (mesType) {
            case "system":
                PushActivity.newInstant(this, 0, messageBean.getTitle());
                break;
            case "social":
                PushActivity.newInstant(this, 1, messageBean.getTitle());
                break;
            case "activityPushMes":
                PushActivity.newInstant(this, 2, messageBean.getTitle());
                break;
            case "doctormsg":
                Logger.t("RecentTalkFragment").i("理论上没有医生推送的消息的");
                break;
            case "signed":
                readyGo(SignHistoryActivity.class);
                break;
            case "teamchat":
                bundle.putBoolean("isCanBack", true);
                bundle.putSerializable("recentTalkBeanTeamChat", messageBean);
                readyGo(TeamChatActivity.class, bundle);
                break;
            case "alonechat":
                bundle.putSerializable("recentTalkBeanAloneChat", messageBean);
                bundle.putBoolean("isCanBack", true);
                readyGo(AloneChatActivity.class, bundle);
                break;
            case "doctorfriend":
                bundle.putSerializable("recentTalkBeanAloneChat", messageBean);
                bundle.putBoolean("isCanBack", true);
                bundle.putString("aloneChatType", "doctorfriend");
                readyGo(AloneChatActivity.class, bundle);
                break;
        }
    }

    /**
     * One instance is created per request. The isForSearch flag decides whether the result may
     * touch the list, the chat index and the adapter, or is ignored by the UI.
     */
    public class GetMessageListCallback extends GenericsCallback<Message> {
        public boolean isForSearch;//为 true 时仅用于搜索数据，不刷新列表

        public List messageList;

        public GetMessageListCallback(BaseCompatFragment baseCompatFragment, boolean isForSearch) {
            super(baseCompatFragment);
            this.isForSearch = isForSearch;
        }

        @Override
        public Message parseNetworkResponse(BaseResponse response) throws Exception {
            // This runs before onCallResponse, and messageList is filled here. If the server list
            // is empty or invalid, messageList stays null and the response handler shows the empty
            // view.
            Message message = super.parseNetworkResponse(response);
            if (ValidateUtil.isValidate(message.getMessageBeanList())) {
                // Only the list-display request passes true as the second flag. The search request
                // analyses the list without that flag so it does not disturb the visible list
                // state.
                messageList = RedDotManager.INSTANCE.doAnalyzeMesList(message.getMessageBeanList(), !isForSearch);
                if (!isForSearch) {
                    boolean hasChatType = false;
                    int i = 0;
                    // Finds the first chat-type entry in the analysed list. When none is found, i
                    // ends equal to the list size and hasChatType stays false.
                    for (; i < messageList.size(); i++) {
                        if (ChatConstants.isChatType(((MessageBean) messageList.get(i)).getTags())) {
                            hasChatType = true;
                            break;
                        }
                    }
                    // The chat index is reset to -1 when the first chat entry is at position 0.
                    // For example, if three system or push entries come first, mChatIndex
                    // becomes 3 and the decoration marks the group start there.
                    if (hasChatType) {
                        mChatIndex = i > 0 ? i : -1;
                        mChatDecoration.setIndex(mChatIndex);
                    }
                    // With no chat entries, the index is reset to -1 so insertChatMes falls back
                    // to its given position. The shared placeholder bean is then appended so the
                    // adapter can draw its empty chat state.
                    if (!hasChatType) {
                        mChatIndex = -1;
                        mChatDecoration.setIndex(mChatIndex);
                        messageList.add(mEmptyMessageBean);
                    }
                    mAdapter.setEmpty(!hasChatType);
                }
            }
            return message;
        }

        @Override
        public void onCallResponse(Message messageResponse) {
            // The 1000-item search request shares this callback type. Its result must never
            // overwrite the 100-item display list, so it returns here.
            if (isForSearch) {
                return;
            }
            if (ValidateUtil.isValidate(messageList)) {
                mAdapter.update(messageList);
            } else {
                mOptimumRecyclerView.setEmptyType(2147483625L);
                mAdapter.clear();
            }
        }

        @Override
        public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
            // Errors from the search request are silent, so only the display request can change
            // the empty view or clear the list.
            if (isForSearch) {
                return;
            }
            Logger.t("RecentTalkFragment").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
            if (!mIBasePresenter.showErrorMsg(errorCode, errorMes)) {
                // For error code 1004 the server message is shown in the empty layout. Any other
                // unhandled code switches to the generic error empty type.
                if (errorCode != 1004) {
                    mOptimumRecyclerView.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                } else {
                    mSq580EmptyLayout.setErrMsg(errorMes);
                }
                mAdapter.clear();
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 is the scanner started in scanQrCodeNext. Its result code must also be
        // 200 before the url extra is read.
        if (resultCode == 200 && requestCode == 200) {
            final String url = data.getStringExtra("url");
            Logger.t("RecentTalkFragment").i("scan qrcode result url=" + url);
            String qrCodeId = UrlUtil.getValueByName(url, "qrCodeId");
            String devId = UrlUtil.getValueByName(url, "ClientId");
            // A login needs both qrCodeId and ClientId from the scanned url. If either is missing,
            // only a toast is shown.
            if (!TextUtils.isEmpty(qrCodeId) && !TextUtils.isEmpty(devId)) {
                confirmScanQrCode(qrCodeId, devId);
            } else {
                showToast("亲，这个码我看不懂~");
            }
        }
    }

    public final void confirmScanQrCode(final String qrCodeId, String clientId) {
        NetManager.INSTANCE.getGpClient().scanQrCode(new ScanQrCodeReq(qrCodeId, clientId)).
                compose(transformerCodeOnMain()).subscribe(new Sq580Observer<BaseRsp>(this, "加载中...") {
            @Override
            public void onResponse(BaseRsp response) {
                // Only the qr id is passed on. The client id is used for the scan confirmation
                // call and nowhere else.
                Bundle bundle = new Bundle();
                bundle.putString("qrLoginQrId", qrCodeId);
                readyGo(QrCodeLoginActivity.class, bundle);
            }

            @Override
            public void onError(int errorCode, String errorMes) {
                showToast(errorMes);
            }
        });
    }


    /**
     * 清空问诊信息
     *
     * @param clearInquiryEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearInquiryData(ClearInquiryEvent clearInquiryEvent) {
        getRecentMsgData();
    }

    /**
     * 接受到发送成功的回调.内部做红点操作
     *
     * @param sendMsgEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSendMsg(SendMsgEvent sendMsgEvent) {
        doReceiveOrSendEndWork(null, sendMsgEvent);
    }

    /**
     * 异步发送消息的回调
     *
     * @param sendMsgEvent
     */
    public final void sendEnd(SendMsgEvent sendMsgEvent) {
        String roomId = sendMsgEvent.getMessageBean().getData().getRoomid();
        MessageBean messageBean = sendMsgEvent.getMessageBean();
        if (!TextUtils.isEmpty(roomId)) {
            List<MessageBean> list = mAdapter.getData();
            int index = -1;
            // Entries without message data, such as push or placeholder rows, are skipped. Rooms
            // are matched only by room id.
            for (int i = 0; i < list.size(); i++) {
                MessageData messageData = list.get(i).getData();
                if (messageData == null) {
                    continue;
                }
                if (messageData.getRoomid() != null && messageData.getRoomid().equals(roomId)) {
                    index = i;
                    break;
                }
            }
            // The existing entry keeps its identity but takes the sent message's content, tags and
            // time. It is then moved to the top of the chat group, and its unread count is cleared
            // because the user sent it.
            if (index != -1) {
                MessageBean mesBeans = list.get(index);
                mesBeans.setContent(messageBean.getContent());
                mesBeans.setTags(messageBean.getTags());
                mesBeans.setUpdatetime(messageBean.getUpdatetime());
                mAdapter.remove(index);
                insertChatMes(mesBeans, 0);
                RedDotManager.INSTANCE.cleanUnReadMes(mesBeans);
            } else {//列表中找不到对应的房间，按新消息插入
                Logger.t("RecentTalkFragment").i("发送的消息比对不了roomId.言下之意就是新增的");
                insertChatMes(messageBean, 0);
                RedDotManager.INSTANCE.receiveMes(messageBean, true);
            }
        } else {
            Logger.t("RecentTalkFragment").i("发送的消息的房间没有roomId");
        }
    }

    /**
     * 如果是单聊消息就带着messageBean参数.否则对着sendMsgEvent
     *
     * @param messageBean
     * @param sendMsgEvent
     */
    public final synchronized void doReceiveOrSendEndWork(MessageBean messageBean, SendMsgEvent sendMsgEvent) {
        if (messageBean != null) {//收到的是消息
            doReceiveChatMes(messageBean);
        } else if (sendMsgEvent != null) {
            sendEnd(sendMsgEvent);
        }
    }

    /**
     * 收到消息需要做的工作
     *
     * @param receiveSocketChatEvent
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAloneChatMes(ReceiveSocketChatEvent receiveSocketChatEvent) {
        doReceiveOrSendEndWork(receiveSocketChatEvent.getMessageBean(), null);
    }

    public final void doReceiveChatMes(MessageBean messageBean) {
        int newSum;
        //如果当前打开的聊天窗口就是该消息的房间，则直接视为已读
        boolean isOpenRoom = ValidateUtil.isValidate(TempBean.INSTANCE.getOpenRoomIdMap()) && TempBean.INSTANCE.getOpenRoomIdMap().containsKey(messageBean.getData().getRoomid());
        newSum = RedDotManager.INSTANCE.receiveMes(messageBean, isOpenRoom);
        // The unread count from the red-dot manager is written onto the bean before insertion, so
        // the adapter renders the new badge.
        messageBean.setNewsum(newSum);
        if (mAdapter != null) {
            List<MessageBean> data = mAdapter.getData();
            int index = -1;
            for (int i = 0; i < data.size(); i++) {
                MessageBean mesBeans1 = data.get(i);
                // The placeholder bean is matched by identity and skipped, so it is never compared
                // by msgid.
                if (mesBeans1 == mEmptyMessageBean) {
                    continue;
                }
                if (mesBeans1.getMsgid().equals(messageBean.getMsgid())) {
                    index = i;
                    break;
                }
            }
            // An existing entry with the same msgid is removed before reinserting. This way an
            // updated conversation moves to the top of the chat group instead of appearing twice.
            if (index == -1) {
                insertChatMes(messageBean, 0);
            } else {
                mAdapter.remove(index);
                insertChatMes(messageBean, 0);
            }
        } else {
            Logger.t("RecentTalkFragment").i("RecentMsgFragment mAdapter is null");
        }
    }

    /**
     *
     * @param messageBean
     * @param position 没有聊天分组时的插入位置
     */
    public final void insertChatMes(MessageBean messageBean, int position) {
        //有聊天分组时插入到聊天分组的起始位置
        if (mChatIndex > 0) {
            mAdapter.insert(messageBean, mChatIndex);
        } else {
            mAdapter.insert(messageBean, position);
        }
        // A full refresh is used because an insert can shift the chat group boundary drawn by the
        // decoration.
        mAdapter.notifyDataSetChanged();
    }

    private void initDraftsData() {
        mChatDraftDao = DaoUtil.INSTANCE.getDaoSession().getChatDraftDao();
        // The stored condition limits drafts to the current user id and is reused whenever drafts
        // are reloaded.
        uid = ChatDraftDao.Properties.Uid.eq(HttpUrl.USER_ID);
        chatDraftList = mChatDraftDao.queryBuilder().where(uid).list();
        if (ValidateUtil.isValidate(chatDraftList)) {
            Iterator<ChatDraft> it = chatDraftList.iterator();
            while (it.hasNext()) {
                ChatDraft chatDraft = it.next();
                // Drafts are keyed by map id. A later draft with the same id replaces an earlier
                // one.
                mDraftMap.put(chatDraft.getMapId(), chatDraft);
            }
        }
    }

    /**
     * 刷新界面
     *
     * @param refreshInquiryEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInquiryView(RefreshInquiryEvent refreshInquiryEvent) {
        getRecentMsgData();
    }

    /**
     * 收到推送消息时重新请求列表
     *
     * @param pushMesEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivePushMes(PushMesEvent pushMesEvent) {
        getRecentMsgData();
    }

    /**
     * 收到签约推送时重新请求列表
     *
     * @param signedPushEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSignedPush(SignedPushEvent signedPushEvent) {
        getRecentMsgData();
    }

    /**
     * 获取草稿内容
     *
     * @param chatDraftEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDraftContent(ChatDraftEvent chatDraftEvent) {
        // The map is rebuilt from the database rather than patched, so drafts deleted elsewhere
        // also disappear here.
        mDraftMap.clear();
        chatDraftList = mChatDraftDao.queryBuilder().where(uid).list();
        if (ValidateUtil.isValidate(chatDraftList)) {
            Iterator<ChatDraft> it = chatDraftList.iterator();
            while (it.hasNext()) {
                ChatDraft chatDraft = it.next();
                mDraftMap.put(chatDraft.getMapId(), chatDraft);
            }
        }
        mAdapter.setDraftMap(mDraftMap);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 清除未读消息,用户主动调用
     *
     * @param cleanUnReadMesEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearUnReadMes(CleanUnReadMesEvent cleanUnReadMesEvent) {
        // Only the first entry with the matching msgid is cleared.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (cleanUnReadMesEvent.getMessageBean().getMsgid().equals(((MessageBean) mAdapter.getItem(i)).getMsgid())) {
                RedDotManager.INSTANCE.cleanUnReadMes((MessageBean) mAdapter.getItem(i));
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netWorkType(NetWorkTypeEvent netWorkTypeEvent) {
        switch (netWorkTypeEvent.getNetType()) {
            // Network types 0 and 2 show the warning bar and a failure toast. Types 1, 3 and 4
            // hide it, and type 3 also warns about a weak connection. Other values change nothing.
            case 0:
            case 2:
                mNetWarningTv.setVisibility(View.VISIBLE);
                showToast("网络连接失败");
                break;
            case 1:
                mNetWarningTv.setVisibility(View.GONE);
                break;
            case 4:
                mNetWarningTv.setVisibility(View.GONE);
                break;
            case 3:
                mNetWarningTv.setVisibility(View.GONE);
                showToast("网络不给力哦");
                break;

        }
    }
}
