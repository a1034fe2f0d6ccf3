/*
 * Exposes the single SettingLayout of the item_db_epi_head layout together with the EpiBook item,
 * position and click listener variables, and inflates that layout into a binding. The subclass
 * passes the item's head string and a click listener to epiHeadLl.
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
import com.sq580.doctor.entity.sq580.reservation.EpiBook;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;

public abstract class ItemDbEpiHeadBinding extends ViewDataBinding {
  @NonNull
  public final SettingLayout epiHeadLl;

  /**
   * mItem, mPosition and mItemClick hold the values last passed to the subclass setters. They are
   * read during binding and when a click is handled.
   */
  public EpiBook mItem;

  public Integer mPosition;

  public OnItemClickListener mItemClick;

  public ItemDbEpiHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingLayout epiHeadLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epiHeadLl = epiHeadLl;
  }

  @NonNull
  public static ItemDbEpiHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbEpiHeadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDbEpiHeadBinding>inflateInternal(inflater, R.layout.item_db_epi_head, root, attachToRoot, component);
  }
}
