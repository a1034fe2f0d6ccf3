/*
 * Declares the bindable fields of a picture row: the thumbnail ImageView and the item, position
 * and click listener used by the implementation. The inflate methods build it from the
 * item_db_doctor_push layout.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.AddPicture;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbDoctorPushBinding extends ViewDataBinding {

    @NonNull
    public final ImageView thumbnailIv;
    /**
     * Written by the implementation's setters and read when the thumbnail is clicked.
     */
    public Integer mPosition;
    public OnItemClickListener mItemClick;
    public AddPicture mItem;

    public ItemDbDoctorPushBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView thumbnailIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailIv = thumbnailIv;
    }

    @NonNull
    public static ItemDbDoctorPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbDoctorPushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout resource picks the concrete binding class.
        return ViewDataBinding.<ItemDbDoctorPushBinding>inflateInternal(inflater, R.layout.item_db_doctor_push, root, attachToRoot, component);
    }
}
