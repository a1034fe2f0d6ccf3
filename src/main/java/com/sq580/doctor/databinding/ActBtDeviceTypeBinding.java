/*
 * Base type for the device-type screen layout. It holds the action bar and recycler view taken
 * from the layout and a field for the activity, and its inflate methods create the binding for
 * act_bt_device_type.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.ui.activity.toolkit.device.DeviceTypeActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

public abstract class ActBtDeviceTypeBinding extends ViewDataBinding {

    public final CustomHead commonActionbar;

    public final OptimumRecyclerView optimumRv;

    public DeviceTypeActivity mAct;

    public ActBtDeviceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomHead commonActionbar, OptimumRecyclerView optimumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static ActBtDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActBtDeviceTypeBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates act_bt_device_type and returns the binding object created for
        // that layout.
        return ViewDataBinding.<ActBtDeviceTypeBinding>inflateInternal(inflater, com.sq580.doctor.R.layout.act_bt_device_type, root, attachToRoot, component);
    }
}
