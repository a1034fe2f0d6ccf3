/*
 * Declares the binding for the item_archive_detail_item layout, a card showing an ArchiveDetailMsg
 * whose taps are reported with a position through an item-click listener. It holds the three
 * variables and the card and two image views, and inflates the layout into this type.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.healtharchive.ArchiveDetailMsg;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemArchiveDetailItemBinding extends ViewDataBinding {
    /**
     * These three variables are written by the subclass's setters and read at tap time by its
     * click callback.
     */
    public ArchiveDetailMsg mItem;
    public OnItemClickListener mItemClick;
    public Integer mPosition;
    /**
     * The root card; the subclass attaches the click listener to it.
     */
    public final CardView followUpRl;
    /**
     * This and watchDetailIv are found by their view ids, not by tags, and no data is bound to
     * them.
     */
    public final ImageView leftIv;
    public final ImageView watchDetailIv;

    public ItemArchiveDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView followUpRl
        , ImageView leftIv
        , ImageView watchDetailIv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followUpRl = followUpRl;
        this.leftIv = leftIv;
        this.watchDetailIv = watchDetailIv;
    }

    @NonNull
    public static ItemArchiveDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToparent) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, parent, attachToparent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemArchiveDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast holds because inflateInternal builds the binding class that belongs to
        // item_archive_detail_item.
        return (ItemArchiveDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_archive_detail_item, parent, attachToParent, component);
    }
}
