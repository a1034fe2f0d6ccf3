/*
 * Abstract binding for the doctor reservation content row. It holds confirmDoctorTv (a
 * LinearLayout) and confirmTv (an UltimaTextView), the two views reached by id, plus a
 * DocReservation item, position and click listener for an implementing subclass to set and use.
 * Its inflate overloads build it from layout item_db_doc_reservation_content, supplying
 * DataBindingUtil's default component when none is passed.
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
import com.sq580.doctor.entity.sq580.reservation.DocReservation;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public abstract class ItemDbDocReservationContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout confirmDoctorTv;

  @NonNull
  public final UltimaTextView confirmTv;

  /**
   * Set and read by the subclass; it holds no listener until a setter stores one.
   */
  public OnItemClickListener mItemClick;

  public Integer mPosition;

  public DocReservation mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  public ItemDbDocReservationContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout confirmDoctorTv, UltimaTextView confirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmDoctorTv = confirmDoctorTv;
    this.confirmTv = confirmTv;
  }

  @NonNull
  public static ItemDbDocReservationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbDocReservationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDbDocReservationContentBinding>inflateInternal(inflater, R.layout.item_db_doc_reservation_content, root, attachToRoot, _bindingComponent);
  }
}
