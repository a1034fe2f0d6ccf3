/*
 * Typed holder for the dialog_db_measure_time layout, exposing a confirm text view and an item
 * LinearLayout plus a MeasureTimeDialog variable set through the abstract setDialog. A subclass
 * such as DialogDbMeasureTimeBindingImpl stores the dialog and attaches its click handling.
 * Instances come from inflate, whose three-argument form passes DataBindingUtil's default
 * component.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.widgets.customdialog.MeasureTimeDialog;

public abstract class DialogDbMeasureTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final LinearLayout itemLayout;

    /**
     * The current dialog; the implementation also reads it when confirm is clicked, so replacing
     * it changes where later confirm clicks go.
     */
    public MeasureTimeDialog mDialog;

    public DialogDbMeasureTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView confirmTv, LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTv = confirmTv;
        this.itemLayout = itemLayout;
    }

    public abstract void setDialog(@Nullable MeasureTimeDialog dialog);

    @NonNull
    public static DialogDbMeasureTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDbMeasureTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_db_measure_time with the given component, which may be null.
        return (DialogDbMeasureTimeBinding)ViewDataBinding.<DialogDbMeasureTimeBinding>inflateInternal(inflater, R.layout.dialog_db_measure_time, root, attachToRoot, component
        );
    }
}
