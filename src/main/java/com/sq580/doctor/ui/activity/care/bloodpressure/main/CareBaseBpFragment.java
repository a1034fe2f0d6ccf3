/*
 * Shows a paged list of blood-pressure records for one device inside a fragment, with
 * pull-to-refresh and load-more. initViews reads the device id, wires up the adapter and the
 * date-header decoration, then calls loadData(true). Refresh, load-more and the empty-view retry
 * all come back to loadData. loadData shares mPageIndex and the adapter's list with its callback,
 * which merges each page, hands the merged list to the decoration and decides whether more pages
 * remain. Subclasses supply only getBpUser, whose value goes into each request body.
 */
package com.sq580.doctor.ui.activity.care.bloodpressure.main;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.controller.CareController;
import com.sq580.doctor.entity.care.bp.CareBloodPressureData;
import com.sq580.doctor.entity.netbody.care.GetBpAndBgListBody;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.base.BaseFragment;
import com.sq580.doctor.ui.base.BaseRvHelperFragment;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.List;

import okhttp3.Call;

public abstract class CareBaseBpFragment extends BaseRvHelperFragment implements View.OnClickListener, OnRefreshListener, LoadMoreHandler {
    /**
     * Empty when the fragment has no arguments; it is sent in every list request.
     */
    public String mDeviceId;

    /**
     * Next page to request; it is reset to 1 on refresh and advanced only when the reported total
     * says more rows remain.
     */
    public int mPageIndex = 1;

    public CareDateDecoration mDecoration;

    public CareBpAdapter mAdapter;

    /**
     * Raw list from the latest response, kept until the next response replaces it.
     */
    public List mCareBloodPressureValList;

    @Override
    public int getLayoutId() {
        return R.layout.fra_care_blood_pressure;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public void initViews(View rootView) {
        mDeviceId = getArguments() != null ? getArguments().getString("deviceId") : "";
        mDecoration = new CareDateDecoration(mContext);
        mAdapter = new CareBpAdapter(new BaseFragment.ItemClickIml(this));
        // Taps on the empty view reach onClick, which retries only for the status text.
        mOptimumRecyclerView.setEmptyOnClick(this);
        // The date decoration is added before the divider, so its headers draw first.
        mOptimumRecyclerView.addItemDecoration(mDecoration);
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(mContext, false));
        mOptimumRecyclerView.setAdapter(mAdapter);
        setOnRefreshListener(this);
        setLoadmorehandler(this);
        loadData(true);
    }

    public abstract int getBpUser();


    public final void loadData(final boolean isRefresh) {
        if (isRefresh) {
            mPageIndex = 1;
        }
        CareController.INSTANCE.getBpList(GsonUtil.toJson(new GetBpAndBgListBody(mDeviceId, "bloodPressure", mPageIndex, getBpUser())), mUUID, new GenericsCallback<CareBloodPressureData>(this) {
            @Override
            public void onCallResponse(CareBloodPressureData response) {
                mCareBloodPressureValList = response.getData();
                int count = response.getTotal();
                if (ValidateUtil.isValidate(mCareBloodPressureValList)) {
                    if (isRefresh) {
                        mAdapter.getData().clear();
                        mAdapter.getData().addAll(mCareBloodPressureValList);
                    } else {
                        mAdapter.getData().addAll(mCareBloodPressureValList);
                    }
                    // The decoration gets the merged list after every page, so its headers match
                    // the rows shown.
                    mDecoration.setDataList(mAdapter.getData());
                    mAdapter.notifyDataSetChanged();
                    // Example: with 20 rows held and a total of 25, the page index moves on and
                    // load-more stays open; at 25 of 25 load-more closes.
                    if (mAdapter.getData().size() < count) {
                        mPageIndex++;
                        mOptimumRecyclerView.loadMoreFinish(false, true);
                    } else {
                        mOptimumRecyclerView.loadMoreFinish(false, false);
                    }
                } else {
                    // empty-data status of the empty view
                    mOptimumRecyclerView.setEmptyType(2147483636L);
                    mAdapter.clear();
                }
            }

            @Override
            public void onCallError(int i, String errorEvent, Call call, Exception e) {
                // On the first page the whole list becomes the error view; later pages only mark
                // the load-more footer as failed and keep the rows already loaded.
                if (mPageIndex == 1) {
                    // error status of the empty view
                    mOptimumRecyclerView.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                    mAdapter.clear();
                } else {
                    mOptimumRecyclerView.loadMoreError(-1, "");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the empty view's status text triggers a retry, which shows the loading view and
        // refreshes from page 1.
        if (v.getId() == R.id.empty_status_tv) {
            mOptimumRecyclerView.showLoadingView();
            loadData(true);
        }
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        loadData(false);
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        loadData(true);
    }
}
