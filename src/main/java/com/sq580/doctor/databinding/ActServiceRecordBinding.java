/*
 * Declares the typed handle for the service record layout: an add-service UltimaTextView, an
 * action bar, an OptimumRecyclerView and two variables, a ServiceItem and a View.OnClickListener.
 * The concrete binding uses the item to decide whether the add button is shown and uses the
 * listener for that button's clicks. Both inflate overloads resolve to inflateInternal with the
 * act_service_record layout, and the shorter one supplies DataBindingUtil's default component.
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
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItem;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public abstract class ActServiceRecordBinding extends ViewDataBinding {
    @NonNull
    public final UltimaTextView addServiceTv;
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final OptimumRecyclerView optimumRv;
    /**
     * Its completed count, total count and service status decide the add button's visibility.
     */
    public ServiceItem mServiceItem;
    /**
     * Installed on addServiceTv; a null value clears the click handler on the next pass.
     */
    public View.OnClickListener mClick;
    public ActServiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UltimaTextView addServiceTv, CustomHead commonActionbar, OptimumRecyclerView optimumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addServiceTv = addServiceTv;
        this.commonActionbar = commonActionbar;
        this.optimumRv = optimumRv;
    }
    /**
     * Abstract so that the concrete binding can set its own dirty bit and request a rebind.
     */
    public abstract void setServiceItem(@Nullable ServiceItem serviceItem);

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @NonNull
    public static ActServiceRecordBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActServiceRecordBinding inflate(LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActServiceRecordBinding>inflateInternal(inflater, R.layout.act_service_record, root, attachToRoot, component);
    }

}
