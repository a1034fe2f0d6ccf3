/*
 * Declares the binding for the device-list screen, holding the action bar and recycler view found
 * in the layout. It offers static inflate calls that build the concrete binding for
 * R.layout.act_watch_device_list. The layout declares no variables, so there is nothing to set
 * before or after inflation.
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
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

public abstract class ActWatchDeviceListBinding extends ViewDataBinding {

    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final OptimumRecyclerView optimumRv;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; the
     * concrete subclass passes zero.
     */
    public ActWatchDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar
        , OptimumRecyclerView optimumRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static ActWatchDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActWatchDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActWatchDeviceListBinding>inflateInternal(inflater, R.layout.act_watch_device_list, root, attachToRoot, bindingComponent);
    }

}
