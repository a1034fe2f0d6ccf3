/*
 * Abstract binding for act_bf_result. The constructor stores the advice field, the header, the
 * included person-message binding and the restart and save buttons. Subclasses must implement
 * setAct and setItem so that both the activity and a BfMeasureResult can be bound. The inflate
 * methods inflate that layout, and the short form uses DataBindingUtil's default component.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract  class ActBfResultBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText adviceEt;
    @NonNull
    public final com.sq580.lib.frame.wigets.customhead.CustomHead commonActionbar;
    /**
     * Typed as a nested binding rather than a view; its views belong to the included layout.
     */
    @NonNull
    public final LayoutMeasureResultPersonMesBinding includePersonMes;
    @NonNull
    public final mehdi.sakout.fancybuttons.FancyButton restartBt;
    @NonNull
    public final mehdi.sakout.fancybuttons.FancyButton saveBt;
    public com.sq580.doctor.ui.activity.toolkit.bf.BfResultActivity mAct;
    public com.sq580.doctor.entity.sq580.toolkit.BfMeasureResult mItem;

    public ActBfResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText adviceEt
        , com.sq580.lib.frame.wigets.customhead.CustomHead commonActionbar
        , LayoutMeasureResultPersonMesBinding includePersonMes
        , mehdi.sakout.fancybuttons.FancyButton restartBt
        , mehdi.sakout.fancybuttons.FancyButton saveBt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adviceEt = adviceEt;
        this.commonActionbar = commonActionbar;
        this.includePersonMes = includePersonMes;
        this.restartBt = restartBt;
        this.saveBt = saveBt;
    }

    /**
     * Declared abstract so the implementation can mark its dirty bit and request a rebind.
     */
    public abstract void setAct(@Nullable com.sq580.doctor.ui.activity.toolkit.bf.BfResultActivity Act);

    public abstract void setItem(@Nullable com.sq580.doctor.entity.sq580.toolkit.BfMeasureResult Item);

    @NonNull
    public static ActBfResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActBfResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflateInternal returns a binding of this type for act_bf_result.
        return (ActBfResultBinding)inflateInternal(inflater, com.sq580.doctor.R.layout.act_bf_result, root, attachToRoot, component);
    }
}
