/*
 * Typed holder for the dia_insurance_reject layout: an EditText for content, cancel and confirm
 * text views, and two bound variables, the InsuranceRejectDialog and an Integer insurance type.
 * Both setters are abstract, so a subclass such as DiaInsuranceRejectBindingImpl stores the values
 * and refreshes the views. Callers get an instance through inflate, whose short form supplies the
 * default binding component.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.widgets.customdialog.InsuranceRejectDialog;

public abstract class DiaInsuranceRejectBinding extends ViewDataBinding {
    @NonNull
    public final EditText contentEd;

    @NonNull
    public final TextView diaCancelTv;

    @NonNull
    public final TextView diaConfirmTv;

    public InsuranceRejectDialog mDia;

    /**
     * Boxed, so it can be null; DiaInsuranceRejectBindingImpl unboxes it with safeUnbox, which
     * turns null into 0.
     */
    public Integer mInsuranceType;

    public DiaInsuranceRejectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText contentEd, TextView diaCancelTv, TextView diaConfirmTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEd = contentEd;
        this.diaCancelTv = diaCancelTv;
        this.diaConfirmTv = diaConfirmTv;
    }

    public abstract void setDia(@Nullable InsuranceRejectDialog dia);

    public abstract void setInsuranceType(@Nullable Integer insuranceType);

    @NonNull
    public static DiaInsuranceRejectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiaInsuranceRejectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dia_insurance_reject with the given component, which may be null.
        return (DiaInsuranceRejectBinding)ViewDataBinding.<DiaInsuranceRejectBinding>inflateInternal(inflater, R.layout.dia_insurance_reject, root, attachToRoot, component
        );
    }
}
