/*
 * Lists a resident's service package orders in a paged, pull-to-refresh list and opens a per-order
 * screen on tap. The resident id card arrives under the bundle key that newInstance writes.
 * initViews wires both refresh and load-more to getDataByNet, which requests page mPage and
 * advances it after each success. A click on the empty view reloads from page one.
 */
package com.sq580.doctor.ui.activity.servicepackage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActResidentPkgBinding;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.GetResidentPkgListBody;
import com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.base.StandardArrayResponse;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class ResidentPkgActivity extends BaseActivity<ActResidentPkgBinding> implements OnItemClickListener<ServicePackageOrder>, View.OnClickListener {
    public BaseDBAdapter<ServicePackageOrder> mAdapter;
    /**
     * Next page to request. It is reset to 1 on refresh and raised by one after each successful
     * load.
     */
    public int mPage = 1;
    public String mResidentIdCard;

    public static void newInstance(BaseCompatActivity baseCompatActivity, String residentIdCard) {
        Bundle bundle = new Bundle();
        bundle.putString("residentPkgKey", residentIdCard);
        baseCompatActivity.readyGo(ResidentPkgActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Read with the same key newInstance writes. If the key is absent, getString yields null
        // and the request body carries no id card.
        mResidentIdCard = extras.getString("residentPkgKey");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseDBAdapter<>(this, R.layout.item_db_my_service_package);
        mBinding.optimumRv.setAdapter(mAdapter);
        // Refresh restarts from page one, while load-more continues from the current mPage.
        mBinding.optimumRv.setRefreshListener(frame -> getDataByNet(true), new Sq580HeaderView(this));
        mBinding.optimumRv.setLoadMoreHandler(container -> getDataByNet(false), new Sq580LoadMoreView(this));
        mBinding.optimumRv.setEmptyOnClick(this);
        // The loading view covers the list until the first page arrives.
        mBinding.optimumRv.showLoadingView();
        getDataByNet(true);
    }

    private void getDataByNet(final boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        NetManager.INSTANCE.getSq580Service().getResidentPkgList(new GetResidentPkgListBody(mPage, mResidentIdCard))
                .compose(RxNetUtil.handleStandardArrayResultOnMain())
                .compose(bindToLifecycle())
                .subscribe(new Sq580Observer<StandardArrayResponse<ServicePackageOrder>>(this) {
                    @Override
                    public void onResponse(StandardArrayResponse<ServicePackageOrder> response) {
                        // The page just loaded and the server's max page are passed before mPage
                        // is increased, so the list can compare them. For example, a refresh sets
                        // mPage to 1; success loads page 1 and leaves mPage at 2, so the next
                        // load-more requests page 2.
                        mBinding.optimumRv.loadPageSuccess(isRefresh, response.getList(), mPage, response.getMaxPage(), 2147483630);
                        mPage++;
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        // mPage is not advanced on failure, so the next load-more asks for the
                        // same page again.
                        mBinding.optimumRv.loadFail();
                    }
                });
    }

    @Override
    public void onItemClick(View view, int position, ServicePackageOrder servicePackageOrder) {
        // Order status 0 opens the bespeak screen and status 1 opens the detail screen. Any other
        // status ignores the tap.
        switch (servicePackageOrder.getOrderStatus()) {
            case 0:
                ServicePackageBeSpeakActivity.newInstance(this, servicePackageOrder);
                break;
            case 1:
                ServicePackageDetailActivity.newInstance(this, servicePackageOrder);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Clicking the empty view shows loading and reloads from page one.
        mBinding.optimumRv.showLoadingView();
        getDataByNet(true);
    }
}
