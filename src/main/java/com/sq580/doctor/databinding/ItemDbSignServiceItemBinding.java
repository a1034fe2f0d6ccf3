/*
 * Declares the binding variables for a sign-service item row: a click listener, a position and a
 * SignServiceItem. It exposes no view fields. Both inflate overloads resolve to
 * R.layout.item_db_sign_service_item through inflateInternal, using the default component unless
 * one is passed in.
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
import com.sq580.doctor.entity.sq580.servicepackage.SignServiceItem;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbSignServiceItemBinding extends ViewDataBinding {
  /**
   * Public variable fields. A subclass's setters write them and its click handling reads them.
   */
  public OnItemClickListener mItemClick;

  /**
   * Boxed, so it can remain null until set.
   */
  public Integer mPosition;

  public SignServiceItem mItem;

  public ItemDbSignServiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDbSignServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's globally registered default component as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbSignServiceItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDbSignServiceItemBinding>inflateInternal(inflater, R.layout.item_db_sign_service_item, root, attachToRoot, component);
  }
}
