/*
 * Declares the binding for the empty-state row: an image and a text view found by id, plus three
 * bindable variables, namely a click listener, a position and an item-click listener. The inflate
 * methods resolve the empty layout with the default component and cast the result to this type.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbDefaultEmptyBinding extends ViewDataBinding {
    /**
     * Found by its view id, not through a binding expression, so it can be changed directly.
     */
    @NonNull
    public final ImageView emptyStatusIv;
    @NonNull
    public final TextView emptyStatusTv;
    /**
     * Held so the layout can use it; the subclass only stores it.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public Integer mPosition;
    @Bindable
    public OnItemClickListener mItemClick;

    /**
     * The subclass passes in the two views it found by id.
     */
    public ItemDbDefaultEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyStatusIv, TextView emptyStatusTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStatusIv = emptyStatusIv;
        this.emptyStatusTv = emptyStatusTv;
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static ItemDbDefaultEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbDefaultEmptyBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because this layout id maps to this binding type.
        return (ItemDbDefaultEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_default_empty, root, attachToRoot, component);
    }
}
