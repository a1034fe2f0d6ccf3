/*
 * Declares the binding for the blood-sugar measurement layout: a loading image, an action bar and
 * the activity variable, plus the inflate entry points. Both inflate overloads reach
 * ViewDataBinding.inflateInternal with act_bs_measure. The shorter form uses the default component
 * from DataBindingUtil.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

abstract public class ActBsMeasureBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView bsMeasureLoadingIv;
    public final com.sq580.lib.frame.wigets.customhead.CustomHead commonActionbar;
    // variables
    public com.sq580.doctor.ui.activity.toolkit.bs.BSugarMeasureActivity mAct;

    public ActBsMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bsMeasureLoadingIv
        , com.sq580.lib.frame.wigets.customhead.CustomHead commonActionbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bsMeasureLoadingIv = bsMeasureLoadingIv;
        this.commonActionbar = commonActionbar;
    }

    @NonNull
    public static ActBsMeasureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActBsMeasureBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast depends on inflateInternal choosing the binding class from the act_bs_measure
        // layout id.
        return (ActBsMeasureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_bs_measure, root, attachToRoot, bindingComponent);
    }
}
