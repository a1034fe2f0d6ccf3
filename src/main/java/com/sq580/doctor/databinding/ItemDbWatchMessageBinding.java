/*
 * Holds the view references and bound variables for one watch-message row and inflates its layout.
 * The time, content and title texts and the row LinearLayout are fixed at construction. mItem,
 * mPosition and mItemClick are filled later through the setters of ItemDbWatchMessageBindingImpl.
 * The three-argument inflate passes the default binding component to the four-argument form, which
 * inflates item_db_watch_message and returns the binding.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.publicentity.CareMsg;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbWatchMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView watchMesContentTv;
    @NonNull
    public final LinearLayout watchMesLl;
    @NonNull
    public final TextView watchMesTitleTv;
    /**
     * Only mItem drives what the subclass draws. mPosition and mItemClick are stored there but
     * never read.
     */
    public CareMsg mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    public ItemDbWatchMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView timeTv, TextView watchMesContentTv, LinearLayout watchMesLl, TextView watchMesTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeTv = timeTv;
        this.watchMesContentTv = watchMesContentTv;
        this.watchMesLl = watchMesLl;
        this.watchMesTitleTv = watchMesTitleTv;
    }

    @NonNull
    public static ItemDbWatchMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component; the four-argument form takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbWatchMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemDbWatchMessageBinding>inflateInternal(inflater, R.layout.item_db_watch_message, root, attachToRoot, component);
    }
}
