/*
 * Holds the single OptimumRecyclerView of the layout_db_op_rv layout, which has no binding
 * variables. Instances are created through the static inflate methods, which delegate to
 * ViewDataBinding.inflateInternal with this layout's id.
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
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

public abstract class LayoutDbOpRvBinding extends ViewDataBinding {

    @NonNull
    public final OptimumRecyclerView optimumRv;
    public LayoutDbOpRvBinding(Object _bindingComponent, View _root, int _localFieldCount
            , OptimumRecyclerView optimumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view is supplied by the subclass after it maps the inflated hierarchy.
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static LayoutDbOpRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDbOpRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDbOpRvBinding>inflateInternal(inflater, R.layout.layout_db_op_rv, root, attachToRoot, component);
    }
}
