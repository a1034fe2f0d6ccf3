/*
 * Declares the binding for the item_archive_detail layout, which holds one ArchiveItemDetailMsg,
 * and inflates that layout into it.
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

public abstract class ItemArchiveDetailBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setItem and read in its executeBindings; not final, so it can be
     * replaced on each rebind.
     */
    public ArchiveItemDetailMsg mItem;

    public ItemArchiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemArchiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToparent) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, parent, attachToparent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArchiveDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast holds because inflateInternal builds the binding class that belongs to
        // item_archive_detail.
        return (ItemArchiveDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_archive_detail, parent, attachToParent, component);
    }
}
