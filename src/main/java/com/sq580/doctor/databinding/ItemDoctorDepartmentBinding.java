/*
 * Holds the departmentNameTv view and the DepartmentsBean, position and listener variables for one
 * department row, and inflates item_doctor_department through the default or a given binding
 * component.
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
import com.sq580.doctor.entity.sq580.DepartmentData;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDoctorDepartmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView departmentNameTv;
    /**
     * mItem is a DepartmentsBean nested in DepartmentData. Position and listener are boxed or
     * nullable and stay null until set.
     */
    public DepartmentData.DepartmentsBean mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    public ItemDoctorDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView departmentNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.departmentNameTv = departmentNameTv;
    }

    @NonNull
    public static ItemDoctorDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDoctorDepartmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemDoctorDepartmentBinding>inflateInternal(inflater, R.layout.item_doctor_department, root, attachToRoot, component);
    }
}
