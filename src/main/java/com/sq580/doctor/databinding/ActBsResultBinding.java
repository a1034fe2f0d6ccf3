/*
 * Declares the binding for the blood-sugar result layout. It has an advice edit text, an action
 * bar, an included person-details binding, a measurement time text, and restart and save buttons,
 * plus an activity variable and a BsMeasureResult variable. A subclass sets the two variables
 * through setAct and setBsMeasureResult. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with act_bs_result. The three-argument form supplies the default
 * component from DataBindingUtil.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

abstract public class ActBsResultBinding extends ViewDataBinding {
    public final android.widget.EditText adviceEt;
    public final com.sq580.lib.frame.wigets.customhead.CustomHead customHead;
    /**
     * A nested binding, not a view: the person-details fields are reached through it.
     */
    public final com.sq580.doctor.databinding.LayoutMeasureResultPersonMesBinding includePersonMes;
    public final android.widget.TextView measureTimeTv;
    /**
     * mAct and mBsMeasureResult stay null until their setters are called.
     */
    public com.sq580.doctor.ui.activity.toolkit.bs.BSugarResultActivity mAct;
    public com.sq580.doctor.entity.sq580.toolkit.BsMeasureResult mBsMeasureResult;
    public final mehdi.sakout.fancybuttons.FancyButton restartBt;
    public final mehdi.sakout.fancybuttons.FancyButton saveBt;

    public ActBsResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText adviceEt
        , com.sq580.lib.frame.wigets.customhead.CustomHead customHead
        , com.sq580.doctor.databinding.LayoutMeasureResultPersonMesBinding includePersonMes
        , android.widget.TextView measureTimeTv
        , mehdi.sakout.fancybuttons.FancyButton restartBt
        , mehdi.sakout.fancybuttons.FancyButton saveBt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adviceEt = adviceEt;
        this.customHead = customHead;
        this.includePersonMes = includePersonMes;
        this.measureTimeTv = measureTimeTv;
        this.restartBt = restartBt;
        this.saveBt = saveBt;
    }
    public abstract void setAct(com.sq580.doctor.ui.activity.toolkit.bs.BSugarResultActivity Act);
    public abstract void setBsMeasureResult(com.sq580.doctor.entity.sq580.toolkit.BsMeasureResult BsMeasureResult);

    @NonNull
    public static ActBsResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActBsResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast depends on inflateInternal choosing the binding class from the act_bs_result
        // layout id.
        return (ActBsResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_bs_result, root, attachToRoot, bindingComponent);
    }
}
