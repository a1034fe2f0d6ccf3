/*
 * Shows the doctor's uploaded health form history from the server in pages of 15, with an optional
 * search text, pull-to-refresh and load-more. Every load goes through getData, which builds a
 * FormHisListBody from the token, mPage and the search field and calls HealthFormController. The
 * callback fills the adapter and decides whether more pages exist by comparing the adapter size
 * with the server total. mPage is the shared paging cursor: a refresh resets it to 1 and only a
 * successful response advances it. Tapping a row opens HistoryDetailsActivity for that item.
 */
package com.sq580.doctor.ui.activity.healthform.history;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.controller.HealthFormController;
import com.sq580.doctor.databinding.ActUploadFormHistoryBinding;
import com.sq580.doctor.entity.doc580.FormHisListData;
import com.sq580.doctor.entity.netbody.FormHisListBody;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.healthform.historydetails.HistoryDetailsActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import okhttp3.Call;

public class UpFormHistoryActivity extends BaseActivity<ActUploadFormHistoryBinding> implements View.OnClickListener, OnRefreshListener, LoadMoreHandler, OnItemClickListener<FormHisListData.FormHisListBean> {
    public BaseDBAdapter mAdapter;
    public LoadingDialog mLoadingDialog;
    /**
     * Next page to request; it starts at 1 and is advanced only in onCallResponse.
     */
    public int mPage = 1;
    /**
     * Total reported by the server in the last response; it stays -1 until the first reply.
     */
    public int mCount = -1;
    public InputMethodManager inputMethodManager;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setClick(this);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mAdapter = new BaseDBAdapter<FormHisListData.FormHisListBean>(this, R.layout.item_db_health_form_send_history);
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.optimumRv.setEmptyOnClick(UpFormHistoryActivity.this);
        mBinding.optimumRv.setRefreshListener(this, new Sq580HeaderView(this));
        mBinding.optimumRv.setLoadMoreHandler(this, new Sq580LoadMoreView(this));
        getData(true);
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        getData(true);
        // Disabled so that a search cannot start during a refresh; onAfter enables it again when
        // the request ends.
        mBinding.searchBt.setEnabled(false);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Requests mPage as it stands, which the last successful response has already advanced;
        // after an error it is unchanged, so the same page is requested again.
        getData(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_bt:
                // Hides the keyboard before searching; the loading dialog created next is
                // dismissed in onAfter.
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(mBinding.searchBt.getApplicationWindowToken(), 0);
                }
                mLoadingDialog = LoadingDialog.newInstance(UpFormHistoryActivity.this, "加载中...", false);
                getData(true);
                break;
            case R.id.empty_status_tv:
                mBinding.optimumRv.showLoadingView();
                getData(true);
                break;
        }
    }

    public final void getData(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        // The search text is read at call time, so refresh and load-more are also filtered by
        // whatever is in the field.
        FormHisListBody formHisListBody = new FormHisListBody(HttpUrl.DOC_TOKEN, mPage, 15, mBinding.historySearchEd.getText().toString());
        HealthFormController.INSTANCE.getUploadDocHis(GsonUtil.toJson(formHisListBody), mUUID, new GenericsCallback<FormHisListData>(UpFormHistoryActivity.this) {
            @Override
            public void onCallResponse(FormHisListData response) {
                mCount = response.getTotal();
                if (ValidateUtil.isValidate(response.getData())) {
                    // Page 1 replaces the list and later pages are appended to it.
                    if (mPage == 1) {
                        mAdapter.update(response.getData());
                    } else {
                        mAdapter.addAll(response.getData());
                    }
                } else {
                    if (mPage == 1) {
                        // Empty view type for an empty history list
                        mBinding.optimumRv.setEmptyType(2147483637L);
                        mAdapter.clear();
                    } else {
                        mBinding.optimumRv.loadMoreFinish(false, false);
                    }
                }
                // Example: with a total of 32, page 1 gives 15 rows and 15 < 32 moves mPage to 2;
                // page 2 gives 30 < 32 and moves it to 3; page 3 brings 32 rows, so load-more is
                // turned off.
                if (mAdapter.getData().size() < mCount) {
                    mPage++;
                    mBinding.optimumRv.loadMoreFinish(false, true);
                } else {
                    mBinding.optimumRv.loadMoreFinish(false, false);
                }
            }

            @Override
            public void onCallError(int errCode, String errMsg, Call call, Exception e) {
                // A failed first page clears the list so the network error view shows; a failed
                // later page keeps the rows and only marks load-more as failed.
                if (mPage == 1) {
                    // Empty view type for a failed load
                    mBinding.optimumRv.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                    mAdapter.clear();
                } else {
                    mBinding.optimumRv.loadMoreError(-1, "");
                }
            }

            @Override
            public void onAfter() {
                // Runs after both success and error, enabling the search button again and closing
                // the search's loading dialog if one was created.
                mBinding.searchBt.setEnabled(true);
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, FormHisListData.FormHisListBean data) {
        HistoryDetailsActivity.newInstance(this, data);
    }
}
