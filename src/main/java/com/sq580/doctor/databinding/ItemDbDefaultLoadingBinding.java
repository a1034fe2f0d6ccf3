/*
 * Declares the binding for the loading row: an image and a tip text view found by id, plus
 * bindable position and item-click variables. The inflate methods resolve the loading layout with
 * the default component and cast the result.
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

public abstract class ItemDbDefaultLoadingBinding extends ViewDataBinding {
    /**
     * Found by its view id; no binding expression drives it.
     */
    @NonNull
    public final ImageView loadingIv;
    @NonNull
    public final TextView loadingTipTv;
    /**
     * Stored for the layout; no expression in the subclass reads it.
     */
    @Bindable
    public Integer mPosition;
    @Bindable
    public OnItemClickListener mItemClick;

    /**
     * The subclass passes in the two views it found by id.
     */
    public ItemDbDefaultLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView loadingIv, TextView loadingTipTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIv = loadingIv;
        this.loadingTipTv = loadingTipTv;
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static ItemDbDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbDefaultLoadingBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because this layout id maps to this binding type.
        return (ItemDbDefaultLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_default_loading, root, attachToRoot, component);
    }
}
