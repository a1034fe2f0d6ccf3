/*
 * Declares the typed view fields and the variables for the blood-pressure result layout, plus the
 * entry points that inflate it. A subclass receives the views already located and implements
 * setItem and setAct, which store the result record and the activity the layout reads from. Both
 * inflate overloads go through ViewDataBinding.inflateInternal with act_bp_result. The
 * three-argument form takes the default component from DataBindingUtil.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

abstract public class ActBpResultBinding extends ViewDataBinding {
    public final android.widget.EditText adviceEt;
    public final com.sq580.lib.frame.wigets.customhead.CustomHead customHead;
    /**
     * This is the binding of an included layout, not a view, so the person-details views are
     * reached through it.
     */
    public final com.sq580.doctor.databinding.LayoutMeasureResultPersonMesBinding includePersonMes;
    /**
     * mItem and mAct stay null until setItem or setAct is called.
     */
    public com.sq580.doctor.entity.sq580.toolkit.BpMeasureResult mItem;
    public com.sq580.doctor.ui.activity.toolkit.bp.BpResultActivity mAct;
    public final mehdi.sakout.fancybuttons.FancyButton restartBt;
    public final mehdi.sakout.fancybuttons.FancyButton saveBt;

    public ActBpResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText adviceEt
        , com.sq580.lib.frame.wigets.customhead.CustomHead customHead
        , com.sq580.doctor.databinding.LayoutMeasureResultPersonMesBinding includePersonMes
        , mehdi.sakout.fancybuttons.FancyButton restartBt
        , mehdi.sakout.fancybuttons.FancyButton saveBt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adviceEt = adviceEt;
        this.customHead = customHead;
        this.includePersonMes = includePersonMes;
        this.restartBt = restartBt;
        this.saveBt = saveBt;
    }
    public abstract void setItem(com.sq580.doctor.entity.sq580.toolkit.BpMeasureResult Item);
    public abstract void setAct(com.sq580.doctor.ui.activity.toolkit.bp.BpResultActivity Act);

    @NonNull
    public static ActBpResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActBpResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast depends on inflateInternal choosing the binding class from the act_bp_result
        // layout id.
        return (ActBpResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_bp_result, root, attachToRoot, bindingComponent);
    }
}
