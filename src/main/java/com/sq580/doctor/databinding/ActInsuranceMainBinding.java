/*
 * Declares the main insurance screen's binding, with the tab bar and pager as final fields and a
 * stored activity variable, plus inflate helpers that build the concrete binding for the
 * act_insurance_main layout. What setAct does is left to the subclass.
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

public abstract class ActInsuranceMainBinding extends ViewDataBinding {

    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tabLayout;
    @NonNull
    public final com.sq580.lib.frame.wigets.viewpager.NoSlideViewPager viewpager;
    // variables
    @Nullable
    public com.sq580.doctor.ui.activity.insurance.main.InsuranceMainActivity mAct;

    public ActInsuranceMainBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.flyco.tablayout.CommonTabLayout tabLayout
        , com.sq580.lib.frame.wigets.viewpager.NoSlideViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    public abstract void setAct(@Nullable com.sq580.doctor.ui.activity.insurance.main.InsuranceMainActivity Act);

    @NonNull
    public static ActInsuranceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActInsuranceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and casts the binding that inflateInternal returns to this type.
        return (ActInsuranceMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_insurance_main, root, attachToRoot, bindingComponent);
    }
}
