/*
 * Header activity that also sets up the OptimumRecyclerView with id optimum_rv and offers refresh
 * and load-more hooks with default Sq580 indicator views. Its initSpecialView runs the parent's
 * header and presenter setup and configures the list. It then sets the colors and builds the
 * header again, and creates a second BasePresenterIml in its own mIBasePresenter field, which
 * hides the parent's. onKeyDown, finish and doNetError here use that field.
 */
package com.sq580.doctor.ui.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.base.presenter.BasePresenterIml;
import com.sq580.doctor.ui.base.presenter.IBasePresenter;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

public abstract class BaseRvHelperHeadActivity<DB extends ViewDataBinding> extends BaseHeadActivity<DB> {
    public OptimumRecyclerView mOptimumRecyclerView;
    public RecyclerView.LayoutManager mLayoutManager;
    /**
     * Hides BaseHeadActivity.mIBasePresenter; methods in this class use this field, and methods in
     * the parent use theirs.
     */
    public IBasePresenter mIBasePresenter;

    @Override
    public Object left() {
        return R.drawable.ic_back;
    }

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        super.initSpecialView(savedInstanceState);
        mOptimumRecyclerView = findViewById(R.id.optimum_rv);
        mOptimumRecyclerView.setNumberBeforeMoreIsCalled(1);
        // getLayoutManager is called once; the list and mLayoutManager share the returned
        // instance.
        mLayoutManager = getLayoutManager();
        mOptimumRecyclerView.setLayoutManager(mLayoutManager);

        // Colors are set again before the second initNaviView below, which reads them.
        setLeftColorId(R.color.default_theme_color);
        setRightColorId(R.color.default_theme_color);


        mOptimumRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        initNaviView();
        // From here on, this class's presenter is the one that gets back keys, finish and errors.
        mIBasePresenter = new BasePresenterIml(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When isSuperOnKeyDown() holds, back goes to this class's presenter and is consumed; all
        // else takes the default path.
        if (isSuperOnKeyDown()) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mIBasePresenter.onKeyDown();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // super.finish also notifies the parent's presenter; this line then notifies the one held
        // in this class's field.
        super.finish();
        mIBasePresenter.onFinish();
    }

    @Override
    public boolean doNetError(int errorCode, String msg) {
        // False until this class's presenter has been created in initSpecialView.
        return mIBasePresenter != null && mIBasePresenter.showErrorMsg(errorCode, msg);
    }

    public abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * Call after initSpecialView; getPtrUIHandler is called twice, so an override that builds a
     * new view on each call passes the second one to the list.
     */
    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        if (getPtrUIHandler() != null) {
            mOptimumRecyclerView.setRefreshListener(onRefreshListener, getPtrUIHandler());
        } else {
            // The default header view is built with this activity as its context.
            mOptimumRecyclerView.setRefreshListener(onRefreshListener, new Sq580HeaderView(this));
        }
    }

    public View getPtrUIHandler() {
        return null;
    }

    /**
     * Same pattern for load more: the non-null getLoadMoreUIHandler result, or a new
     * Sq580LoadMoreView for this activity.
     */
    public void setLoadmorehandler(LoadMoreHandler loadMoreHandler) {
        if (getLoadMoreUIHandler() != null) {
            mOptimumRecyclerView.setLoadMoreHandler(loadMoreHandler, getLoadMoreUIHandler());
        } else {
            mOptimumRecyclerView.setLoadMoreHandler(loadMoreHandler, new Sq580LoadMoreView(this));
        }
    }

    public View getLoadMoreUIHandler() {
        return null;
    }
}
