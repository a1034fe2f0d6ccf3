/*
 * Shows the signed-in doctor's contact list: rows sorted by pinyin, a letter sidebar for jumping,
 * pull-to-refresh, and entry points to labels, assisted signing and sign history. getData fetches
 * the list and replaces this user's rows in the local Addressbook table. It then sorts the rows
 * and puts three menu rows in front of them. When there is no data or the fetch fails,
 * loadDefaultData and getDefaultHeadMenu show the menu rows plus one status row instead. Opening
 * assisted signing runs a chain of requests: checkSignedAssistAuthority creates the shared
 * mLoadingDialog, checkOcrSwitch follows, and showError or goAssistSignActivity dismisses the
 * dialog.
 */
package com.sq580.doctor.ui.fragment.addressbook;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.database.Addressbook;
import com.sq580.doctor.database.AddressbookDao;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.databinding.FraAddressbookBinding;
import com.sq580.doctor.entity.netbody.BaseBody;
import com.sq580.doctor.entity.netbody.RemindMesBody;
import com.sq580.doctor.entity.netbody.scanidcard.ScanIdCardSwitchBody;
import com.sq580.doctor.entity.netbody.sq580.GetSignConfigReq;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.SignConfig;
import com.sq580.doctor.entity.sq580.addressbook.AddressbookData;
import com.sq580.doctor.entity.sq580.scanidcard.ScanIdCardSwitch;
import com.sq580.doctor.entity.sq580.social.Businesses;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.InstallAppMsgEvent;
import com.sq580.doctor.eventbus.sign.ApplyNumEvent;
import com.sq580.doctor.eventbus.sign.AssistSignEvent;
import com.sq580.doctor.eventbus.sign.PassSignEvent;
import com.sq580.doctor.eventbus.sign.RelieveSignEvent;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.assistsign.AssistSignActivity;
import com.sq580.doctor.ui.activity.doctorpush.send.DoctorPushActivity;
import com.sq580.doctor.ui.activity.label.main.LabelMainActivity;
import com.sq580.doctor.ui.activity.newsign.history.SignHistoryActivity;
import com.sq580.doctor.ui.activity.residentdetails.ResidentDetailsActivity;
import com.sq580.doctor.ui.activity.search.SearchActivity;
import com.sq580.doctor.ui.base.BaseHeadRvHelperFragment;
import com.sq580.doctor.util.CharacterParser;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.doctor.util.comparator.PinyinComparator;
import com.sq580.doctor.widgets.decoration.TitleItemDecoration;
import com.sq580.lib.easynet.callback.BaseResponse;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.letterview.LetterView;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.SneakyThrows;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.DeleteQuery;

/**
 * Adapter rows and letter-section data come from the same list, so the list passed to
 * mTitleItemDecoration and to mAdapter must stay in step.
 */
