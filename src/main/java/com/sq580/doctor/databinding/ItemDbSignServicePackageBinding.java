/*
 * Abstract binding type for the service-package row layout. It holds the row's item, position and
 * click listener, and its inflate methods build the concrete binding for that layout through the
 * data-binding runtime.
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
import com.sq580.doctor.entity.sq580.servicepackage.SignServicePackage;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbSignServicePackageBinding extends ViewDataBinding {
  public SignServicePackage mItem;

  public OnItemClickListener mItemClick;

  public Integer mPosition;

  @NonNull
  public static ItemDbSignServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbSignServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the package-row layout, with root and attachToRoot behaving as in
    // LayoutInflater.inflate, and returns the binding for it.
    return ViewDataBinding.<ItemDbSignServicePackageBinding>inflateInternal(inflater, R.layout.item_db_sign_service_package, root, attachToRoot, component);
  }

  public ItemDbSignServicePackageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
