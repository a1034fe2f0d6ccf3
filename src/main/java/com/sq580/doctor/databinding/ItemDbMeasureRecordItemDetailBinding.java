/*
 * Declares the typed binding for one measure-record detail row. It holds an UploadItemDetailBody
 * item plus position and itemClick, and its inflate methods build it from layout
 * item_db_measure_record_item_detail.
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
import com.sq580.doctor.entity.netbody.sq580.kit.UploadItemDetailBody;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbMeasureRecordItemDetailBinding extends ViewDataBinding {
  /**
   * The subclass setters write these fields, and only mItem feeds the views.
   */
  public UploadItemDetailBody mItem;

  public Integer mPosition;

  public OnItemClickListener mItemClick;

  public ItemDbMeasureRecordItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDbMeasureRecordItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbMeasureRecordItemDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDbMeasureRecordItemDetailBinding>inflateInternal(inflater, R.layout.item_db_measure_record_item_detail, root, attachToRoot, component);
  }
}
