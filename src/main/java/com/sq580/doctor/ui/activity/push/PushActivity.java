/*
 * Shows a paged list of push messages, system or social, chosen by the "pushType" extra, and hands
 * the list work to an IPushPresenter. newInstant packs the type and title into a Bundle, and
 * getBundleExtras reads them back and builds the presenter. initViews asks the presenter for its
 * adapter before the first query, because the presenter's time bookkeeping reads from that
 * adapter. Pull-to-refresh, a tap on the empty view and load-more all call queryData, and the
 * presenter reports results back through getRecyclerView.
 */
package com.sq580.doctor.ui.activity.push;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.push.presenter.IPushPresenter;
import com.sq580.doctor.ui.activity.push.presenter.SocialPushIml;
import com.sq580.doctor.ui.activity.push.presenter.SystemPushIml;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.ui.base.BaseRvHelperHeadActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

public class PushActivity extends BaseRvHelperHeadActivity implements View.OnClickListener, OnRefreshListener, LoadMoreHandler {
    /**
     * Set only in getBundleExtras, and stays null for any type other than 0 or 1.
     */
    public IPushPresenter mPushPresenter;

    /**
     * -1 means no type has been read; it is also the fallback when the extra is absent.
     */
    public int mPushType = -1;
    public String mTitle = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_push;
    }

    /**
     * Starts this screen from a fragment. The type must be 0 (system) or 1 (social), since later
     * methods call mPushPresenter without checking it.
     */
    public static void newInstant(BaseCompatFragment fragment, int type, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("pushType", type);
        bundle.putString("pushTitle", title);
        fragment.readyGo(PushActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mPushType = extras.getInt("pushType", -1);
        mTitle = extras.getString("pushTitle", "");
        // 0 selects the system presenter and 1 the social one; each presenter keeps only a weak
        // reference to this activity.
        switch (mPushType) {
            case 0:
                mPushPresenter = new SystemPushIml(this);
                break;
            case 1:
                mPushPresenter = new SocialPushIml(this);
                break;
        }
    }

    @Override
    public String title() {
        return mTitle;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The adapter must be created here, before queryData, because the presenter stores it and
        // later reads items and times from it.
        mOptimumRecyclerView.setAdapter(mPushPresenter.getAdapter(new BaseActivity.ItemClickIml(this)));
        mOptimumRecyclerView.setEmptyOnClick(this);
        setOnRefreshListener(this);
        setLoadmorehandler(this);

        // The first load is a refresh, which resets the presenter to page 1.
        mPushPresenter.queryData(true);
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        mPushPresenter.queryData(true);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // false keeps the presenter's page counter, so the next page is fetched and appended.
        mPushPresenter.queryData(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tap on the empty view shows the loading view and reloads from page 1.
            case R.id.empty_status_tv:
                //无数据时的点击事件
                mOptimumRecyclerView.showLoadingView();
                mPushPresenter.queryData(true);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        mPushPresenter.onItemClick(view, position);
    }

    /**
     * Presenters use this to show empty states and to report load-more results.
     */
    public OptimumRecyclerView getRecyclerView() {
        return mOptimumRecyclerView;
    }

}
