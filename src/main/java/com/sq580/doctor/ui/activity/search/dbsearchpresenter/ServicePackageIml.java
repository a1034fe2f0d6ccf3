/*
 * Runs a paged server search of service-package orders by keyword and feeds each page into a
 * data-binding adapter on the search screen. getAdapter must be called before the first search,
 * because both the response handler and the error handler write to mAdapter. getData resets the
 * page on refresh, cancels any request still running, and subscribes a new observer.
 * handleOrderSuccessData then replaces or appends the rows, tells the recycler view whether more
 * pages remain, and advances mPage.
 */
package com.sq580.doctor.ui.activity.search.dbsearchpresenter;

import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.GetCitizenListBody;
import com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.search.SearchDbActivity;
import com.sq580.doctor.ui.activity.servicepackage.ServicePackageDetailActivity;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.base.StandardArrayResponse;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import java.util.List;

public class ServicePackageIml extends BaseDbSearchIml implements IDbSearchPresenter {
    public BaseDBAdapter mAdapter;
    /**
     * Page to request next. It starts at 1, is reset to 1 on refresh and is raised by one after
     * each successful response, so it always sits one past the last page loaded.
     */
    public int mPage = 1;
    public Sq580Observer mObserver;
    /**
     * Adapter position of the order last tapped; getEnterPosition returns it later.
     */
    public int mEnterPosition;

    public ServicePackageIml(SearchDbActivity searchDbActivity) {
        super(searchDbActivity);
    }

    @Override
    public BaseDBAdapter getAdapter() {
        mAdapter = new BaseDBAdapter(new OnItemClickListener<ServicePackageOrder>() {
            @Override
            public void onItemClick(View v, int position, ServicePackageOrder servicePackageOrder) {
                // The position is stored before the detail screen opens, so it is already set when
                // the detail screen is launched.
                mEnterPosition = position;
                ServicePackageDetailActivity.newInstance(mActivity, servicePackageOrder);
            }
        }, R.layout.item_db_service_package);
        return mAdapter;
    }

    @Override
    public void goSearch(String s, boolean b) {
        getData(s, b);
    }

    public final void getData(String kwyWord, boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        // Disposing the previous observer drops any response still pending for an older keyword or
        // page. Without this, a late reply could overwrite or append to the new results.
        if (mObserver != null) {
            mObserver.dispose();
        }
        mObserver = new Sq580Observer<StandardArrayResponse<ServicePackageOrder>>(mActivity) {
            @Override
            public void onResponse(StandardArrayResponse<ServicePackageOrder> response) {
                handleOrderSuccessData(response.getList(), response.getRowCount());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure the list is emptied and the network-error empty view is shown. mPage
                // is not advanced, so a retry asks for the same page again.
                mActivity.getRecyclerView().setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                mAdapter.clear();
            }
        };
        // The request body carries the current page and the keyword. The result is handled on the
        // main thread and is bound to the activity's lifecycle.
        NetManager.INSTANCE.getSq580Service().getCitizenList(new GetCitizenListBody(mPage, kwyWord))
                .compose(RxNetUtil.<StandardArrayResponse<ServicePackageOrder>>handleStandardArrayResultOnMain())
                .compose(mActivity.<StandardArrayResponse<ServicePackageOrder>>bindToLifecycle())
                .subscribe(mObserver);
    }

    public final void handleOrderSuccessData(List<ServicePackageOrder> data, int rowsCount) {
        if (ValidateUtil.isValidate(data)) {
            // Page 1 (a new search or a refresh) replaces all rows, and any later page appends to
            // them.
            if (mPage == 1) {
                mAdapter.update(data);
            } else {
                mAdapter.addAll(data);
            }
            // The number of rows held is compared with the server's total. For example, 20 rows
            // shown out of 45 keeps load-more open, while 45 out of 45 ends it.
            if (mAdapter.getItemCount() < rowsCount) {
                // 还有更多
                mActivity.getRecyclerView().loadMoreFinish(false, true);
            } else {
                // 更多加载完成
                mActivity.getRecyclerView().loadMoreFinish(false, false);
            }
        } else {
            // An empty first page means no match, so the list is cleared. An empty later page only
            // ends load-more.
            if (mPage == 1) {
                mActivity.getRecyclerView().setEmptyType(2147483644L);
                mAdapter.clear();
            } else {
                // 更多加载完成
                mActivity.getRecyclerView().loadMoreFinish(false, false);
            }
        }
        // The page is raised after every success, even an empty one, so the next load-more asks
        // for the following page.
        mPage++;
    }

    public int getEnterPosition() {
        return mEnterPosition;
    }

}
