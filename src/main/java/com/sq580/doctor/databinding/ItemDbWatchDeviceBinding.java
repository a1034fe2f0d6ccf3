/*
 * Holds the view references and bound variables for one watch-device list row and inflates its
 * layout. The description and name texts, the row LinearLayout and the device-type image are fixed
 * at construction. mItem, mPosition and mItemClick are filled later through the setters of
 * ItemDbWatchDeviceBindingImpl. The three-argument inflate forwards to the four-argument one with
 * the default binding component, which inflates item_db_watch_device and returns the binding.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.publicentity.CareDevice;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbWatchDeviceBinding extends ViewDataBinding {
    @NonNull
    public final TextView deviceDescTv;
    @NonNull
    public final LinearLayout deviceLl;
    @NonNull
    public final ImageView deviceTypeIv;
    @NonNull
    public final TextView nameTv;
    /**
     * Current row data. The subclass setters write these three fields, and its click callback
     * reads all three at the moment of the tap.
     */
    public CareDevice mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    public ItemDbWatchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deviceDescTv, LinearLayout deviceLl, ImageView deviceTypeIv, TextView nameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceDescTv = deviceDescTv;
        this.deviceLl = deviceLl;
        this.deviceTypeIv = deviceTypeIv;
        this.nameTv = nameTv;
    }

    @NonNull
    public static ItemDbWatchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers that need a custom component must
        // call the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbWatchDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemDbWatchDeviceBinding>inflateInternal(inflater, R.layout.item_db_watch_device, root, attachToRoot, component);
    }
}
