/*
 * Abstract data-binding class for the item_databinding_null layout that holds only a position
 * variable. Both inflate overloads end in ViewDataBinding.inflateInternal with that layout id and
 * cast the result to this type, so callers get whatever concrete binding the data binding library
 * maps to the layout.
 */
package com.sq580.lib.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.R;

public abstract class ItemDatabindingNullBinding extends ViewDataBinding {
    public Integer mPosition;

    public ItemDatabindingNullBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    @NonNull
    public static ItemDatabindingNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDatabindingNullBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ItemDatabindingNullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_databinding_null, root, attachToRoot, component);
    }

}
