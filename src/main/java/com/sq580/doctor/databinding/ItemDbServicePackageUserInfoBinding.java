/*
 * Declares the binding for a user-info row of a service package. It exposes a phone text view and
 * the item, position and click-listener variables, and inflate builds the view from
 * item_db_service_package_user_info, typed as this class.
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
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItem;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbServicePackageUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView phoneTv;
    /**
     * Public variables with no setters declared here; binding them to the views is left to the
     * implementing subclass.
     */
    public ServiceItem mItem;
    public Integer mPosition;
    public OnItemClickListener mItemClick;

    public ItemDbServicePackageUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView phoneTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneTv = phoneTv;
    }

    @NonNull
    public static ItemDbServicePackageUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbServicePackageUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the binding created for item_db_service_package_user_info is of
        // this type.
        return (ItemDbServicePackageUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_service_package_user_info, root, attachToRoot, component);
    }
}
