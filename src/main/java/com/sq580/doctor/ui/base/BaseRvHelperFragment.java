/*
 * Fragment base without a header that sets up the OptimumRecyclerView with id optimum_rv and picks
 * a presenter from the host activity. Subclasses supply the layout manager and may call
 * setOnRefreshListener and setLoadmorehandler after initSpecialView. Each of these attaches the
 * view returned by getPtrUIHandler or getLoadMoreUIHandler when that is not null, and otherwise a
 * default Sq580 view built from mContext. onDestroy cancels tagged requests and finishes the
 * presenter.
 */
package com.sq580.doctor.ui.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.base.presenter.BasePresenterIml;
import com.sq580.doctor.ui.base.presenter.IBasePresenter;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.tencent.bugly.crashreport.BuglyLog;

public abstract class BaseRvHelperFragment<DB extends ViewDataBinding> extends BaseFragment<DB> {
    public RecyclerView.LayoutManager mLayoutManager;
    public OptimumRecyclerView mOptimumRecyclerView;
    public IBasePresenter mIBasePresenter;

    @Override
    public void initSpecialView(View view) {
        super.initSpecialView(view);
        // Looked up on the passed root view, so the fragment's layout must contain optimum_rv.
        mOptimumRecyclerView = view.findViewById(R.id.optimum_rv);
        mOptimumRecyclerView.setNumberBeforeMoreIsCalled(1);
        // Called once during setup; the result is kept in mLayoutManager.
        mLayoutManager = getLayoutManager();
        mOptimumRecyclerView.setLayoutManager(mLayoutManager);
        mOptimumRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        // A BaseCompatActivity host gets BasePresenterIml; any other host, or none, gets
        // DefaultBasePresenter.
        if (getActivity() instanceof BaseCompatActivity) {
            mIBasePresenter = new BasePresenterIml((BaseCompatActivity) getActivity());
        } else {
            mIBasePresenter = new IBasePresenter.DefaultBasePresenter();
        }
    }

    @Override
    public boolean doNetError(int errorCode, String msg) {
        return mIBasePresenter != null && mIBasePresenter.showErrorMsg(errorCode, msg);
    }

    public abstract RecyclerView.LayoutManager getLayoutManager();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests registered under this fragment's mUUID tag.
        OkHttpUtils.getInstance().cancelTag(mUUID);
        // An exception from onFinish is only logged, so the watch call below still runs.
        try {
            if (mIBasePresenter != null) {
                mIBasePresenter.onFinish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.w("BaseHeadRvFragment", e.getMessage());
        }
        AppContext.getRefWatcher(getActivity()).watch(this);
    }

    /**
     * Needs mOptimumRecyclerView, so call only after initSpecialView. getPtrUIHandler is called
     * twice, so an override that builds a new view on each call hands the second one to the list.
     */
    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        if (getPtrUIHandler() != null) {
            mOptimumRecyclerView.setRefreshListener(onRefreshListener, getPtrUIHandler());
        } else {
            // With getPtrUIHandler left returning null, each call creates a fresh Sq580HeaderView.
            mOptimumRecyclerView.setRefreshListener(onRefreshListener, new Sq580HeaderView(mContext));
        }
    }

    public View getPtrUIHandler() {
        return null;
    }

    /**
     * Same rules as setOnRefreshListener: call after initSpecialView; the second
     * getLoadMoreUIHandler result is used, or a new Sq580LoadMoreView when it is null.
     */
    public void setLoadmorehandler(LoadMoreHandler loadMoreHandler) {
        if (getLoadMoreUIHandler() != null) {
            mOptimumRecyclerView.setLoadMoreHandler(loadMoreHandler, getLoadMoreUIHandler());
        } else {
            mOptimumRecyclerView.setLoadMoreHandler(loadMoreHandler, new Sq580LoadMoreView(mContext));
        }
    }

    public View getLoadMoreUIHandler() {
        return null;
    }
}
