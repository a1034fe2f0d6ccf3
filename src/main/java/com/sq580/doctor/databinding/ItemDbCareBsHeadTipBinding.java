/*
 * Declares the blood-sugar header-tip row binding: a single tip TextView plus item, click-listener
 * and position fields. Static inflate methods load R.layout.item_db_care_bs_head_tip. The concrete
 * subclass binds no data into the view, so the fields only keep whatever the caller sets.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.bs.CareBloodSugarVal;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbCareBsHeadTipBinding extends ViewDataBinding {

    @NonNull
    public final TextView bsRecordTipTv;

    /**
     * Public, and written only through the subclass setters, which store the value without
     * requesting a rebind.
     */
    public CareBloodSugarVal mItem;
    public OnItemClickListener mItemClick;
    public Integer mPosition;

    public ItemDbCareBsHeadTipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView bsRecordTipTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bsRecordTipTv = bsRecordTipTv;
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ItemDbCareBsHeadTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbCareBsHeadTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemDbCareBsHeadTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_db_care_bs_head_tip, root, attachToRoot, bindingComponent);
    }
}
