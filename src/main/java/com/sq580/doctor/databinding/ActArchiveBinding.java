/*
 * Declares the abstract binding for the act_archive layout. It holds the action bar and the list
 * view found by id, plus a title field, and offers inflate methods that build the concrete binding
 * through inflateInternal.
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

public abstract class ActArchiveBinding extends ViewDataBinding {

    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final OptimumRecyclerView optimumRv;
    /**
     * Holds the title passed to setTitle; in ActArchiveBindingImpl no view reads it.
     */
    public String mTitle;

    public ActArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHead commonActionbar, OptimumRecyclerView optimumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static ActArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActArchiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot works as in LayoutInflater: when true, the inflated layout is added to
        // root.
        return (ActArchiveBinding) inflateInternal(inflater, R.layout.act_archive, root, attachToRoot, component);
    }
}
