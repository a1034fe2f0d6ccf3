/*
 * Abstract binding for the department history row. It exposes historyTv, the one view reached by
 * id, together with the item, position and click listener that its subclass sets. The inflate
 * overloads build it from layout item_db_department_history, with the three-argument form using
 * DataBindingUtil's default component.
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
import com.sq580.doctor.entity.sq580.reservation.Department;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbDepartmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyTv;

  /**
   * Read only when historyTv is clicked; while null the click does nothing.
   */
  public OnItemClickListener mItemClick;

  public Integer mPosition;

  public Department mItem;

  public ItemDbDepartmentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView historyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyTv = historyTv;
  }

  @NonNull
  public static ItemDbDepartmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbDepartmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDbDepartmentHistoryBinding>inflateInternal(inflater, R.layout.item_db_department_history, root, attachToRoot, _bindingComponent);
  }
}
