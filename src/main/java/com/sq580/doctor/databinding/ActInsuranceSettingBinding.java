/*
 * Declares the view fields of the insurance settings layout and holds the InsuranceSettingActivity
 * that receives its clicks. A subclass fills the fields from the inflated views and implements
 * setAct. The static inflate methods build the act_insurance_setting layout through the data
 * binding library and return it as this type.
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
import com.sq580.doctor.ui.activity.insurance.setting.InsuranceSettingActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;

public abstract class ActInsuranceSettingBinding extends ViewDataBinding {

 	@NonNull
    public final SettingLayout aboutLl;
 	@NonNull
    public final SettingLayout changePswLl;
 	@NonNull
    public final SettingLayout clearCacheLl;
 	@NonNull
    public final CustomHead commonActionbar;
 	@NonNull
    public final TextView exitTv;
 	@NonNull
    public final SettingLayout telLl;
    /**
     * This holds the activity last given to setAct; the subclass reads it when it binds listeners.
     */
    public InsuranceSettingActivity mAct;

    public ActInsuranceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SettingLayout aboutLl
        , SettingLayout changePswLl
        , SettingLayout clearCacheLl
        , CustomHead commonActionbar
        , TextView exitTv
        , SettingLayout telLl
    ) {
        // The local field count goes unchanged to the base class; the subclass passes 0 because it
        // watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutLl = aboutLl;
        this.changePswLl = changePswLl;
        this.clearCacheLl = clearCacheLl;
        this.commonActionbar = commonActionbar;
        this.exitTv = exitTv;
        this.telLl = telLl;
    }
    /**
     * The subclass stores the activity and schedules a rebind, so the click listeners follow the
     * new value.
     */
    public abstract void setAct(@Nullable InsuranceSettingActivity Act);

    @NonNull
    public static ActInsuranceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default binding component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActInsuranceSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the library creates the binding class registered for
        // act_insurance_setting, which is a subclass of this type.
        return (ActInsuranceSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_insurance_setting, root, attachToRoot, component);
    }

}
