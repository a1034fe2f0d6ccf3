/*
 * Shows a bottom dialog built from pop_one_option and binds a PopOption and a click listener into
 * its generated binding. Call initData first, because bindView reads the stored fields at the
 * moment the view is bound.
 */
package com.sq580.doctor.widgets.popuwindow.option;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.PopOneOptionBinding;
import com.sq580.doctor.widgets.popuwindow.option.vaccine.PopOption;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class OneOptionPop extends BaseBottomDialog {
    public PopOption mPopOption;
    public PopOneOptionBinding mBinding;
    public View.OnClickListener mOnClickListener;

    /**
     * Only stores the two values. Calling this after bindView has run leaves the bound view
     * unchanged, since the binding already holds the earlier values.
     */
    public void initData(PopOption popOption, View.OnClickListener listener) {
        mPopOption = popOption;
        mOnClickListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_one_option;
    }

    @Override
    public void bindView(View v) {
        mBinding = DataBindingUtil.bind(v);
        mBinding.setItem(mPopOption);
        mBinding.setClick(mOnClickListener);
    }

    @Override
    public boolean getCancelOutside() {
        return true;
    }
}
