/*
 * Declares the blood-sugar record row binding: a status image, the time-part, time and value text
 * views, and the record's LinearLayout, plus item, click-listener and position variables. Static
 * inflate methods load R.layout.item_db_care_bs_record and return the binding cast to this type.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.bs.CareBloodSugarVal;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbCareBsRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bsStatusIv;
    @NonNull
    public final TextView bsTimePartTv;
    @NonNull
    public final TextView bsTimeTv;
    @NonNull
    public final TextView bsValTv;
    @NonNull
    public final LinearLayout careBsRecordLl;

    /**
     * Public and unset until the subclass setters assign them, so all three may be null.
     */
    public CareBloodSugarVal mItem;
    public OnItemClickListener mItemClick;
    public Integer mPosition;

    /**
     * Each view is stored in the field of the same name. Three arguments share the TextView type,
     * so swapping two of them would bind the wrong view without any compile error.
     */
    public ItemDbCareBsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView bsStatusIv
            , TextView bsTimePartTv
            , TextView bsTimeTv
            , TextView bsValTv
            , LinearLayout careBsRecordLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bsStatusIv = bsStatusIv;
        this.bsTimePartTv = bsTimePartTv;
        this.bsTimeTv = bsTimeTv;
        this.bsValTv = bsValTv;
        this.careBsRecordLl = careBsRecordLl;
    }

    @NonNull
    public static ItemDbCareBsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes that R.layout.item_db_care_bs_record inflates into a binding of this type.
     */
    public static ItemDbCareBsRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemDbCareBsRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_db_care_bs_record, root, attachToRoot, bindingComponent);
    }
}
