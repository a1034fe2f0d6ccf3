/*
 * Abstract binding for the department-content list row. It holds the two views reached by id, the
 * confirm-doctor LinearLayout and the confirm UltimaTextView, plus the bound item, position and
 * click listener that a subclass fills through its setters. The static inflate methods build it
 * from layout item_db_department_conent, using the default binding component when none is given.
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
import com.sq580.doctor.entity.sq580.reservation.Department;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public abstract class ItemDbDepartmentConentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout confirmDoctorTv;

  @NonNull
  public final UltimaTextView confirmTv;

  /**
   * Read by the subclass only when confirmTv is clicked; while null, clicks are ignored.
   */
  public OnItemClickListener mItemClick;

  public Integer mPosition;

  public Department mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  public ItemDbDepartmentConentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout confirmDoctorTv, UltimaTextView confirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmDoctorTv = confirmDoctorTv;
    this.confirmTv = confirmTv;
  }

  @NonNull
  public static ItemDbDepartmentConentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbDepartmentConentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it; the view is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemDbDepartmentConentBinding>inflateInternal(inflater, R.layout.item_db_department_conent, root, attachToRoot, _bindingComponent);
  }
}
