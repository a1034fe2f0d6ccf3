/*
 * Exposes the RecyclerView of the other-tag menu layout. It creates a binding for
 * layout_select_other_tag_menu either by inflating the layout or by binding a view that is already
 * inflated.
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

public abstract class LayoutSelectOtherTagMenuBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView tagRv;

    public LayoutSelectOtherTagMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView tagRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagRv = tagRv;
    }

    @NonNull
    public static LayoutSelectOtherTagMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both short forms use the app-wide default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSelectOtherTagMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutSelectOtherTagMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_other_tag_menu, root, attachToRoot, component);
    }
    public static LayoutSelectOtherTagMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSelectOtherTagMenuBinding bind(View view, Object component) {
        // The base result is cast to this type, so view must be the root of
        // layout_select_other_tag_menu.
        return (LayoutSelectOtherTagMenuBinding)bind(component, view, com.sq580.doctor.R.layout.layout_select_other_tag_menu);
    }
}
