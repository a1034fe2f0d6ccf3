/*
 * Bottom dialog built from pop_two_option that binds a PopTwoOption and one click listener.
 * initData must run before bindView, which copies both values into the generated binding.
 */
package com.sq580.doctor.widgets.popuwindow.option;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.PopTwoOptionBinding;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class TwoOptionPop extends BaseBottomDialog {
    public PopTwoOption mPopOption;
    public View.OnClickListener mOnClickListener;
    public PopTwoOptionBinding mBinding;

    public void initData(PopTwoOption popOption, View.OnClickListener listener) {
        mPopOption = popOption;
        mOnClickListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_two_option;
    }

    @Override
    public void bindView(View v) {
        // The binding comes from the view inflated from getLayoutRes. setItem and setClick pass in
        // whatever initData stored, which may be null if initData was never called.
        mBinding = DataBindingUtil.bind(v);
        mBinding.setItem(mPopOption);
        mBinding.setClick(mOnClickListener);
    }
}
