/*
 * Declares the views and variables of the add-picture row binding: one ImageView, plus an item
 * string, a click listener and a position. Static inflate methods load
 * R.layout.item_db_add_picture, and the concrete subclass sets and uses the variables.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbAddPictureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addIv;

    /**
     * Assigned through the subclass setters and read when the image is clicked.
     */
    public String mItem;
    public OnItemClickListener mItemClick;
    public Integer mPosition;

    public ItemDbAddPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView addIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIv = addIv;
    }

    /**
     * Uses the process-wide default binding component; the four-argument form lets a caller pass
     * its own.
     */
    @NonNull
    public static ItemDbAddPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbAddPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemDbAddPictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_db_add_picture, root, attachToRoot, bindingComponent);
    }
}
