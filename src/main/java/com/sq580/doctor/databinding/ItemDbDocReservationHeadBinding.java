/*
 * Declares the bindable fields of the reservation head row: the header SettingLayout and the item,
 * position and click listener that the implementation class fills in. The inflate methods build it
 * from the item_db_doc_reservation_head layout.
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
import com.sq580.doctor.entity.sq580.reservation.DocReservation;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;

public abstract class ItemDbDocReservationHeadBinding extends ViewDataBinding {

    @NonNull
    public final SettingLayout epiHeadLl;
    /**
     * These three values are written by the implementation's setters and read again when the
     * header is clicked.
     */
    public DocReservation mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    public ItemDbDocReservationHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SettingLayout epiHeadLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.epiHeadLl = epiHeadLl;
    }

    @NonNull
    public static ItemDbDocReservationHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil has set, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbDocReservationHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout resource picks the concrete binding class that inflateInternal creates.
        return ViewDataBinding.<ItemDbDocReservationHeadBinding>inflateInternal(inflater, R.layout.item_db_doc_reservation_head, root, attachToRoot, component);
    }
}
