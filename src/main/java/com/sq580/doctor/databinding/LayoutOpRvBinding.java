/*
 * Holds the single OptimumRecyclerView of the layout_op_rv layout, which has no binding variables.
 * The inflate methods create a new hierarchy through ViewDataBinding.inflateInternal. The bind
 * methods attach a binding to a view that was inflated earlier from this layout.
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

public abstract class LayoutOpRvBinding extends ViewDataBinding {

    @NonNull
    public final OptimumRecyclerView optimumRv;
    public LayoutOpRvBinding(Object _bindingComponent, View _root, int _localFieldCount
            , OptimumRecyclerView optimumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view comes from the subclass after it maps the hierarchy.
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static LayoutOpRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOpRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutOpRvBinding>inflateInternal(inflater, R.layout.layout_op_rv, root, attachToRoot, component);
    }

    public static LayoutOpRvBinding bind(@NonNull View view) {
        // The view must be the root of a layout_op_rv hierarchy for the lookup to resolve to this
        // binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutOpRvBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed in picks the concrete binding, and the cast relies on that id
        // mapping to this class.
        return (LayoutOpRvBinding)bind(component, view, R.layout.layout_op_rv);
    }
}
