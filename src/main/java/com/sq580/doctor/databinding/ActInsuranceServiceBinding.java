/*
 * Declares the binding for the insurance service screen. Two setting rows, the action bar and a
 * status view are final fields, alongside the activity variable. Inflate helpers create the
 * concrete binding for the act_insurance_service layout, and the subclass fills the fields and
 * implements setAct.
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

public abstract class ActInsuranceServiceBinding extends ViewDataBinding {

    @NonNull
    public final com.sq580.lib.frame.wigets.settinglayout.SettingLayout appointTv;
    @NonNull
    public final com.sq580.lib.frame.wigets.customhead.CustomHead commonActionbar;
    @NonNull
    public final com.sq580.lib.frame.wigets.settinglayout.SettingLayout signTv;
    @NonNull
    public final com.sq580.lib.frame.wigets.statusview.StatusView statusView;
    // variables
    @Nullable
    public com.sq580.doctor.ui.activity.insurance.service.InsuranceServiceActivity mAct;

    /**
     * The view arguments arrive already located and cast by the subclass; _localFieldCount goes to
     * the base class as the number of observed fields.
     */
    public ActInsuranceServiceBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.sq580.lib.frame.wigets.settinglayout.SettingLayout appointTv
        , com.sq580.lib.frame.wigets.customhead.CustomHead commonActionbar
        , com.sq580.lib.frame.wigets.settinglayout.SettingLayout signTv
        , com.sq580.lib.frame.wigets.statusview.StatusView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointTv = appointTv;
        this.commonActionbar = commonActionbar;
        this.signTv = signTv;
        this.statusView = statusView;
    }

    public abstract void setAct(@Nullable com.sq580.doctor.ui.activity.insurance.service.InsuranceServiceActivity Act);

    @NonNull
    public static ActInsuranceServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActInsuranceServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout through inflateInternal and casts the resulting binding to this
        // type.
        return (ActInsuranceServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_insurance_service, root, attachToRoot, bindingComponent);
    }
}
