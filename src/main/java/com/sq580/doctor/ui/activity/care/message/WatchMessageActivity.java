package com.sq580.doctor.ui.activity.care.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.controller.CareController;
import com.sq580.doctor.databinding.ActWatchMessageBinding;
import com.sq580.doctor.entity.care.publicentity.CareMsg;
import com.sq580.doctor.entity.care.publicentity.CareMsgData;
import com.sq580.doctor.entity.care.publicentity.CareMsgSetRead;
import com.sq580.doctor.entity.netbody.care.BaseCareBody;
import com.sq580.doctor.entity.netbody.care.GetWatchMsgBody;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.care.ReadMesEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.List;

import okhttp3.Call;

/**
 * Paged list of care messages. Opening the page marks all messages as read after each successful
 * load.
 */
public class WatchMessageActivity extends BaseActivity<ActWatchMessageBinding> implements OnRefreshListener, LoadMoreHandler, View.OnClickListener {
    public BaseDBAdapter mAdapter;
    public int mPage;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mAdapter = new BaseDBAdapter(R.layout.item_db_watch_message);
        mBinding.optimumRv.setEmptyOnClick(this);
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.optimumRv.setRefreshListener(this, new Sq580HeaderView(this));
        mBinding.optimumRv.setLoadMoreHandler(this, new Sq580LoadMoreView(this));
        getCareMsg(true);
    }

    /**
     * With isRefresh set, the page is reset to 1 and the adapter content is replaced. Otherwise
     * the next page is appended. mPage goes up only after a non-empty page arrives, so a failed
     * load-more retries the same page.
     */
    public final void getCareMsg(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        GetWatchMsgBody body = new GetWatchMsgBody("" + mPage);
        CareController.INSTANCE.getWatchMsgList(GsonUtil.toJson(body), mUUID, new GenericsCallback<CareMsgData>(this) {
            @Override
            public void onCallResponse(CareMsgData watchMsgData) {
                List<CareMsg> data = watchMsgData.getData();
                if (ValidateUtil.isValidate(data)) {
                    if (isRefresh) {
                        mAdapter.update(data);
                    } else {
                        mAdapter.addAll(data);
                    }
                    // The total size from the server decides whether more can be loaded. For
                    // example, 20 messages loaded out of 35 keeps load-more on, while 35 out of 35
                    // turns it off.
                    if (mAdapter.getData().size() < watchMsgData.getTotalSize()) {
                        mBinding.optimumRv.loadMoreFinish(false, true);
                    } else {
                        mBinding.optimumRv.loadMoreFinish(false, false);
                    }
                    mPage++;
                } else if (mPage == 1) {
                    mBinding.optimumRv.setEmptyType(2147483634L);
                    mAdapter.clear();
                } else {
                    mBinding.optimumRv.loadMoreFinish(false, false);
                }
                // Marks messages as read after every successful response, including an empty one.
                // It does not run when the request fails.
                readMes();
            }

            @Override
            public void onCallError(int errorNo, String strMsg, Call call, Exception e) {
                // A failure on the first page replaces the list with the error empty view. A
                // failure on a later page keeps the loaded rows and shows the load-more error
                // instead.
                if (mPage == 1) {
                    mBinding.optimumRv.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                    mAdapter.clear();
                } else {
                    mBinding.optimumRv.loadMoreError(-1, "");
                }
            }
        });
    }

    public final void readMes() {
        BaseCareBody body = new BaseCareBody(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID);
        CareController.INSTANCE.setWatchMsgRead(GsonUtil.toJson(body), mUUID, new GenericsCallback<CareMsgSetRead>(this) {
            @Override
            public void onCallResponse(CareMsgSetRead watchMsgSetRead) {
                // Sets the cached unread count to zero before the event is posted.
                // CareDeviceListActivity.judgeUnReadCount reads this value when it handles
                // ReadMesEvent, so the order matters. This call assumes TempBean already holds a
                // CareLogin.
                TempBean.INSTANCE.getCareLogin().setUnreadMsgCount(0);
                postEvent(new ReadMesEvent());
            }

            @Override
            public void onCallError(int errorNo, String strMsg, Call call, Exception e) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.empty_status_tv:
                mBinding.optimumRv.showLoadingView();
                getCareMsg(true);
                break;
        }
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        getCareMsg(true);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        getCareMsg(false);
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
