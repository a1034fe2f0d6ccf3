/*
 * Declares the tag menu layout's two action texts, its root LinearLayout and its RecyclerView,
 * plus one click listener variable shared by both texts. Instances come from inflate or bind for
 * layout_select_tag_menu. The concrete binding implements setClick to store the listener and queue
 * a rebind.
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

public abstract class LayoutSelectTagMenuBinding extends androidx.databinding.ViewDataBinding {

    public final com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView completeTv;
    public final com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView resetUtv;
    public final android.widget.LinearLayout tagMenuLl;
    public final androidx.recyclerview.widget.RecyclerView tagRv;
    /**
     * Set through setClick. A single listener receives clicks from both completeTv and resetUtv,
     * so it must check which view was clicked.
     */
    public android.view.View.OnClickListener mClick;

    public LayoutSelectTagMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView completeTv
        , com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView resetUtv
        , android.widget.LinearLayout tagMenuLl
        , androidx.recyclerview.widget.RecyclerView tagRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeTv = completeTv;
        this.resetUtv = resetUtv;
        this.tagMenuLl = tagMenuLl;
        this.tagRv = tagRv;
    }

    /**
     * Null removes the click listeners from both texts on the next rebind.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    @NonNull
    public static LayoutSelectTagMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSelectTagMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates by layout id using the given component, which can be null.
        return (LayoutSelectTagMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_tag_menu, root, attachToRoot, component);
    }
    public static LayoutSelectTagMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSelectTagMenuBinding bind(View view, Object component) {
        // The result is cast to this type, so view must be the root of layout_select_tag_menu.
        return (LayoutSelectTagMenuBinding)bind(component, view, com.sq580.doctor.R.layout.layout_select_tag_menu);
    }
}
