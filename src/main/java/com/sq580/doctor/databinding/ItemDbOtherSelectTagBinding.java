/*
 * Base binding for a single selectable tag row. It holds one TextView, otherSelectTv, plus the
 * SubStatus item, its position and a click listener. ItemDbOtherSelectTagBindingImpl sets and
 * reads these values, and the inflate methods build the row from
 * R.layout.item_db_other_select_tag.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.SubStatus;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

/**
 * DataBinding基类
 */
public abstract class ItemDbOtherSelectTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView otherSelectTv;

    public SubStatus mItem;

    public Integer mPosition;

    public OnItemClickListener mItemClick;

    /**
     * otherSelectTv is the whole row; the subclass takes it from slot 0 of the bindings array,
     * which is the root.
     */
    public ItemDbOtherSelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView otherSelectTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otherSelectTv = otherSelectTv;
    }

    @NonNull
    public static ItemDbOtherSelectTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbOtherSelectTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal returns a plain ViewDataBinding for this
        // layout.
        return (ItemDbOtherSelectTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_other_select_tag, root, attachToRoot, component);
    }
}
