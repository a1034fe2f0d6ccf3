/*
 * Declares the views and variables for a watch step screen. The views are an action bar, a date
 * text, images for the last and next day, a line chart, a recycler view, empty and error
 * indicators, a step count and a start-test text. Six nullable variables, the activity and five
 * Boolean flags, are held in fields and set through abstract setters that a concrete binding
 * implements. Inflation goes through ViewDataBinding.inflateInternal with the layout resource
 * act_think_race_watch_step.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.care.watch.thinkrace.ThinkraceWatchStepActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

public abstract class ActThinkRaceWatchStepBinding extends ViewDataBinding {

    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final ImageView emptyIv;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final TextView errorTv;
    @NonNull
    public final ImageView lastDayIv;
    /**
     * Chart view from the charting library, exposed like the other views so callers can feed it
     * data directly.
     */
    @NonNull
    public final LineChart lineChartView;
    @NonNull
    public final ImageView nextDayIv;
    @NonNull
    public final OptimumRecyclerView optimumRv;
    @NonNull
    public final TextView startTestTv;
    @NonNull
    public final TextView stepCountTv;

    /**
     * Boxed Booleans, so each flag can be null as well as true or false; each holds whatever its
     * setter last received.
     */
    public ThinkraceWatchStepActivity mAct;
    public Boolean mHaveData;
    public Boolean mHaveLastDay;
    public Boolean mHaveNextDay;
    public Boolean mNetError;
    public Boolean mShowTestBtn;

    /**
     * Takes the eleven views already located by the subclass and stores them as given; the local
     * field count goes straight to ViewDataBinding.
     */
    public ActThinkRaceWatchStepBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHead commonActionbar, TextView dateTv, ImageView emptyIv, TextView emptyTv, TextView errorTv, ImageView lastDayIv, LineChart lineChartView, ImageView nextDayIv, OptimumRecyclerView optimumRv, TextView startTestTv, TextView stepCountTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.dateTv = dateTv;
        this.emptyIv = emptyIv;
        this.emptyTv = emptyTv;
        this.errorTv = errorTv;
        this.lastDayIv = lastDayIv;
        this.lineChartView = lineChartView;
        this.nextDayIv = nextDayIv;
        this.optimumRv = optimumRv;
        this.startTestTv = startTestTv;
        this.stepCountTv = stepCountTv;
    }

    /**
     * Abstract, like the five flag setters below: each concrete binding decides how a set value
     * reaches the views.
     */
    public abstract void setAct(@Nullable ThinkraceWatchStepActivity Act);

    public abstract void setHaveData(@Nullable Boolean HaveData);

    public abstract void setHaveLastDay(@Nullable Boolean HaveLastDay);

    public abstract void setHaveNextDay(@Nullable Boolean HaveNextDay);

    public abstract void setNetError(@Nullable Boolean NetError);

    public abstract void setShowTestBtn(@Nullable Boolean ShowTestBtn);

    /**
     * Uses the default binding component and defers to the four-argument overload.
     */
    @NonNull
    public static ActThinkRaceWatchStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed to inflateInternal without any check.
     */
    public static ActThinkRaceWatchStepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_think_race_watch_step, root, attachToRoot, component);
    }
}
