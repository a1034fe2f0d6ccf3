/*
 * Abstract binding for the act_bf_measure layout. It holds the loading image, header and selection
 * container as final fields set once by the constructor, plus the mAct field. Its two inflate
 * methods inflate that layout and cast the result to this type; the three-argument form passes
 * DataBindingUtil's default component.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract  class ActBfMeasureBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView bfMeasureLoadingIv;
    @NonNull
    public final com.sq580.lib.frame.wigets.customhead.CustomHead customHead;
    @NonNull
    public final android.widget.LinearLayout itemSelect;
    /**
     * No setter is declared here, so the subclass writes this field directly.
     */
    public com.sq580.doctor.ui.activity.toolkit.bf.BfMeasureActivity mAct;

    public ActBfMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bfMeasureLoadingIv
        , com.sq580.lib.frame.wigets.customhead.CustomHead customHead
        , android.widget.LinearLayout itemSelect
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bfMeasureLoadingIv = bfMeasureLoadingIv;
        this.customHead = customHead;
        this.itemSelect = itemSelect;
    }

    @NonNull
    public static ActBfMeasureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActBfMeasureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflateInternal returns a binding of this type for
        // act_bf_measure.
        return (ActBfMeasureBinding)inflateInternal(inflater, com.sq580.doctor.R.layout.act_bf_measure, root, attachToRoot, component);
    }
}
