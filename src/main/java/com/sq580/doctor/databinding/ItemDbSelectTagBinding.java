/*
 * Abstract binding for a tag-selection row, holding one TextView plus the item, position and click
 * listener that its subclass binds. The static inflate methods inflate R.layout.item_db_select_tag
 * and return the binding created for it, using the default DataBindingComponent when no component
 * is given.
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
import com.sq580.doctor.entity.sq580.TagsData;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbSelectTagBinding extends ViewDataBinding {
    public final TextView tagTv;

    public TagsData.TagsEntity mItem;

    public Integer mPosition;

    public OnItemClickListener mItemClick;

    /**
     * The view arrives already located by the subclass, and the local field count is forwarded to
     * ViewDataBinding unchanged.
     */
    public ItemDbSelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tagTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagTv = tagTv;
    }

    @NonNull
    public static ItemDbSelectTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDbSelectTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDbSelectTagBinding>inflateInternal(inflater, R.layout.item_db_select_tag, root, attachToRoot, component);
    }
}