public class AddressBookFragment extends BaseHeadRvHelperFragment<FraAddressbookBinding> implements OnRefreshListener, LetterView.OnTouchingLetterChangedListener, View.OnClickListener {
    public TextView mLetterTipTv;
    public LetterView mRightLetter;
    public PinyinComparator mPyComparator;
    public AddressbookAdapter mAdapter;
    public AddressbookDao mAddressbookDao;
    public TitleItemDecoration mTitleItemDecoration;
    /**
     * Raw list of Addressbook rows from the server, set in parseNetworkResponse; after a
     * successful load it also holds the three menu rows at indices 0 to 2.
     */
    public List mAddressbookList;
    /**
     * Reused status rows for the network-error, empty and loading states; each is tagged "↑" so
     * the title decoration groups it with the menu section.
     */
    public Addressbook mNetAddressbook, mEmptyAddressbook, mLoadingAddressbook;
    public LoadingDialog mLoadingDialog;
    /**
     * Set only from the "xzqy" business entry in checkSignedAssistAuthority.
     */
    public boolean isOpenAssistsign = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void passSign(PassSignEvent passSignEvent) {
        // Events that carry this fragment's own mUUID, the id it sends with its requests, are
        // skipped; events from elsewhere trigger a full reload.
        if (!mUUID.equals(passSignEvent.getUUID())) {
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void relieveSign(RelieveSignEvent relieveSignEvent) {
        if (!mUUID.equals(relieveSignEvent.getUUID())) {
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void installAppMsgEvent(InstallAppMsgEvent installAppMsgEvent) {
        // Nothing to mark until a list has loaded; an empty or missing list returns early.
        if (!ValidateUtil.isValidate(mAddressbookList)) {
            return;
        }
        for (int i = 0; i < mAddressbookList.size(); i++) {
            // Every row whose user id matches is marked as reminded and redrawn, so duplicate
            // entries for one user all update.
            if (installAppMsgEvent.getUserId().equals(((Addressbook) mAddressbookList.get(i)).getUserid())) {
                ((Addressbook) mAddressbookList.get(i)).setIsremind(1);
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void assistSignEvent(AssistSignEvent assistSignEvent) {
        getData();
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    @Override
    public Object left() {
        return null;
    }

    @Override
    public void clickRight() {
        readyGo(DoctorPushActivity.class);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public void initViews(View view) {
        mLetterTipTv = findViewById(R.id.letter_tip_tv);
        mRightLetter = findViewById(R.id.right_letter);
        // Opens search with fixed arguments 1, false, true.
        findViewById(R.id.search_ll).setOnClickListener(v -> SearchActivity.newInstance(this, 1, false, true));
        mAddressbookDao = DaoUtil.INSTANCE.getDaoSession().getAddressbookDao();

        mRightLetter.setTextView(mLetterTipTv);
        mRightLetter.setOnTouchingLetterChangedListener(this);
        mPyComparator = new PinyinComparator();
        mAdapter = new AddressbookAdapter(new ItemClickIml(this), false, this);
        // The decoration reads its section tags from the adapter's data; "↑" names the tag used
        // for the menu section, the same symbol the letter sidebar sends to scroll to the top.
        mTitleItemDecoration = new TitleItemDecoration<Addressbook>(mContext, mAdapter.getData(), "↑");
        mOptimumRecyclerView.addItemDecoration(mTitleItemDecoration);
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), false));
        mOptimumRecyclerView.setAdapter(mAdapter);
        mOptimumRecyclerView.setRefreshListener(this, new Sq580HeaderView(mContext));

        mLoadingAddressbook = new Addressbook();
        mLoadingAddressbook.setItemDecorationtag("↑");

        mNetAddressbook = new Addressbook();
        mNetAddressbook.setItemDecorationtag("↑");

        mEmptyAddressbook = new Addressbook();
        mEmptyAddressbook.setItemDecorationtag("↑");
        // First load starts as soon as the views are ready; later loads come from pull-to-refresh,
        // retry taps and sign events.
        getData();
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        getData();
    }

    public final void getData() {
        Sq580Controller.INSTANCE.getContactsList(GsonUtil.toJson(new BaseBody(HttpUrl.TOKEN)), mUUID, new GenericsCallback<AddressbookData>(this) {
            @Override
            public void onCallResponse(AddressbookData data) {
                // The pending-application count is broadcast on every successful response, even
                // when the contact list itself is empty.
                postEvent(new ApplyNumEvent(data.getApplynum()));
                if (ValidateUtil.isValidate(mAddressbookList)) {
                    // Rows are sorted only here, after they were already written to the database
                    // in parseNetworkResponse, so the stored order is the server's order.
                    Collections.sort(mAddressbookList, mPyComparator);
                    // State -1 matches no case in getDefaultHeadMenu, so this gives only the three
                    // menu rows and sets the footer type to -1.
                    List defaultHeadData = getDefaultHeadMenu(-1);
                    // The menu rows are put in front of the sorted contacts in the same list that
                    // drives the decoration and the adapter. For 10 contacts the adapter gets 13
                    // rows, and contacts start at position 3.
                    mAddressbookList.addAll(0, defaultHeadData);
                    mTitleItemDecoration.setDatas(mAddressbookList);
                    mAdapter.setWeekSignCount(data.getWeeksigned());
                    mAdapter.setWillSignCount(data.getApplynum());
                    mAdapter.update(mAddressbookList);
                } else {
                    mTitleItemDecoration.setDatas(new ArrayList());
                    // State 6 shows the three menu rows plus the empty-state row, and the
                    // decoration gets an empty list, so no letter sections are drawn.
                    loadDefaultData(6, false);
                }
            }

            @SneakyThrows
            @Override
            public AddressbookData parseNetworkResponse(BaseResponse response) {
                AddressbookData data = super.parseNetworkResponse(response);

                // The list is stored before onCallResponse runs, so that callback works on the
                // same list object.
                mAddressbookList = data.getData();
                //删除数据库中本用户Addressbook数据
                DeleteQuery<Addressbook> tableDeleteQuery = mAddressbookDao.queryBuilder().where(AddressbookDao.Properties.Uid.eq(HttpUrl.USER_ID)).buildDelete();
                // Runs even when the new list is empty, so an empty response also empties this
                // user's cache.
                tableDeleteQuery.executeDeleteWithoutDetachingEntities();
                if (ValidateUtil.isValidate(mAddressbookList)) {
                    for (Addressbook addressbook : (List<Addressbook>) mAddressbookList) {
                        // Each row is stamped with the current user id, so the next delete query
                        // can find it.
                        addressbook.setUid(HttpUrl.USER_ID);
                        // A tag already sent by the server is kept; otherwise the uppercased
                        // pinyin of the name is used, and "#" when the name gives no pinyin.
                        if (!TextUtils.isEmpty(addressbook.getItemDecorationtag())) {
                            continue;
                        }
                        String name = addressbook.getUsername();
                        String pingYin = CharacterParser.getInstance().getPinyin(name);
                        if (!TextUtils.isEmpty(pingYin)) {
                            addressbook.setItemDecorationtag(pingYin.toUpperCase());
                        } else {
                            addressbook.setItemDecorationtag("#");
                        }
                    }
                    //插入Addressbook数据到数据库
                    mAddressbookDao.insertInTx(mAddressbookList);
                }
                return data;
            }

            @Override
            public void onCallError(int code, String msg, Call call, Exception e) {
                // Code 1004 gets its own footer state, 7, which shows the same row as state 5 but
                // also passes the server message to the adapter. Any other failure uses state 5.
                if (code == 1004) {
                    loadDefaultData(7, false);
                    mAdapter.setErrorMsg(msg);

                } else {
                    loadDefaultData(5, false);
                }
            }
        });
    }

    /**
     * Replaces the adapter content with the menu rows and one status row. When isReGetData is true
     * it also starts a fresh fetch, so the status row stays visible until the response arrives.
     */
    public final void loadDefaultData(int state, boolean isReGetData) {
        List defaultData = getDefaultHeadMenu(state);
        mAdapter.update(defaultData);
        if (isReGetData) {
            getData();
        }
    }

    /**
     * Builds three menu rows, using one shared Addressbook instance three times, and appends at
     * most one status row: 4 gives loading, 5 and 7 give network error, 6 gives empty. Any other
     * value adds none, so a list of three is returned. The adapter's footer type is set to the
     * given state.
     */
    private List getDefaultHeadMenu(int state) {
        List lists = new ArrayList();
        Addressbook address = new Addressbook();
        address.setItemDecorationtag("↑");
        lists.add(address);
        lists.add(address);
        lists.add(address);
        mAdapter.setFooterType(state);
        switch (state) {
            case 4:
                lists.add(mLoadingAddressbook);
                break;
            case 5:
            case 7:
                lists.add(mNetAddressbook);
                break;
            case 6:
                lists.add(mEmptyAddressbook);
                break;
        }
        return lists;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry from the error or empty row: it first shows the loading row (state 4), then
            // fetches again.
            case R.id.empty_status_tv:
                loadDefaultData(4, true);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The item is read before the view id is checked; for the menu buttons it is just one of
        // the placeholder rows and is not used.
        Addressbook item = mAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.addressbook_label_ll:
                TalkingDataUtil.onEvent("contract", "通讯录-标签");
                readyGo(LabelMainActivity.class);
                break;
            case R.id.addressbook_assist_sign_ll:
                TalkingDataUtil.onEvent("assistsign", "协助签约");
                checkSignedAssistAuthority();
                break;
            case R.id.addressbook_new_sign_ll:
                TalkingDataUtil.onEvent("contract", "查看签约居民");
                readyGo(SignHistoryActivity.class);
                break;
            case R.id.addressbook_ll:
                //点击通讯录常规状态和协助签约居民
                ResidentDetailsActivity.newInstance(this, item.getUserid());
                break;
            case R.id.remind_tv:
                int state = mAdapter.getInstallStatus(item);
                // Only install status 1 offers an SMS reminder; any other status ignores the tap.
                if (state != 1) {
                    return;
                }
                mContext.showBaseDialog(getString(R.string.sms_reminding), "发送提醒", "取消", (dialog, action) -> {
                    if (action == CustomDialogAction.POSITIVE) {
                        TalkingDataUtil.onEvent("contract", "安装APP提醒发送数");
                        // The clicked position is captured here, and the success callback redraws
                        // that same index after the request returns.
                        sendRemindMes(item, position);
                    }
                    dialog.dismiss();
                });
                break;
        }
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // "↑" scrolls to position 0, where the menu rows are. For any other letter the adapter
        // returns -1 when no row has that letter, and then the list does not move.
        if (s.equals("↑")) {
            mOptimumRecyclerView.move(0);
            return;
        }
        int position = mAdapter.getFirstPosition(s);
        if (position != -1) {
            mOptimumRecyclerView.move(position);
        }
    }

    public final void checkSignedAssistAuthority() {
        DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
        // Without doctor info nothing is requested and no dialog is created, so later calls that
        // dismiss mLoadingDialog are never reached.
        if (doctorInfoData != null) {
            mLoadingDialog = LoadingDialog.newInstance(mContext, "加载中", false);
            NetManager.INSTANCE.getSq580Service().getSocialBussiness(doctorInfoData.getSid())
                    .compose(transformerOnMain()).subscribe(new Sq580Observer<List>(this) {
                @Override
                public void onResponse(List response) {
                    // An empty or missing business list counts the same as assisted signing being
                    // off.
                    if (!ValidateUtil.isValidate(response)) {
                        showError("医院未开协助签约");
                        return;
                    }
                    for (Businesses businesses : (List<Businesses>) response) {
                        // Only the first "xzqy" entry counts; any status other than 0 enables it.
                        if (businesses.getBiztype().equals("xzqy")) {
                            isOpenAssistsign = businesses.getStatus() != 0;
                            break;
                        }
                    }
                    if (isOpenAssistsign) {
                        // The loading dialog stays open while the next chain runs; checkOcrSwitch
                        // or showError closes it.
                        checkOcrSwitch();
                        return;
                    }
                    showError("医院未开协助签约");
                }

                @Override
                public void onError(int e, String message) {
                    showError(message);
                }
            });
        } else {
            showToast("查询权限失败");
        }
    }

    public final void checkOcrSwitch() {
        // Fetches the sign config for the doctor's hospital and stores it in TempBean, then
        // fetches the "identify" scan switch. Both calls run on the io scheduler, and the result
        // comes back on the main thread.
        NetManager.INSTANCE.getSq580Service().getSignConfig(new GetSignConfigReq(TempBean.INSTANCE.getDoctorInfoData().getHospitalCode()))
                .compose(transformerOnIo())
                .flatMap((Function<SignConfig, ObservableSource<BaseRsp<ScanIdCardSwitch>>>) signConfig -> {
                    TempBean.INSTANCE.setSignConfig(signConfig);
                    return NetManager.INSTANCE.getSq580Service().getScanIdCardSwitch(new ScanIdCardSwitchBody("identify"));
                })
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<ScanIdCardSwitch>(this) {
                    @Override
                    public void onResponse(ScanIdCardSwitch response) {
                        mLoadingDialog.dismiss();
                        // The switch status becomes the "orcSwitch" extra; if any step in the
                        // chain fails, the screen still opens with the switch set to false.
                        goAssistSignActivity(response.isStatus());
                    }

                    @Override
                    public void onError(int e, String message) {
                        mLoadingDialog.dismiss();
                        goAssistSignActivity(false);
                    }
                });
    }

    public final void showError(String message) {
        // Depends on mLoadingDialog having been created by checkSignedAssistAuthority earlier in
        // the same flow.
        mLoadingDialog.dismiss();
        showToast(message);
    }

    public final void goAssistSignActivity(boolean orcSwitch) {
        // Dismisses the dialog too, so callers that already dismissed it dismiss it a second time.
        mLoadingDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean("orcSwitch", orcSwitch);
        readyGo(AssistSignActivity.class, bundle);
    }

    public final void sendRemindMes(Addressbook addressbook, int position) {
        // Replaces the shared mLoadingDialog field, so this flow and the assisted-signing flow use
        // one field for their dialogs.
        mLoadingDialog = LoadingDialog.newInstance(mContext, "发送中...", false);
        Sq580Controller.INSTANCE.sendRemindMes(GsonUtil.toJson(new RemindMesBody(addressbook.getUserid())), mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes data) {
                TalkingDataUtil.onEvent("contract", "安装APP提醒发送成功数");
                mLoadingDialog.dismiss();
                // Changing the row object in place, then redrawing its position, updates the
                // remind button without a reload.
                addressbook.setIsremind(1);
                mAdapter.notifyItemChanged(position);
                showToast(getString(R.string.sms_reminding_success));
            }

            @Override
            public void onCallError(int code, String msg, Call call, Exception e) {
                mLoadingDialog.dismiss();
                // On failure the row is left unchanged and only the server message is shown.
                showToast(msg);
            }
        });
    }
}
