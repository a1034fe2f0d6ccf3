/*
 * Declares the handles for the insurance appointment audit screen: action bar, company setting
 * row, sliding tab layout and a view pager, plus the bindable activity. The concrete subclass
 * supplies setAct. The three-argument inflate uses the default component, and the four-argument
 * form inflates act_insurance_appoint_audit and casts the result.
 */
package com.sq580.doctor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sq580.doctor.ui.activity.insurance.appoint.InsuranceAppointAuditActivity;

public abstract class ActInsuranceAppointAuditBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.sq580.lib.frame.wigets.customhead.CustomHead commonActionbar;
    @NonNull
    public final com.sq580.lib.frame.wigets.settinglayout.SettingLayout companyLl;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final com.sq580.lib.frame.wigets.viewpager.NoSlideViewPager viewPager;
    /**
     * Bindable activity, stored through the subclass's setAct.
     */
    @Bindable
    public InsuranceAppointAuditActivity mAct;

    public ActInsuranceAppointAuditBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.sq580.lib.frame.wigets.customhead.CustomHead commonActionbar, com.sq580.lib.frame.wigets.settinglayout.SettingLayout companyLl
        , com.flyco.tablayout.SlidingTabLayout tabLayout, com.sq580.lib.frame.wigets.viewpager.NoSlideViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.companyLl = companyLl;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The implementation stores the activity and schedules a rebind.
     */
    public abstract void setAct(@Nullable InsuranceAppointAuditActivity act);

    @NonNull
    public static ActInsuranceAppointAuditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because the act_insurance_appoint_audit layout is mapped to this binding
     * type.
     */
    public static ActInsuranceAppointAuditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object component) {
        return (ActInsuranceAppointAuditBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sq580.doctor.R.layout.act_insurance_appoint_audit, root, attachToRoot, component);
    }
}
