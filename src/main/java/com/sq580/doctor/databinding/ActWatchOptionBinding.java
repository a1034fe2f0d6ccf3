/*
 * Declares the binding for the watch-option screen, exposing the action bar, a status view and
 * four row layouts. It also holds six layout variables: the activity, two Boolean flags, and step,
 * heart-rate and location data. A concrete subclass must implement their setters. Static inflate
 * calls build that subclass for R.layout.act_watch_option. Only the step has a getter here; the
 * other variables are reachable through their public fields.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.watch.Step;
import com.sq580.doctor.entity.care.watch.TimeHeart;
import com.sq580.doctor.entity.care.watch.TimeLocation;
import com.sq580.doctor.ui.activity.care.watch.WatchOptionActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;

public abstract class ActWatchOptionBinding extends ViewDataBinding {

    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final LinearLayout heartRateLl;
    @NonNull
    public final LinearLayout locationLocusLl;
    @NonNull
    public final LinearLayout settingLl;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final LinearLayout stepNumberLl;
    /**
     * Each variable field is null until something assigns it. The setters are abstract, so how a
     * change reaches the views is left to the subclass.
     */
    public WatchOptionActivity mAct;
    public Boolean mIsHaveStep;
    public Boolean mShowStep;
    public Step mStep;
    public TimeHeart mTimeHeart;
    public TimeLocation mTimeLocation;

    /**
     * The views arrive already found by the subclass and are kept in final fields, so they stay
     * fixed for the binding's life.
     */
    public ActWatchOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar
        , LinearLayout heartRateLl
        , LinearLayout locationLocusLl
        , LinearLayout settingLl
        , StatusView statusView
        , LinearLayout stepNumberLl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.heartRateLl = heartRateLl;
        this.locationLocusLl = locationLocusLl;
        this.settingLl = settingLl;
        this.statusView = statusView;
        this.stepNumberLl = stepNumberLl;
    }

    public abstract void setAct(@Nullable WatchOptionActivity Act);

    public abstract void setIsHaveStep(@Nullable Boolean IsHaveStep);

    public abstract void setShowStep(@Nullable Boolean ShowStep);

    /**
     * Returns the mStep field as it stands, which is null until something assigns it.
     */
    @Nullable
    public Step getStep() {
        return mStep;
    }

    public abstract void setStep(@Nullable Step Step);

    public abstract void setTimeHeart(@Nullable TimeHeart TimeHeart);

    public abstract void setTimeLocation(@Nullable TimeLocation TimeLocation);

    @NonNull
    public static ActWatchOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload lets a caller supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActWatchOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActWatchOptionBinding>inflateInternal(inflater, R.layout.act_watch_option, root, attachToRoot, bindingComponent);
    }

}
