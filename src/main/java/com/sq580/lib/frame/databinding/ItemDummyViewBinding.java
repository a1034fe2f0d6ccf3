/*
 * Abstract data-binding class for item_dummy_view that exposes the root LinearLayout as itemLl
 * along with five bindable variables. The inflate overloads load that layout through
 * ViewDataBinding.inflateInternal; the short overload uses the default component from
 * DataBindingUtil.
 */
package com.sq580.lib.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.R;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDummyViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLl;

    public View.OnClickListener mClickListener;

    /**
     * Typed Void, so null is the only value it can hold.
     */
    public Void mItem;

    public Integer mPosition;

    public OnItemClickListener mItemClick;

    public View.OnLongClickListener mOnLongClickListener;

    /**
     * itemLl is passed in by the concrete subclass, which takes it from index 0 of the mapped
     * bindings array.
     */
    public ItemDummyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLl = itemLl;
    }


    @NonNull
    public static ItemDummyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDummyViewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (ItemDummyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dummy_view, root, attachToRoot, component);
    }

}
