/*
 * Declares the view handles and bound variables for a swipeable appointment audit row with allow
 * and reject buttons. The concrete binding receives the two buttons and the SwipeLayout through
 * the constructor and fills the row's text from mItem. It attaches mClickListener to both buttons.
 * The inflate methods resolve the row layout and let the data binding library build the matching
 * concrete binding.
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

import com.daimajia.swipe.SwipeLayout;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.insurance.AppointOrder;

public abstract class ItemDbInsuranceAppointAuditBinding extends ViewDataBinding {
  @NonNull
  public final TextView allowTv;

  @NonNull
  public final TextView rejectTv;

  @NonNull
  public final SwipeLayout swipe;

  /**
   * mPosition is stored for callers but is not read when binding.
   */
  public Integer mPosition;

  public AppointOrder mItem;

  public View.OnClickListener mClickListener;

  public ItemDbInsuranceAppointAuditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allowTv, TextView rejectTv, SwipeLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowTv = allowTv;
    this.rejectTv = rejectTv;
    this.swipe = swipe;
  }

  @NonNull
  public static ItemDbInsuranceAppointAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbInsuranceAppointAuditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDbInsuranceAppointAuditBinding>inflateInternal(inflater, R.layout.item_db_insurance_appoint_audit, root, attachToRoot, component);
  }
}
