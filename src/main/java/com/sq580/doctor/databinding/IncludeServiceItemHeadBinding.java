/*
 * Abstract binding for the include_service_item_head layout. It exposes the layout's LinearLayout
 * as serviceItemHead and provides static inflate methods that build the concrete binding through
 * ViewDataBinding.inflateInternal.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public abstract class IncludeServiceItemHeadBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout serviceItemHead;

    public IncludeServiceItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout serviceItemHead) {
        // Passes the binding component, root and local field count up to ViewDataBinding before
        // keeping the view reference.
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceItemHead = serviceItemHead;
    }

    @NonNull
    public static IncludeServiceItemHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup container,
                                                        boolean attachToParent) {
        // Uses the default component that was set globally through DataBindingUtil; that default
        // may be null.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeServiceItemHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup container,
                                                        boolean attachToParent,
                                                        @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id and returns the binding mapped to it. The cast
        // relies on that layout being bound to this class.
        return (IncludeServiceItemHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_service_item_head, container, attachToParent, bindingComponent);
    }
}
