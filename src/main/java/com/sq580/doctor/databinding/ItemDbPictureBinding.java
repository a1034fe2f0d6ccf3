/*
 * Base binding for a picture tile that has a thumbnail and a delete icon. It holds a String item,
 * the position, a click listener and the hasDel flag. setHasDel is declared here so callers can
 * set it through this type. ItemDbPictureBindingImpl supplies it together with the other setters.
 * The inflate methods build the tile from R.layout.item_db_picture.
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

/**
 * DataBinding基类
 */
public abstract class ItemDbPictureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView delImg;

    @NonNull
    public final ImageView thumbnailImg;

    /**
     * Boxed, so it can be null. The subclass treats a null value as false.
     */
    public Boolean mHasDel;

    /**
     * The picture string that the thumbnail is loaded from. It is also passed to the click
     * listener.
     */
    public String mItem;

    public Integer mPosition;

    public OnItemClickListener mItemClick;

    public ItemDbPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delImg, ImageView thumbnailImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delImg = delImg;
        this.thumbnailImg = thumbnailImg;
    }

    /**
     * Declared abstract so code holding the base type can toggle the delete icon without knowing
     * the subclass.
     */
    public abstract void setHasDel(@Nullable Boolean HasDel);

    @NonNull
    public static ItemDbPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal returns a plain ViewDataBinding for this
        // layout.
        return (ItemDbPictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_picture, root, attachToRoot, component);
    }
}
