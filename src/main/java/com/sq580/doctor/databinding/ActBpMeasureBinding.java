/*
 * Abstract binding for act_bp_measure. The constructor stores the header, the progress bar, the
 * result text view and the start text view. mAct holds the bound activity, and subclasses must
 * implement setAct to set it. The inflate methods inflate that layout and cast the result, and the
 * short form uses DataBindingUtil's default component.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract  class ActBpMeasureBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.sq580.lib.frame.wigets.customhead.CustomHead customHead;
    @NonNull
    public final android.widget.ProgressBar progressbar;
    @NonNull
    public final android.widget.TextView resultValTv;
    @NonNull
    public final android.widget.TextView startMeasureTv;
    /**
     * Written through the subclass's setAct.
     */
    public com.sq580.doctor.ui.activity.toolkit.bp.BpMeasureActivity mAct;

    public ActBpMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sq580.lib.frame.wigets.customhead.CustomHead customHead
        , android.widget.ProgressBar progressbar
        , android.widget.TextView resultValTv
        , android.widget.TextView startMeasureTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customHead = customHead;
        this.progressbar = progressbar;
        this.resultValTv = resultValTv;
        this.startMeasureTv = startMeasureTv;
    }

    /**
     * Declared abstract so the implementation can record the change and request a rebind.
     */
    public abstract void setAct(@Nullable com.sq580.doctor.ui.activity.toolkit.bp.BpMeasureActivity Act);

    @NonNull
    public static ActBpMeasureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActBpMeasureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflateInternal returns a binding of this type for
        // act_bp_measure.
        return (ActBpMeasureBinding)inflateInternal(inflater, com.sq580.doctor.R.layout.act_bp_measure, root, attachToRoot, component);
    }
}
