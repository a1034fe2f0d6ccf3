/*
 * A bottom dialog for the assisted-sign head options; initData stores the click listener, and
 * bindView sets it on the binding when the view is built.
 */
package com.sq580.doctor.widgets.popuwindow;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.PopAssistSignHeadBinding;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class ResidentHeadPop extends BaseBottomDialog {
    public PopAssistSignHeadBinding mBinding;
    public View.OnClickListener mClickListener;

    @Override
    public void bindView(View v) {
        mBinding = DataBindingUtil.bind(v);
        mBinding.setClick(mClickListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_assist_sign_head;
    }

    /**
     * Call before the view is bound, because bindView reads this listener only once.
     */
    public void initData(View.OnClickListener clickListener) {
        mClickListener = clickListener;
    }

}
