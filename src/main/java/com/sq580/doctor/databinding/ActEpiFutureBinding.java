/*
 * Holds the header, status view and floating-group expandable list of the act_epi_future layout,
 * with no bound variables. Instances come from the inflate factories, and the concrete subclass
 * locates the views.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;

public abstract class ActEpiFutureBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;

    @NonNull
    public final FloatingGroupExpandableListView expandableList;

    @NonNull
    public final StatusView statusView;

    public ActEpiFutureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomHead commonActionbar, FloatingGroupExpandableListView expandableList,
        StatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.expandableList = expandableList;
        this.statusView = statusView;
    }

    /**
     * Delegates to the four-argument form with the default binding component, whose result is cast
     * from inflateInternal for R.layout.act_epi_future.
     */
    @NonNull
    public static ActEpiFutureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActEpiFutureBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
        return (ActEpiFutureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_epi_future, parent, attachToParent, _bindingComponent);
    }
}
