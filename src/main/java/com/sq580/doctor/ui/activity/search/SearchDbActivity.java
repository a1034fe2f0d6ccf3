/*
 * Runs a data-binding search screen. initViews creates the presenter and adapter, and only search
 * type 0 maps to ServicePackageIml. Every call to goSearch passes true except one: the load-more
 * callback passes false. True comes from the search button, the empty-view retry, or each edit in
 * local mode. The load-more handler is attached only when the launch extra enables paging. An
 * AddServiceRecordEvent raises the completed-item count of the order at the presenter's enter
 * position and redraws that row.
 */
package com.sq580.doctor.ui.activity.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActDbSearchBinding;
import com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.doctor.eventbus.servicepackage.AddServiceRecordEvent;
import com.sq580.doctor.ui.activity.search.dbsearchpresenter.IDbSearchPresenter;
import com.sq580.doctor.ui.activity.search.dbsearchpresenter.ServicePackageIml;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchDbActivity extends BaseActivity<ActDbSearchBinding> implements LoadMoreHandler, View.OnClickListener {

    /**
     * Created in initViews rather than getBundleExtras, and left null for any type other than 0.
     */
    public IDbSearchPresenter mSearchPresenter;
    public String mKeyStr;
    public BaseDBAdapter mAdapter;
    public boolean isCanSearch = false;
    public int mSearchType = -1;
    /**
     * mIsLoadMore decides whether initViews attaches the load-more handler.
     */
    public boolean mIsLoaclSearch = false, mIsLoadMore;


    /**
     * In jump mode this writes the key into the binding's searchStr and enables the button's
     * search action only for non-empty text.
     */
    public void onTextChanged(CharSequence s) {
        mKeyStr = s.toString();
        if (TextUtils.isEmpty(mKeyStr)) {
            mBinding.optimumRv.setEmptyType(2147483645L);
            mAdapter.clear();
        }

        if (mIsLoaclSearch) {//当前页搜索
            mSearchPresenter.goSearch(mKeyStr, true);
        } else {//跳页搜索
            mBinding.setSearchStr(mKeyStr);
            // For example, typing "a" sets isCanSearch true, and deleting it again sets it back to
            // false.
            isCanSearch = !TextUtils.isEmpty(mKeyStr);
        }

    }


    public static Bundle newInstance(BaseCompatActivity readyGoActivity, int type, boolean notGo, boolean isLoadMoreSearch) {
        // Local search is always off; the flag turns paging on.
        return newInstance(readyGoActivity, type, notGo, false, isLoadMoreSearch);
    }


    /**
     * Keys must match those read in getBundleExtras. With notGo true only the bundle is returned.
     */
    public static Bundle newInstance(BaseCompatActivity readyGoActivity, int type, boolean notGo, boolean isLoaclSearch, boolean isLoadMoreSearch) {
        Bundle bundle = new Bundle();
        bundle.putInt("searchType", type);
        bundle.putBoolean("isLoaclSearch", isLoaclSearch);
        bundle.putBoolean("isLoadMoreSearch", isLoadMoreSearch);
        if (!notGo) {
            readyGoActivity.readyGo(SearchDbActivity.class, bundle);
        }
        return bundle;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mSearchType = extras.getInt("searchType", -1);
        mIsLoaclSearch = extras.getBoolean("isLoaclSearch");
        // Paging defaults to off when the extra is absent.
        mIsLoadMore = extras.getBoolean("isLoadMoreSearch", false);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        // Layout clicks, including the search button, are routed to onClick below.
        mBinding.setClick(this);
        // Type 0 is the only case handled; it also sets the search hint text.
        if (mSearchType == 0) {
            mSearchPresenter = new ServicePackageIml(this);
            mBinding.searchEt.setHint("搜索居民");
        }
        mAdapter = mSearchPresenter.getAdapter();
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), false));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);//关闭滑动颜色
        // Tapping the empty view lands in onClick's empty_status_tv branch, which retries the
        // search.
        mBinding.optimumRv.setEmptyOnClick(this);
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.optimumRv.setEmptyType(2147483645L);
        mAdapter.clear();
        if (mIsLoadMore) {
            // Without this call, onLoadMore is not registered with the list, so no paged requests
            // are made.
            mBinding.optimumRv.setLoadMoreHandler(this, new Sq580LoadMoreView(this));
        }
    }

    public OptimumRecyclerView getRecyclerView() {
        return mBinding.optimumRv;
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        mSearchPresenter.goSearch(mKeyStr, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_tv:
                if (mIsLoaclSearch) {//本地搜索
                    finish();
                } else {
                    if (isCanSearch) {
                        // The loading view is shown before the request so the empty view is
                        // replaced while results load.
                        mBinding.optimumRv.showLoadingView();
                        mSearchPresenter.goSearch(mKeyStr, true);
                    } else {//false，执行的是取消搜索操作
                        finish();
                    }
                }
                break;
            case R.id.empty_status_tv:
                // Retry repeats the last key as a fresh search, the same as the search button.
                mBinding.optimumRv.showLoadingView();
                mSearchPresenter.goSearch(mKeyStr, true);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addServiceRecordEvent(AddServiceRecordEvent event) {
        if (mAdapter.getData().get(event.getServiceOrderPosition()) instanceof ServicePackageOrder) {
            ServicePackageIml iml = (ServicePackageIml) mSearchPresenter;
            ServicePackageOrder mServicePackageOrder = (ServicePackageOrder) mAdapter.getData().get(iml.getEnterPosition());
            mServicePackageOrder.setItemComplete(mServicePackageOrder.getItemComplete() + 1);
            mAdapter.notifyItemChanged(iml.getEnterPosition());
        }
    }
}
