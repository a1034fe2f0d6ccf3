/*
 * Standalone screen showing one care device's blood-pressure records, opened through newInstance
 * with the device serialised into the extras. getBundleExtras restores that device before
 * initViews sets the title, the settings button and the list, then loads page 1. getBpData shares
 * mPageIndex with refresh and load-more. Results go to the recycler's own loadSuccess and
 * loadFail, which take the refresh flag, and the date-header decoration is fed the adapter's list
 * afterwards. EventBus handlers keep the cached device's nickname current and close the screen
 * when the device is deleted.
 */
package com.sq580.doctor.ui.activity.care.bloodpressure.main;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActBpMainBinding;
import com.sq580.doctor.entity.care.publicentity.CareDevice;
import com.sq580.doctor.entity.netbody.care.GetBpAndBgListBody;
import com.sq580.doctor.eventbus.care.CareChangeNickNameEvent;
import com.sq580.doctor.eventbus.care.DeleteDeviceEvent;
import com.sq580.doctor.eventbus.care.GetDeviceConfigEvent;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.care.publicsetting.BpBsSettingActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.frame.net.base.PageWrapper;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CareBpMainActivity extends BaseActivity<ActBpMainBinding> implements OnRefreshListener, LoadMoreHandler {

    public int mPageIndex;
    public BaseDBAdapter mAdapter;
    public CareDevice mCareDevice;
    public CareDateDecoration mDecoration;

    /**
     * The key "careDevice" must match the one read in getBundleExtras.
     */
    public static void newInstance(BaseCompatActivity activity, CareDevice careDevice) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("careDevice", careDevice);
        activity.readyGo(CareBpMainActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mCareDevice = (CareDevice) extras.getSerializable("careDevice");
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // A missing real name shows a blank title.
        mBinding.commonActionbar.setTitleStr(TextUtils.isEmpty(mCareDevice.getUserRealName()) ? "" : mCareDevice.getUserRealName());
        // The settings screen gets the cached device, so nickname changes received through events
        // reach it.
        mBinding.commonActionbar.getRightIv().setOnClickListener(v -> BpBsSettingActivity.newInstance(this, mCareDevice, "血压计设置"));
        mDecoration = new CareDateDecoration(this);
        mAdapter = new BaseDBAdapter(R.layout.item_care_bp_record);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.addItemDecoration(mDecoration);
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(this, false));
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.optimumRv.setRefreshListener(this, new Sq580HeaderView(this));
        mBinding.optimumRv.setLoadMoreHandler(this, new Sq580LoadMoreView(this));
        getBpData(true);
    }

    /**
     * Refresh resets to page 1; load-more reuses the current index, which each successful response
     * advances.
     */
    public final void getBpData(final boolean isRefresh) {
        if (isRefresh) {
            mPageIndex = 1;
        }
        // The body carries the device id, type, bp user and care resident id from the device
        // passed in; bindToLifecycle ends the subscription with the activity's lifecycle.
        NetManager.INSTANCE.getCareClient()
                .getBpList(new GetBpAndBgListBody(mCareDevice.getDeviceId(), mCareDevice.getDeviceType(), mPageIndex, mCareDevice.getBpUser(), mCareDevice.getCareResidentId()))
                .compose(RxNetUtil.handleArrayResultOnMain())
                .compose(bindToLifecycle())
                .subscribe(new Sq580Observer<PageWrapper>(this) {
                    @Override
                    public void onResponse(PageWrapper pageWrapper) {
                        // 2147483636L is the empty-data status of the empty view
                        mBinding.optimumRv.loadSuccess(isRefresh, (List) pageWrapper.getData(), pageWrapper.getTotal(), 2147483636L);
                        // Runs after loadSuccess has taken the page, so the decoration sees the
                        // current list before the redraw.
                        mDecoration.setDataList(mAdapter.getData());
                        mAdapter.notifyDataSetChanged();
                        // Unlike the fragment, this index moves on after every successful page,
                        // not only when more rows remain.
                        mPageIndex++;
                    }

                    @Override
                    public void onError(int statusCode, String errorEvent) {
                        // Integer.MAX_VALUE is the error status of the empty view, the same value
                        // the fragment passes as OptimumRecyclerView.EMPTY_TYPE_NET_ERROR.
                        mBinding.optimumRv.loadFail(isRefresh, Integer.MAX_VALUE);
                    }
                });
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        getBpData(true);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        getBpData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNickName(CareChangeNickNameEvent event) {
        // Empty nicknames are ignored; only the cached device changes, and later settings launches
        // receive it.
        if (!TextUtils.isEmpty(event.getNickName())) {
            mCareDevice.setNickname(event.getNickName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delDeviceEvent(DeleteDeviceEvent event) {
        // The shown device no longer exists, so the screen closes.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFamilyNameEvent(GetDeviceConfigEvent event) { }
}
