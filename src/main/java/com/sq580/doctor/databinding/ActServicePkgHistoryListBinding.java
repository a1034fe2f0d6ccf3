/*
 * Declares the typed handle for the service package history list layout, exposing its CustomHead
 * and SlideDropDownMenu as fields set once in the constructor. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the act_service_pkg_history_list layout, and the shorter
 * one fills in DataBindingUtil's default component. The object returned is the concrete subclass
 * that inflateInternal builds for that layout.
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
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.dropdownmenu.SlideDropDownMenu;

public abstract class ActServicePkgHistoryListBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final SlideDropDownMenu topDropDownMenu;
    public ActServicePkgHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar, SlideDropDownMenu topDropDownMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.topDropDownMenu = topDropDownMenu;
    }
    @NonNull
    public static ActServicePkgHistoryListBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whichever one was set through DataBindingUtil, or null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActServicePkgHistoryListBinding inflate(LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActServicePkgHistoryListBinding>inflateInternal(inflater, R.layout.act_service_pkg_history_list, root, attachToRoot, component);
    }

}
