/*
 * Abstract binding for the include_service_package layout, with no view fields or variables. Its
 * inflate overloads go through ViewDataBinding.inflateInternal with the layout id, and the result
 * is cast to this type.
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

public abstract class IncludeServicePackageBinding extends ViewDataBinding {

    public IncludeServicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Only the component, root and a local field count are passed up; no views are stored
        // here.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeServicePackageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup container,
                                                       boolean attachToParent) {
        // Falls back to the global default component from DataBindingUtil, which may be null.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeServicePackageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup container,
                                                       boolean attachToParent,
                                                       @Nullable Object bindingComponent) {
        // The cast assumes include_service_package is bound to this class, so inflateInternal
        // returns a matching implementation.
        return (IncludeServicePackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_service_package, container, attachToParent, bindingComponent);
    }
}
