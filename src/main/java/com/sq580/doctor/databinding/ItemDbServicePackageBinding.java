/*
 * Declares the binding for a service-package order row. It exposes the clickable row container and
 * the item, position and click-listener variables. inflate builds the view from
 * item_db_service_package, typed as this class, and the implementing subclass does the binding.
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
import com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbServicePackageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout servicePackageItemLl;
    /**
     * Written by the subclass's setters and read both when binding and when the row is clicked.
     */
    public ServicePackageOrder mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    public ItemDbServicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout servicePackageItemLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.servicePackageItemLl = servicePackageItemLl;
    }

    @NonNull
    public static ItemDbServicePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbServicePackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemDbServicePackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_service_package, root, attachToRoot, component);
    }
}
