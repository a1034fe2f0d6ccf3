/*
 * Holds the single cancelFollowDeviceTv view and the CarePeople, position and listener variables
 * for one row, and inflates item_del_care_device. The variables are filled later through the
 * setters of ItemDelCareDeviceBindingImpl, whose click callback reads them at tap time.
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
import com.sq580.doctor.entity.care.publicentity.CarePeople;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDelCareDeviceBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelFollowDeviceTv;
    /**
     * No view shows these values. They exist so a tap can report which CarePeople and position it
     * came from.
     */
    public CarePeople mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    public ItemDelCareDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelFollowDeviceTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelFollowDeviceTv = cancelFollowDeviceTv;
    }

    @NonNull
    public static ItemDelCareDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDelCareDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemDelCareDeviceBinding>inflateInternal(inflater, R.layout.item_del_care_device, root, attachToRoot, component);
    }
}
