/*
 * Header fragment that also sets up the OptimumRecyclerView with id optimum_rv. Its
 * initSpecialView first runs the parent's header and presenter setup. It then configures the list
 * with the manager from getLayoutManager, sets the colors and builds the header again, and creates
 * a second presenter in its own mIBasePresenter field, which hides the parent's field. doNetError
 * and the onDestroy cleanup in this class use that field.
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
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.tencent.bugly.crashreport.BuglyLog;

public abstract class BaseHeadRvHelperFragment<DB extends ViewDataBinding> extends BaseHeadFragment<DB> {
    public RecyclerView.LayoutManager mLayoutManager;
    public OptimumRecyclerView mOptimumRecyclerView;
    /**
     * Hides BaseHeadFragment.mIBasePresenter: code in this class sees this field, and code in the
     * parent sees its own.
     */
    public IBasePresenter mIBasePresenter;

    @Override
    public void initSpecialView(View view) {
        super.initSpecialView(view);
        mOptimumRecyclerView = view.findViewById(R.id.optimum_rv);
        mOptimumRecyclerView.setNumberBeforeMoreIsCalled(1);
        // getLayoutManager is called once here, and the result is kept in mLayoutManager.
        mLayoutManager = getLayoutManager();
        mOptimumRecyclerView.setLayoutManager(mLayoutManager);
        mOptimumRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        setLeftColorId(R.color.default_theme_color);
        setRightColorId(R.color.default_theme_color);
        // super.initSpecialView has already built the header once; this runs it again with the
        // same colors.
        initNaviView();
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
    public Object left() {
        return R.drawable.ic_back;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy already cancels the tag, finishes the parent's presenter and watches
        // this fragment; the steps below repeat these for this class's presenter.
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag(mUUID);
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
}
