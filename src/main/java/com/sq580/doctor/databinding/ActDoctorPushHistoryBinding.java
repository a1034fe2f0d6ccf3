/*
 * Holds the action bar and the recycler list of the push history screen. The layout declares no
 * variables, so the class holds only view references and inflate methods that inflate the layout
 * through ViewDataBinding.inflateInternal and cast the result.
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

/**
 * Subclasses only locate the views, because there is nothing to bind.
 */
public abstract class ActDoctorPushHistoryBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final OptimumRecyclerView optimumRv;
    /**
     * Stores the two located views in final fields for callers to configure directly.
     */
    public ActDoctorPushHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar, OptimumRecyclerView optimumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static ActDoctorPushHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActDoctorPushHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casting fails with ClassCastException if the layout resolves to another binding class.
        return (ActDoctorPushHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_doctor_push_history, root, attachToRoot, component);
    }
}
