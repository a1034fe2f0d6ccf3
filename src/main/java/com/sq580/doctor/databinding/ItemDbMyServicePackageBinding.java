/*
 * Base binding for one row of the service package order list. It holds the row's two buttons,
 * bespeakTv and serviceRecordTv, and the values the row binds: the order, its position and a click
 * listener. ItemDbMyServicePackageBindingImpl fills those fields through its setters and pushes
 * them into the views. The inflate methods build the row from R.layout.item_db_my_service_package.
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
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

/**
 * DataBinding基类
 */
public abstract class ItemDbMyServicePackageBinding extends ViewDataBinding {
    @NonNull
    public final UltimaTextView bespeakTv;

    @NonNull
    public final UltimaTextView serviceRecordTv;

    /**
     * Order shown by the row. It is read again on each rebind, and it is passed to the click
     * listener as the clicked item.
     */
    public ServicePackageOrder mItem;

    public Integer mPosition;

    public OnItemClickListener mItemClick;

    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged. The two buttons come from the
     * bindings array that the subclass builds.
     */
    public ItemDbMyServicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount, UltimaTextView bespeakTv, UltimaTextView serviceRecordTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bespeakTv = bespeakTv;
        this.serviceRecordTv = serviceRecordTv;
    }

    @NonNull
    public static ItemDbMyServicePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app's default binding component, so callers that have none can use
        // this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbMyServicePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal returns a plain ViewDataBinding for the given
        // layout.
        return (ItemDbMyServicePackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_my_service_package, root, attachToRoot, component);
    }
}
