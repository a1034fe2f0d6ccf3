/*
 * Declares the bound views and variables for one service-term card: the root CardView, a click
 * listener, a position and a ServiceItem. The subclass fills the card from the item and routes
 * card taps through these fields. Both inflate overloads resolve to R.layout.item_db_service_term
 * through inflateInternal.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItem;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbServiceTermBinding extends ViewDataBinding {
  @NonNull
  public final CardView serviceItemView;

  /**
   * Read by the subclass's click callback at tap time, so it can be set or replaced after binding
   * without a rebind.
   */
  public OnItemClickListener mItemClick;

  /**
   * Boxed, so it stays null until a caller sets it. It is handed to the click listener unchanged.
   */
  public Integer mPosition;

  public ServiceItem mItem;

  public ItemDbServiceTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView serviceItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceItemView = serviceItemView;
  }

  @NonNull
  public static ItemDbServiceTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the globally registered default component, which supplies any custom binding
    // adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbServiceTermBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDbServiceTermBinding>inflateInternal(inflater, R.layout.item_db_service_term, root, attachToRoot, component);
  }
}
