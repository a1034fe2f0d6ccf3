/*
 * Holds references to the action bar and the recycler view of the resident package layout, which
 * has no bindable variables. Callers use inflate: the short overload supplies the default binding
 * component, and the long one inflates the layout by id through inflateInternal and casts the
 * result.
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
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

public abstract class ActResidentPkgBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;

    @NonNull
    public final OptimumRecyclerView optimumRv;

    /**
     * Subclasses pass the inflated root and the two views taken from their mapped bindings array.
     */
    public ActResidentPkgBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CustomHead commonActionbar, OptimumRecyclerView optimumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static ActResidentPkgBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActResidentPkgBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot, Object component) {
        return (ActResidentPkgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_resident_pkg, root, attachToRoot, component);
    }
}
