/*
 * Declares the views and variables shared by the resident contact row binding: the clickable root
 * contactLl, plus the click listener, InsuranceResident item and position fields that a subclass
 * binds. Both inflate methods inflate R.layout.item_db_insurance_contact through
 * ViewDataBinding.inflateInternal; the three-argument form supplies DataBindingUtil's default
 * component.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public abstract class ItemDbInsuranceContactBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout contactLl;
    // variables
    public android.view.View.OnClickListener mClickListener;
    /**
     * No setters are declared at this level; the subclass writes these fields and reads them
     * during binding.
     */
    public com.sq580.doctor.entity.insurance.InsuranceResident mItem;
    public java.lang.Integer mPosition;

    public ItemDbInsuranceContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contactLl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactLl = contactLl;
    }
    @NonNull
    public static ItemDbInsuranceContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbInsuranceContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The binding object created for this layout is returned cast to this base type, so
        // callers can reach contactLl and the variable fields without knowing the subclass.
        return (ItemDbInsuranceContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_db_insurance_contact, root, attachToRoot, bindingComponent);
    }
}
