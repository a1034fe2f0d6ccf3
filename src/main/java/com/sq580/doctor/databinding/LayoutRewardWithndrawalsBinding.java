/*
 * Declares the typed view fields of the withdrawals layout and the WithdrawalsActivity variable
 * that its click and text-change bindings route to. Callers get an instance through inflate, which
 * builds the concrete binding for layout_reward_withndrawals. The concrete class fills these final
 * fields from the mapped views and implements setAct.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public abstract class LayoutRewardWithndrawalsBinding extends androidx.databinding.ViewDataBinding {

    public final mehdi.sakout.fancybuttons.FancyButton btnWithdrawalsNow;
    public final com.sq580.lib.frame.wigets.customhead.CustomHead commonActionbar;
    public final android.widget.EditText edDynamicCode;
    public final android.widget.EditText edNum;
    public final android.widget.ImageView imgHead;
    public final android.widget.TextView tvAccountBalance;
    public final android.widget.TextView tvRewardAccount;
    public final android.widget.TextView tvRewardStyle;
    public final android.widget.TextView tvVerify;
    public final android.widget.TextView withdrawalsNum;
    public final android.widget.TextView yuan;
    /**
     * Set only through setAct. The concrete binding reads it when it rebinds the listeners and
     * each time an edit text changes, so while it is null those events go unhandled.
     */
    public com.sq580.doctor.ui.activity.rewardstyle.WithdrawalsActivity mAct;

    public LayoutRewardWithndrawalsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , mehdi.sakout.fancybuttons.FancyButton btnWithdrawalsNow
        , com.sq580.lib.frame.wigets.customhead.CustomHead commonActionbar
        , android.widget.EditText edDynamicCode
        , android.widget.EditText edNum
        , android.widget.ImageView imgHead
        , android.widget.TextView tvAccountBalance
        , android.widget.TextView tvRewardAccount
        , android.widget.TextView tvRewardStyle
        , android.widget.TextView tvVerify
        , android.widget.TextView withdrawalsNum
        , android.widget.TextView yuan
    ) {
        // The local field count tells the base class how many observable fields to watch; the
        // concrete binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithdrawalsNow = btnWithdrawalsNow;
        this.commonActionbar = commonActionbar;
        this.edDynamicCode = edDynamicCode;
        this.edNum = edNum;
        this.imgHead = imgHead;
        this.tvAccountBalance = tvAccountBalance;
        this.tvRewardAccount = tvRewardAccount;
        this.tvRewardStyle = tvRewardStyle;
        this.tvVerify = tvVerify;
        this.withdrawalsNum = withdrawalsNum;
        this.yuan = yuan;
    }

    /**
     * Setting the activity marks the binding dirty and requests a rebind, so the listeners update
     * later rather than inside this call.
     */
    public abstract void setAct(@Nullable com.sq580.doctor.ui.activity.rewardstyle.WithdrawalsActivity Act);

    @NonNull
    public static LayoutRewardWithndrawalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRewardWithndrawalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates by layout id. attachToRoot follows LayoutInflater rules, so root may be null
        // when the view is not being attached.
        return (LayoutRewardWithndrawalsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_reward_withndrawals, root, attachToRoot, component);
    }
}
