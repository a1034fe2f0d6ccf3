/*
 * Activity base without a header. During initSpecialView it sets up the OptimumRecyclerView with
 * id optimum_rv and a BasePresenterIml. The list uses the layout manager from the abstract
 * getLayoutManager. The presenter then handles the back key, finish and network errors.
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
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

/**
 * @des 内嵌rv 的 页面
 */
public abstract class BaseRvHelperActivity<DB extends ViewDataBinding> extends BaseActivity<DB> {
    public RecyclerView.LayoutManager mLayoutManager;
    public OptimumRecyclerView mOptimumRecyclerView;
    public IBasePresenter mIBasePresenter;

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        super.initSpecialView(savedInstanceState);
        // The layout must contain optimum_rv, because the next lines use the view without a check.
        mOptimumRecyclerView = findViewById(R.id.optimum_rv);
        mOptimumRecyclerView.setNumberBeforeMoreIsCalled(1);
        // getLayoutManager is called once; the list and mLayoutManager share the returned
        // instance.
        mLayoutManager = getLayoutManager();
        mOptimumRecyclerView.setLayoutManager(mLayoutManager);
        // Turns off the overscroll effect on the inner RecyclerView.
        mOptimumRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mIBasePresenter = new BasePresenterIml(this);
    }

    public abstract RecyclerView.LayoutManager getLayoutManager();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When isSuperOnKeyDown() holds, back is handed to the presenter and consumed; everything
        // else falls through to the default handling.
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
        super.finish();
        // The presenter is notified after the framework's finish call.
        mIBasePresenter.onFinish();
    }

    @Override
    public boolean doNetError(int errorCode, String msg) {
        // False before initSpecialView creates the presenter.
        return mIBasePresenter != null && mIBasePresenter.showErrorMsg(errorCode, msg);
    }
}
