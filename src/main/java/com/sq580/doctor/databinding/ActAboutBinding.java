/*
 * Base binding for the act_about layout. It holds the layout's id'd views as final fields, two
 * bound variables, and static inflate entry points. Those entry points return the concrete binding
 * that DataBinding's inflateInternal builds for this layout. Each view field is assigned once in
 * the constructor from views the subclass has already resolved.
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
import com.sq580.doctor.ui.activity.setting.AboutActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public abstract class ActAboutBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final SettingLayout companyCompanycallLl;
    @NonNull
    public final TextView companyCopyright;
    @NonNull
    public final SettingLayout companyGmcallLl;
    @NonNull
    public final SettingLayout companyGmqqLl;
    @NonNull
    public final SettingLayout companyWebsiteLl;
    @NonNull
    public final UltimaTextView privacyProtocolTv;
    @NonNull
    public final UltimaTextView userProtocolTv;
    /**
     * The binding expressions read these variables. The subclass's setters assign them and request
     * a rebind, so writing a field directly does not refresh any view.
     */
    public AboutActivity mAct;
    public String mVersionName;
    public ActAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHead commonActionbar, SettingLayout companyCompanycallLl, TextView companyCopyright, SettingLayout companyGmcallLl, SettingLayout companyGmqqLl, SettingLayout companyWebsiteLl, UltimaTextView privacyProtocolTv, UltimaTextView userProtocolTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.companyCompanycallLl = companyCompanycallLl;
        this.companyCopyright = companyCopyright;
        this.companyGmcallLl = companyGmcallLl;
        this.companyGmqqLl = companyGmqqLl;
        this.companyWebsiteLl = companyWebsiteLl;
        this.privacyProtocolTv = privacyProtocolTv;
        this.userProtocolTv = userProtocolTv;
    }

    /**
     * Only the activity has an abstract setter here. The version name reaches the subclass through
     * setVariable or the subclass's own setter.
     */
    public abstract void setAct(@Nullable AboutActivity act);

    @NonNull
    public static ActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because act_about is the layout that DataBinding maps to this binding class.
     */
    public static ActAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_about, root, attachToRoot, component);
    }
}
