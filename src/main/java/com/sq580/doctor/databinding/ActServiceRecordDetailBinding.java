/*
 * Declares the typed handle for the service record detail layout: an action bar, a RecyclerView
 * and a ServiceItemDetail field. The constructor only stores the two views handed to it by the
 * concrete binding. Both inflate overloads reach inflateInternal with the
 * act_service_record_detail layout, and the shorter one supplies DataBindingUtil's default
 * component.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

public abstract class ActServiceRecordDetailBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final RecyclerView recyclerView;
    public ServiceItemDetail mServiceItemDetail;
    public ActServiceRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActServiceRecordDetailBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the one set through DataBindingUtil, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActServiceRecordDetailBinding inflate(LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActServiceRecordDetailBinding>inflateInternal(inflater, R.layout.act_service_record_detail, root, attachToRoot, component);
    }

}
