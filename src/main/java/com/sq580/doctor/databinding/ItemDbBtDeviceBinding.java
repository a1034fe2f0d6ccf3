/*
 * Declares the Bluetooth device row binding: one TextView for the device, plus the bound BtDevice,
 * a click listener and a position. Static inflate methods load R.layout.item_db_bt_device and
 * return the result cast to this type.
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
import com.sq580.doctor.entity.sq580.toolkit.BtDevice;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbBtDeviceBinding extends ViewDataBinding {

    @NonNull
    public final TextView btDeviceTv;

    /**
     * Public fields written by the subclass setters; they are read when the name is bound and when
     * the row is clicked.
     */
    public BtDevice mItem;
    public OnItemClickListener mItemClick;
    public Integer mPosition;

    public ItemDbBtDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btDeviceTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDeviceTv = btDeviceTv;
    }

    /**
     * Falls back to the default binding component.
     */
    @NonNull
    public static ItemDbBtDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbBtDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemDbBtDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_db_bt_device, root, attachToRoot, bindingComponent);
    }
}
