/*
 * Holds references to the views of the landscape input layout: clear and commit buttons, a
 * percent-based selection container, an orientation label, a drawing PainterView, a split line and
 * a writing tip. It declares no bound variable and no setter, so it only exposes views. The static
 * inflate methods create act_landscape_input through the data binding library and return it as
 * this type.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.painterview.PainterView;
import com.zhy.android.percent.support.PercentLinearLayout;

public abstract class ActLandscapeInputBinding extends ViewDataBinding {

 	@NonNull
    public final TextView clearTv;
 	@NonNull
    public final TextView commitTv;
 	@NonNull
    public final PercentLinearLayout itemSelect;
 	@NonNull
    public final TextView orientationTv;
 	@NonNull
    public final PainterView painterView;
 	@NonNull
    public final View splitLine;
 	@NonNull
    public final TextView writeTipTv;

    public ActLandscapeInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView clearTv
        , TextView commitTv
        , PercentLinearLayout itemSelect
        , TextView orientationTv
        , PainterView painterView
        , View splitLine
        , TextView writeTipTv
    ) {
        // The local field count goes to the base class unchanged; the other parameters are views
        // already located by the caller.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearTv = clearTv;
        this.commitTv = commitTv;
        this.itemSelect = itemSelect;
        this.orientationTv = orientationTv;
        this.painterView = painterView;
        this.splitLine = splitLine;
        this.writeTipTv = writeTipTv;
    }
    @NonNull
    public static ActLandscapeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActLandscapeInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the library instantiates the binding class registered for
        // act_landscape_input.
        return (ActLandscapeInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_landscape_input, root, attachToRoot, component);
    }

}
