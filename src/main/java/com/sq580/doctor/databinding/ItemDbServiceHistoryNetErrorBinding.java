/*
 * Abstract binding for the network-error row of a service history list. It exposes the tip
 * TextView and holds a click listener, position and item listener for its subclass. Its inflate
 * methods inflate R.layout.item_db_service_history_net_error, using the default
 * DataBindingComponent when none is passed.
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
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbServiceHistoryNetErrorBinding extends ViewDataBinding {
    public final TextView itemNetErrorTipTv;

    /**
     * This is the only variable the subclass feeds into its view; position and item listener are
     * just stored.
     */
    public View.OnClickListener mClickListener;

    public Integer mPosition;

    public OnItemClickListener mItemClick;

    public ItemDbServiceHistoryNetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemNetErrorTipTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemNetErrorTipTv = itemNetErrorTipTv;
    }

    @NonNull
    public static ItemDbServiceHistoryNetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDbServiceHistoryNetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDbServiceHistoryNetErrorBinding>inflateInternal(inflater, R.layout.item_db_service_history_net_error, root, attachToRoot, component);
    }
}
