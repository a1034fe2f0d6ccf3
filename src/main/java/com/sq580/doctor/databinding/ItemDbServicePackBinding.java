/*
 * Declares the binding for a service-pack row. It holds the row container, the name view and the
 * price view, plus item, checked-state, position and click-listener variables that the
 * implementing subclass binds. inflate builds the view from item_db_service_pack and returns it
 * typed as this class.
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
import com.sq580.doctor.entity.zlsoft.ServicePack;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbServicePackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout servicePackLl;
    @NonNull
    public final android.widget.TextView servicePackName;
    @NonNull
    public final android.widget.TextView servicePackPrice;
    /**
     * Public fields that the subclass's setters write and that its executeBindings and click
     * callback read.
     */
    public ServicePack mItem;
    public Boolean mIsCheck;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    public ItemDbServicePackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout servicePackLl
        , android.widget.TextView servicePackName
        , android.widget.TextView servicePackPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.servicePackLl = servicePackLl;
        this.servicePackName = servicePackName;
        this.servicePackPrice = servicePackPrice;
    }

    /**
     * Abstract so that a caller holding this base type can set the checked state; the
     * implementation marks it dirty and requests a rebind.
     */
    public abstract void setIsCheck(@Nullable Boolean IsCheck);

    @NonNull
    public static ItemDbServicePackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbServicePackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemDbServicePackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_service_pack, root, attachToRoot, component);
    }
}
