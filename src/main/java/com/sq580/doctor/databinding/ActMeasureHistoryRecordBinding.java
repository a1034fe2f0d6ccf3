/*
 * Declares the binding for the measure history record screen, exposing its header, its
 * OptimumRecyclerView and a field for the owning activity. The static inflate overloads load
 * act_measure_history_record and return the concrete subclass. No abstract setter is declared
 * here, so setAct can be reached only through the subclass or through setVariable.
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
import com.sq580.doctor.ui.activity.toolkit.historyrecord.MeasureHistoryRecordActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

public abstract class ActMeasureHistoryRecordBinding extends ViewDataBinding {

    public final CustomHead commonActionbar;
    public final OptimumRecyclerView optimumRv;
    /**
     * Set by the subclass's setAct, and null until then.
     */
    public MeasureHistoryRecordActivity mAct;

    public ActMeasureHistoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar
        , OptimumRecyclerView optimumRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static ActMeasureHistoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMeasureHistoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActMeasureHistoryRecordBinding>inflateInternal(inflater, R.layout.act_measure_history_record, root, attachToRoot, component);
    }
}
