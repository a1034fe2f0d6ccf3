/*
 * Declares a binding for the item_db_epi_confirm layout that has no views and no variables
 * exposed, only the two inflate methods.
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

public abstract class ItemDbEpiConfirmBinding extends ViewDataBinding {

    public ItemDbEpiConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Passes the local field count through to ViewDataBinding, which reserves that many
        // observer slots.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemDbEpiConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbEpiConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout resource picks the concrete binding class that inflateInternal creates.
        return ViewDataBinding.<ItemDbEpiConfirmBinding>inflateInternal(inflater, R.layout.item_db_epi_confirm, root, attachToRoot, component);
    }
}
