/*
 * Declares the view fields of the insurance sign-audit layout: an action bar, a company row, a
 * sliding tab strip and a view pager. It also holds the InsuranceSignAuditActivity that handles
 * clicks. A subclass fills the fields and implements setAct. The static inflate methods build
 * act_insurance_sign_audit through the data binding library and return it as this type.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.insurance.sign.InsuranceSignAuditActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;
import com.sq580.lib.frame.wigets.viewpager.NoSlideViewPager;

public abstract class ActInsuranceSignAuditBinding extends ViewDataBinding {

 	@NonNull
    public final CustomHead commonActionbar;
 	@NonNull
    public final SettingLayout companyLl;
 	@NonNull
    public final SlidingTabLayout tabLayout;
 	@NonNull
    public final NoSlideViewPager viewPager;
    /**
     * This holds the activity last passed to setAct; the subclass reads it when it binds the
     * company row's listener.
     */
    public InsuranceSignAuditActivity mAct;

    public ActInsuranceSignAuditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar
        , SettingLayout companyLl
        , SlidingTabLayout tabLayout
        , NoSlideViewPager viewPager
    ) {
        // The local field count is forwarded to the base class; the subclass supplies 0 because it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.companyLl = companyLl;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setAct(@Nullable InsuranceSignAuditActivity Act);

    @NonNull
    public static ActInsuranceSignAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component, which can be null when none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActInsuranceSignAuditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast works because the library returns the binding class registered for
        // act_insurance_sign_audit.
        return (ActInsuranceSignAuditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_insurance_sign_audit, root, attachToRoot, component);
    }

}
