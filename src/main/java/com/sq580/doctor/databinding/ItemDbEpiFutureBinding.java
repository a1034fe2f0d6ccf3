/*
 * Declares the views and variables of the item_db_epi_future layout and inflates that layout into
 * a binding. The subclass constructor fills the five view fields from the bound view array, and
 * the subclass supplies the setters for the item, position and click listener.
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
import com.sq580.doctor.entity.sq580.reservation.Future;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

/**
 * The five view fields are final and are set once from the subclass constructor.
 */
public abstract class ItemDbEpiFutureBinding extends ViewDataBinding {
  @NonNull
  public final UltimaTextView confirmTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView vaccineTv;

  /**
   * mItem, mPosition and mItemClick hold the values last passed to the subclass setters. They are
   * read when a click is handled.
   */
  public Future mItem;

  public Integer mPosition;

  public OnItemClickListener mItemClick;

  public ItemDbEpiFutureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UltimaTextView confirmTv, TextView dateTv, TextView nameTv, TextView numberTv,
      TextView vaccineTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.dateTv = dateTv;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
    this.vaccineTv = vaccineTv;
  }

  public abstract void setItem(@Nullable Future item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setItemClick(@Nullable OnItemClickListener itemClick);

  @NonNull
  public static ItemDbEpiFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbEpiFutureBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and returns its binding typed as this class. This relies on the layout
    // resource belonging to this binding type.
    return ViewDataBinding.<ItemDbEpiFutureBinding>inflateInternal(inflater, R.layout.item_db_epi_future, root, attachToRoot, component);
  }
}
