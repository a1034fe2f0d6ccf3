/*
 * Declares the binding for the wallet screen. It holds the header, two setting rows, the balance
 * text and the withdrawals view, plus two bindable variables: a MyPage value and a click listener.
 * The concrete subclass implements both setters. The static inflate methods inflate
 * R.layout.act_wallet and return the result cast to this type, after which callers set the
 * variables and reach widgets through the final fields.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.MyPage;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public abstract class ActWalletBinding extends ViewDataBinding {

    public MyPage mMyPage;
    public View.OnClickListener mClick;

    /**
     * Stores each view already located in the inflated layout into its final field.
     */
    public ActWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHead commonActionbar, SettingLayout rewardIdentityLl, SettingLayout rewardStyleLl, TextView tvAccountBalance, UltimaTextView withdrawalsTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.rewardIdentityLl = rewardIdentityLl;
        this.rewardStyleLl = rewardStyleLl;
        this.tvAccountBalance = tvAccountBalance;
        this.withdrawalsTv = withdrawalsTv;
    }

    public abstract void setMyPage(@Nullable MyPage myPage);

    public abstract void setClick(@Nullable View.OnClickListener click);

    /**
     * Inflates with the default binding component; the four-argument form lets a caller supply its
     * own component instead.
     */
    @NonNull
    public static ActWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object component) {
        return (ActWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_wallet, root, attachToRoot, component);
    }

    public final CustomHead commonActionbar;
    public final SettingLayout rewardIdentityLl;
    public final SettingLayout rewardStyleLl;
    public final TextView tvAccountBalance;
    public final UltimaTextView withdrawalsTv;
}
