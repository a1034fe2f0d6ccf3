/*
 * Declares the binding for the item_archive_detail_item_msg layout, which holds one
 * ArchiveItemDetailMsg, and inflates that layout into it.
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
import com.sq580.doctor.entity.healtharchive.ArchiveItemDetailMsg;

public abstract class ItemArchiveDetailItemMsgBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setItem and read when its views are refreshed.
     */
    public ArchiveItemDetailMsg mItem;

    public ItemArchiveDetailItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemArchiveDetailItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToparent) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, parent, attachToparent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArchiveDetailItemMsgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast holds because inflateInternal builds the binding class that belongs to
        // item_archive_detail_item_msg.
        return (ItemArchiveDetailItemMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_archive_detail_item_msg, parent, attachToParent, component);
    }
}
