/*
 * Declares the binding for the my-department screen, which exposes only its header and
 * OptimumRecyclerView and has no data variables. Callers load act_my_department through either
 * inflate overload. The four-argument form takes an explicit binding component, and the
 * three-argument form passes DataBindingUtil's default one.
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

public abstract class ActMyDepartmentBinding extends ViewDataBinding {

    public final CustomHead commonActionbar;
    public final OptimumRecyclerView optimumRv;

    public ActMyDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar
        , OptimumRecyclerView optimumRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        // Both views are final and set once here, so they stay fixed for the life of the binding.
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static ActMyDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMyDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActMyDepartmentBinding>inflateInternal(inflater, R.layout.act_my_department, root, attachToRoot, component);
    }
}
