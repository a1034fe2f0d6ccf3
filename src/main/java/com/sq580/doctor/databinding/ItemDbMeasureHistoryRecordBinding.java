/*
 * Declares the typed binding for a measure-history record row. It holds the clickable LinearLayout
 * measureHistoryRecordLl and the item, position and itemClick variables, and its inflate methods
 * build the binding from layout item_db_measure_history_record.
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
import com.sq580.doctor.database.UploadMeasureBody;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbMeasureHistoryRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout measureHistoryRecordLl;

  /**
   * The subclass writes these in its setters and reads them when binding or handling a click.
   */
  public UploadMeasureBody mItem;

  public Integer mPosition;

  public OnItemClickListener mItemClick;

  public ItemDbMeasureHistoryRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout measureHistoryRecordLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.measureHistoryRecordLl = measureHistoryRecordLl;
  }

  @NonNull
  public static ItemDbMeasureHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbMeasureHistoryRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it.
    return ViewDataBinding.<ItemDbMeasureHistoryRecordBinding>inflateInternal(inflater, R.layout.item_db_measure_history_record, root, attachToRoot, component);
  }
}
