/*
 * Declares the binding for the network-error row: a tip text view plus bindable clickListener,
 * position and itemClick variables. The inflate methods resolve the net-error layout with the
 * default component and cast the result to this type.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbDefaultNetErrorBinding extends ViewDataBinding {
    /**
     * The only named view that callers can reach.
     */
    @NonNull
    public final TextView itemNetErrorTipTv;
    /**
     * clickListener is the one variable that gets an abstract setter below, so callers can set it
     * without a variable id.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public Integer mPosition;
    @Bindable
    public OnItemClickListener mItemClick;

    public ItemDbDefaultNetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemNetErrorTipTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemNetErrorTipTv = itemNetErrorTipTv;
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static ItemDbDefaultNetErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbDefaultNetErrorBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because this layout id maps to this binding type.
        return (ItemDbDefaultNetErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_default_net_error, root, attachToRoot, component);
    }

    /**
     * A subclass decides whether setting the listener marks the binding dirty.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
