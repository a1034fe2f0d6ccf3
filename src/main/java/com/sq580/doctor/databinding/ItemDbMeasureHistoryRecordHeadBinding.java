/*
 * Declares the typed binding for the measure-history header row. It has no view fields of its own,
 * only the item, position and itemClick variables, and its inflate methods build it from layout
 * item_db_measure_history_record_head.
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
import com.sq580.doctor.database.UploadMeasureBody;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbMeasureHistoryRecordHeadBinding extends ViewDataBinding {
  /**
   * The subclass setters store these, but no binding expression in the header reads them.
   */
  public UploadMeasureBody mItem;

  public Integer mPosition;

  public OnItemClickListener mItemClick;

  public ItemDbMeasureHistoryRecordHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDbMeasureHistoryRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbMeasureHistoryRecordHeadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDbMeasureHistoryRecordHeadBinding>inflateInternal(inflater, R.layout.item_db_measure_history_record_head, root, attachToRoot, component);
  }
}
