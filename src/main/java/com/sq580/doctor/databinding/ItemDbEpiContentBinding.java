/*
 * Declares the bindable fields of an epi content row: the confirmDoctorTv LinearLayout and the
 * confirmTv UltimaTextView, plus an EpiBook item, a position and a click listener for an
 * implementation class to fill in. The inflate methods build it from the item_db_epi_content
 * layout.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.reservation.EpiBook;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public abstract class ItemDbEpiContentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout confirmDoctorTv;
    @NonNull
    public final UltimaTextView confirmTv;
    /**
     * Bindable variables. The implementation's setters write them.
     */
    public EpiBook mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    public ItemDbEpiContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout confirmDoctorTv
            , UltimaTextView confirmTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmDoctorTv = confirmDoctorTv;
        this.confirmTv = confirmTv;
    }

    @NonNull
    public static ItemDbEpiContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbEpiContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout resource picks the concrete binding class that inflateInternal creates.
        return ViewDataBinding.<ItemDbEpiContentBinding>inflateInternal(inflater, R.layout.item_db_epi_content, root, attachToRoot, component);
    }
}
