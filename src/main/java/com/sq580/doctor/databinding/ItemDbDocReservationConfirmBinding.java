/*
 * Abstract binding for the reservation-confirm row layout, which has no views reached by id and no
 * variables. It carries only the root and the two static inflate entry points for layout
 * item_db_doc_reservation_confirm.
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

public abstract class ItemDbDocReservationConfirmBinding extends ViewDataBinding {
  public ItemDbDocReservationConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDbDocReservationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbDocReservationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemDbDocReservationConfirmBinding>inflateInternal(inflater, R.layout.item_db_doc_reservation_confirm, root, attachToRoot, _bindingComponent);
  }
}
