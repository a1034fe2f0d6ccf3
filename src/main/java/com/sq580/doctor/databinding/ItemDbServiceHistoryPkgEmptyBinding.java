/*
 * Abstract binding for the empty-state row of a service package history list. It exposes the row's
 * status ImageView and TextView and holds a click listener, position and item listener. The
 * inflate methods inflate R.layout.item_db_service_history_pkg_empty and return the binding, using
 * the default DataBindingComponent when none is passed.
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

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbServiceHistoryPkgEmptyBinding extends ViewDataBinding {
    public final ImageView emptyStatusIv;
    public final TextView emptyStatusTv;

    public View.OnClickListener mClickListener;

    public Integer mPosition;

    public OnItemClickListener mItemClick;

    /**
     * The two views arrive already located, and the local field count is forwarded to
     * ViewDataBinding unchanged.
     */
    public ItemDbServiceHistoryPkgEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyStatusIv, TextView emptyStatusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStatusIv = emptyStatusIv;
        this.emptyStatusTv = emptyStatusTv;
    }

    @NonNull
    public static ItemDbServiceHistoryPkgEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDbServiceHistoryPkgEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDbServiceHistoryPkgEmptyBinding>inflateInternal(inflater, R.layout.item_db_service_history_pkg_empty, root, attachToRoot, component);
    }
}
