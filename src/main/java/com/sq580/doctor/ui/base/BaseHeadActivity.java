/*
 * Base activity that fills the shared header bar, the view with id common_actionbar, from
 * overridable hooks, and sends the back key, finish and network errors through a presenter.
 * initSpecialView sets the default colors. It then runs initNaviView, which reads title(),
 * subTitle(), left(), right(), isShowLine() and setToolBarListener() and pushes them into
 * CustomHead, and then creates a BasePresenterIml for this activity. Subclasses change the header
 * by overriding the hooks. Header taps reach clickLeft or clickRight only through a listener
 * returned from setToolBarListener, such as ToolBarListenerIml.
 */
package com.sq580.doctor.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.base.presenter.BasePresenterIml;
import com.sq580.doctor.ui.base.presenter.IBasePresenter;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;

import java.lang.ref.WeakReference;

public abstract class BaseHeadActivity<DB extends ViewDataBinding> extends BaseActivity<DB> {
    public CustomHead mCustomHead;
    public IBasePresenter mIBasePresenter;
    public int mRightColorId;
    public int mLeftColorId;
    /**
     * Drawable for the left image; it stays 0 unless a subclass assigns it before initNaviView
     * runs.
     */
    public int mLeftIvResId;

    public String title() {
        return "";
    }

    public String subTitle() {
        return "";
    }

    /**
     * May return a String, shown as left text, or an Integer resource id; any other type,
     * including null, leaves the left side unset.
     */
    public Object left() {
        return R.drawable.ic_back;
    }

    /**
     * Same String-or-Integer rule as left(); null by default, so no right item is set.
     */
    public Object right() {
        return null;
    }

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        super.initSpecialView(savedInstanceState);
        // Both color ids are set before initNaviView because it reads them.
        setLeftColorId(R.color.default_theme_color);
        setRightColorId(R.color.default_theme_color);
        initNaviView();
        // Until this line runs, doNetError returns false.
        mIBasePresenter = new BasePresenterIml(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When isSuperOnKeyDown() holds, back goes to the presenter and is consumed by returning
        // true; every other key, and back otherwise, gets the default handling.
        if (isSuperOnKeyDown()) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mIBasePresenter.onKeyDown();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void initNaviView() {
        // Null when the layout has no header; the whole setup below is then skipped.
        mCustomHead = findViewById(R.id.common_actionbar);
        if (mCustomHead != null) {
            mCustomHead.setToolBarListener(setToolBarListener());
            mCustomHead.getLeftIv().setImageResource(mLeftIvResId);
            mCustomHead.getLeftTv().setTextColor(getResources().getColor(mLeftColorId));
            mCustomHead.getRightTv().setTextColor(getResources().getColor(mRightColorId));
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

            // Worked case: 0 shows the divider, 1 hides it, -1 re-applies the widget's current
            // value, and any other number matches no case and leaves it as it is.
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
            // Called last so the header redraws once with every value set above.
            mCustomHead.refreshView();
        }
    }

    public void setLeftColorId(int leftColorId) {
        mLeftColorId = leftColorId;
    }

    public void setRightColorId(int rightColorId) {
        mRightColorId = rightColorId;
    }

    /**
     * 0是显示；1是不显示
     */
    public int isShowLine() {
        return -1;
    }


    /**
     * The default left action closes the screen, and finish() then notifies the presenter.
     */
    public void clickLeft() {
        finish();
    }

    public void clickRight() {

    }

    @Override
    public void finish() {
        super.finish();
        // The presenter is told only after the framework's finish call.
        mIBasePresenter.onFinish();
    }

    /**
     * Null means the header gets no click listener; return new ToolBarListenerIml(this) to route
     * header taps to clickLeft and clickRight.
     */
    public ToolBarListener setToolBarListener() {
        return null;
    }

    public static class ToolBarListenerIml implements ToolBarListener {

        /**
         * Weak reference, so the header's listener does not keep the activity reachable; a tap
         * after the activity has been collected does nothing.
         */
        public WeakReference mWeakReference;

        public ToolBarListenerIml(BaseHeadActivity iBaseFragment) {
            mWeakReference = new WeakReference<>(iBaseFragment);
        }

        @Override
        public void clickLeft() {
            BaseHeadActivity baseHeadActivity = (BaseHeadActivity) mWeakReference.get();
            if (baseHeadActivity != null) {
                baseHeadActivity.clickLeft();
            }
        }

        @Override
        public void clickRight() {
            BaseHeadActivity baseHeadActivity = (BaseHeadActivity) mWeakReference.get();
            if (baseHeadActivity != null) {
                baseHeadActivity.clickRight();
            }
        }
    }

    @Override
    public boolean doNetError(int errorCode, String msg) {
        // False while no presenter exists; otherwise the presenter decides whether it handled the
        // error.
        return mIBasePresenter != null && mIBasePresenter.showErrorMsg(errorCode, msg);
    }
}
