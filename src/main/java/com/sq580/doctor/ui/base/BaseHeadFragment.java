/*
 * Fragment version of the header base. It fills the CustomHead with id common_actionbar from the
 * title, subtitle, left, right, divider and listener hooks, and picks a presenter based on the
 * host activity. initSpecialView sets the default colors, builds the header, then creates the
 * presenter. doNetError delegates to that presenter. onDestroy cancels this fragment's tagged
 * network calls and finishes the presenter. Unlike the activity version, clickLeft does nothing by
 * default and the header view must exist.
 */
package com.sq580.doctor.ui.base;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.base.presenter.BasePresenterIml;
import com.sq580.doctor.ui.base.presenter.IBasePresenter;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.tencent.bugly.crashreport.BuglyLog;

import java.lang.ref.WeakReference;

public abstract class BaseHeadFragment<DB extends ViewDataBinding> extends BaseFragment<DB> {
    /**
     * The left image stays 0 unless a subclass sets it before initNaviView; initSpecialView fills
     * both color ids.
     */
    public int mLeftIvResId, mLeftColorId, mRightColorId;
    public CustomHead mCustomHead;
    public IBasePresenter mIBasePresenter;

    public String title() {
        return "";
    }

    public String subTitle() {
        return "";
    }

    public Object left() {
        return R.drawable.ic_back;
    }

    @Override
    public void initSpecialView(View view) {
        super.initSpecialView(view);
        setLeftColorId(R.color.default_theme_color);
        setRightColorId(R.color.default_theme_color);
        // The colors must already be set, because initNaviView reads them.
        initNaviView();
        // BasePresenterIml needs a BaseCompatActivity host; any other host, or a null
        // getActivity(), gets DefaultBasePresenter.
        if (getActivity() instanceof BaseCompatActivity) {
            mIBasePresenter = new BasePresenterIml((BaseCompatActivity) getActivity());
        } else {
            mIBasePresenter = new IBasePresenter.DefaultBasePresenter();
        }
    }

    public void initNaviView() {
        mCustomHead = findViewById(R.id.common_actionbar);
        // The layout must contain common_actionbar; unlike the activity version, this method has
        // no null check.
        mCustomHead.setToolBarListener(setToolBarListener());
        mCustomHead.getLeftIv().setImageResource(mLeftIvResId);
        mCustomHead.getLeftTv().setTextColor(getResources().getColor(mLeftColorId));
        mCustomHead.getRightTv().setTextColor(getResources().getColor(mRightColorId));
        // left() and right() follow the same rule: a String becomes text, an Integer a resource,
        // and anything else is ignored.
        if (left() instanceof String) {
            mCustomHead.setLeftStr((String) left());
        } else if (left() instanceof Integer) {
            mCustomHead.setLeftRes((Integer) left());
        }
        if (!TextUtils.isEmpty(title())) {
            mCustomHead.setTitleStr(title());
        }
        if (!TextUtils.isEmpty(subTitle())) {
            mCustomHead.setSubTitleStr(subTitle());
        }
        if (right() instanceof String) {
            mCustomHead.setRightStr((String) right());
        } else if (right() instanceof Integer) {
            mCustomHead.setRightRes((Integer) right());
        }

        // Worked case: 0 shows the divider, 1 hides it, -1 keeps the widget's own value, and other
        // numbers change nothing.
        int showLine = isShowLine();

        if (showLine != -1) {
            switch (showLine) {
                case 0: {
                    mCustomHead.setShowLine(true);
                    break;
                }
                case 1: {
                    mCustomHead.setShowLine(false);
                    break;
                }
            }
        } else {
            mCustomHead.setShowLine(mCustomHead.isShowLine());
        }
        mCustomHead.refreshView();
    }

    /**
     * 0是显示；1是不显示
     */
    public int isShowLine() {
        return -1;
    }

    public Object right() {
        return null;
    }

    /**
     * Null leaves the header without a click listener, so clickLeft and clickRight are not reached
     * from header taps.
     */
    public ToolBarListener setToolBarListener() {
        return null;
    }

    public void setLeftColorId(int leftColorId) {
        mLeftColorId = leftColorId;
    }

    public void setRightColorId(int rightColorId) {
        mRightColorId = rightColorId;
    }

    /**
     * Empty by default, so a left tap does nothing unless this is overridden; the activity version
     * finishes instead.
     */
    public void clickLeft() {

    }

    public void clickRight() {

    }

    @Override
    public boolean doNetError(int errorCode, String msg) {
        // False until initSpecialView has created a presenter.
        return mIBasePresenter != null && mIBasePresenter.showErrorMsg(errorCode, msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests registered under this fragment's mUUID tag.
        OkHttpUtils.getInstance().cancelTag(mUUID);
        // Wrapped so that an exception from onFinish is only logged, to the stack trace and
        // BuglyLog, and the watch call below still runs.
        try {
            if (mIBasePresenter != null) {
                mIBasePresenter.onFinish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.w("BaseHeadFragment", e.getMessage());
        }
        // Hands this destroyed fragment to the watcher returned by AppContext.getRefWatcher for
        // the host activity.
        AppContext.getRefWatcher(getActivity()).watch(this);
    }

    public static class ToolBarListenerIml implements ToolBarListener {

        /**
         * Weak reference, so a tap after the fragment has been collected does nothing.
         */
        public WeakReference mWeakReference;

        public ToolBarListenerIml(BaseHeadFragment iBaseFragment) {
            mWeakReference = new WeakReference<>(iBaseFragment);
        }

        @Override
        public void clickLeft() {
            BaseHeadFragment baseHeadFragment = (BaseHeadFragment) mWeakReference.get();
            if (baseHeadFragment != null) {
                baseHeadFragment.clickLeft();
            }
        }

        @Override
        public void clickRight() {
            BaseHeadFragment baseHeadFragment = (BaseHeadFragment) mWeakReference.get();
            if (baseHeadFragment != null) {
                baseHeadFragment.clickRight();
            }
        }
    }
}
