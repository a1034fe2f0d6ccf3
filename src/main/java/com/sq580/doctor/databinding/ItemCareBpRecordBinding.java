/*
 * Declares the binding for the item_care_bp_record layout, a row built around a
 * CareBloodPressureVal with an item-click listener and a position. It holds eight views (status
 * and pulse images, level, pulse, unit, time and two further text views) passed in by the
 * constructor, and inflates the layout into this type.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.bp.CareBloodPressureVal;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemCareBpRecordBinding extends ViewDataBinding {
    /**
     * These three binding variables start as null and are not final, so they can change on each
     * bind.
     */
    public CareBloodPressureVal mItem;
    public OnItemClickListener mItemClick;
    public Integer mPosition;
    public final ImageView imgStatus;
    public final TextView levelTv;
    public final ImageView pulSubIv;
    public final TextView pulTv;
    public final TextView pulUnitTv;
    public final TextView sdTv;
    public final TextView sdUnitTv;
    public final TextView timeTv;

    public ItemCareBpRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgStatus
        , TextView levelTv
        , ImageView pulSubIv
        , TextView pulTv
        , TextView pulUnitTv
        , TextView sdTv
        , TextView sdUnitTv
        , TextView timeTv
        ) {
        // The eight view references are final and come from the caller in the fixed parameter
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStatus = imgStatus;
        this.levelTv = levelTv;
        this.pulSubIv = pulSubIv;
        this.pulTv = pulTv;
        this.pulUnitTv = pulUnitTv;
        this.sdTv = sdTv;
        this.sdUnitTv = sdUnitTv;
        this.timeTv = timeTv;
    }

    @NonNull
    public static ItemCareBpRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToparent) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, parent, attachToparent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCareBpRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast holds because inflateInternal builds the binding class that belongs to
        // item_care_bp_record.
        return (ItemCareBpRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_care_bp_record, parent, attachToParent, component);
    }
}
