/*
 * Declares the binding for the measure history detail screen. It holds the header and list views
 * fixed at construction, plus the activity and upload record that the layout binds to. Callers get
 * an instance through inflate, which resolves the layout resource and returns the concrete
 * subclass. They then pass data through setAct and setItem, and the subclass decides when those
 * values reach the views.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.database.UploadMeasureBody;
import com.sq580.doctor.ui.activity.toolkit.historyrecord.MeasureHistoryDetailActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

public abstract class ActMeasureHistoryDetailBinding extends ViewDataBinding {

    public final CustomHead commonActionbar;
    public final RecyclerView recyclerView;
    /**
     * Hold the last values passed to setAct and setItem; both stay null until set.
     */
    public MeasureHistoryDetailActivity mAct;
    public UploadMeasureBody mItem;

    public ActMeasureHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.recyclerView = recyclerView;
    }
    public abstract void setAct(@Nullable MeasureHistoryDetailActivity act);

    public abstract void setItem(@Nullable UploadMeasureBody item);

    @NonNull
    public static ActMeasureHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so this overload matches calling the
        // four-argument form with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMeasureHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActMeasureHistoryDetailBinding>inflateInternal(inflater, R.layout.act_measure_history_detail, root, attachToRoot, component);
    }
}
