/*
 * Abstract binding for the include_service_package_contact layout, with no view fields and no
 * variables. Its static inflate overloads pass the layout id to ViewDataBinding.inflateInternal
 * and cast the result to this type.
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

public abstract class IncludeServicePackageContactBinding extends ViewDataBinding {

    public IncludeServicePackageContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Only the component, root and local field count reach ViewDataBinding; no view references
        // are kept.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeServicePackageContactBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup container,
                                                              boolean attachToParent) {
        // Uses the global default component set through DataBindingUtil; the default may be null.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeServicePackageContactBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup container,
                                                              boolean attachToParent,
                                                              @Nullable Object bindingComponent) {
        // The cast holds only if include_service_package_contact is bound to this class, so
        // inflateInternal returns a matching implementation.
        return (IncludeServicePackageContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_service_package_contact, container, attachToParent, bindingComponent);
    }
}
