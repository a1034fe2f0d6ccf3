/*
 * Declares the variables of the service history header row and inflates its layout; the concrete
 * subclass does the view binding.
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
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbServicePkgHistoryHeadBinding extends ViewDataBinding {
  /**
   * Only setItem in the subclass marks this dirty and triggers a rebind; the subclass only stores
   * mPosition and mItemClick.
   */
  public ServiceItemDetail mItem;

  public Integer mPosition;

  public OnItemClickListener mItemClick;

  public ItemDbServicePkgHistoryHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDbServicePkgHistoryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbServicePkgHistoryHeadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates item_db_service_pkg_history_head and returns the binding created
    // for that layout.
    return ViewDataBinding.<ItemDbServicePkgHistoryHeadBinding>inflateInternal(inflater, R.layout.item_db_service_pkg_history_head, root, attachToRoot, component);
  }
}
