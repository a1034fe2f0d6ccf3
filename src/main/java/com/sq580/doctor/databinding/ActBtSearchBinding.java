/*
 * Base type for the Bluetooth search layout. It exposes the loading image and tip text, holds the
 * activity that receives the cancel click, and leaves setAct to the subclass so that setting the
 * activity can schedule a rebind.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.ui.activity.toolkit.device.DeviceSearchBtActivity;

public abstract class ActBtSearchBinding extends ViewDataBinding {

    public final ImageView searchLoadingIv;

    public final TextView tipTv;

    public DeviceSearchBtActivity mAct;

    public ActBtSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView searchLoadingIv, TextView tipTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLoadingIv = searchLoadingIv;
        this.tipTv = tipTv;
    }

    /**
     * Declared abstract so that the subclass can mark its dirty flag and request a rebind when the
     * activity is set.
     */
    public abstract void setAct(@Nullable DeviceSearchBtActivity Act);

    @NonNull
    public static ActBtSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActBtSearchBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates act_bt_search and returns the binding object created for that
        // layout.
        return ViewDataBinding.<ActBtSearchBinding>inflateInternal(inflater, com.sq580.doctor.R.layout.act_bt_search, root, attachToRoot, component);
    }
}
