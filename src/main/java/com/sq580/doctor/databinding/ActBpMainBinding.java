/*
 * Abstract binding for act_bp_main that holds only the header and the recycler view, set once in
 * the constructor. It declares no variables. The inflate methods inflate that layout and cast the
 * result, and the short form uses DataBindingUtil's default component.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

public abstract  class ActBpMainBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.sq580.lib.frame.wigets.customhead.CustomHead commonActionbar;
    @NonNull
    public final OptimumRecyclerView optimumRv;

    public ActBpMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sq580.lib.frame.wigets.customhead.CustomHead commonActionbar
        , OptimumRecyclerView optimumRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static ActBpMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActBpMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflateInternal returns a binding of this type for act_bp_main.
        return (ActBpMainBinding)inflateInternal(inflater, com.sq580.doctor.R.layout.act_bp_main, root, attachToRoot, component);
    }
}
