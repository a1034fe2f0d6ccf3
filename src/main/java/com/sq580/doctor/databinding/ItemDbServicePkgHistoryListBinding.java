/*
 * Declares the variables and the clickable row container of a service history list row and
 * inflates its layout; the concrete subclass fills the views and wires the click.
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
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbServicePkgHistoryListBinding extends ViewDataBinding {
  public ServiceItemDetail mItem;

  public Integer mPosition;

  public OnItemClickListener mItemClick;

  /**
   * The row's root layout. The subclass attaches its click callback here and passes this same view
   * to onItemClick.
   */
  public final LinearLayout serviceItemLl;

  public ItemDbServicePkgHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout serviceItemLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceItemLl = serviceItemLl;
  }

  @NonNull
  public static ItemDbServicePkgHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbServicePkgHistoryListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates item_db_service_pkg_history_list and returns the binding created
    // for it.
    return ViewDataBinding.<ItemDbServicePkgHistoryListBinding>inflateInternal(inflater, R.layout.item_db_service_pkg_history_list, root, attachToRoot, component);
  }
}
