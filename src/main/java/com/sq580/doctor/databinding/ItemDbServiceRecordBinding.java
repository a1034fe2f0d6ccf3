/*
 * Declares the variables and the two named views of a service record row and inflates its layout;
 * a concrete subclass does the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbServiceRecordBinding extends ViewDataBinding {
  public ServiceItemDetail mItem;

  public Integer mPosition;

  public OnItemClickListener mItemClick;

  /**
   * imgRv and serviceRecordItemLl are the only views exposed as fields; the subclass constructor
   * hands them in.
   */
  public final RecyclerView imgRv;

  public final LinearLayout serviceRecordItemLl;

  public ItemDbServiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imgRv, LinearLayout serviceRecordItemLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRv = imgRv;
    this.serviceRecordItemLl = serviceRecordItemLl;
  }

  @NonNull
  public static ItemDbServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbServiceRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates item_db_service_record and returns the binding created for that
    // layout.
    return ViewDataBinding.<ItemDbServiceRecordBinding>inflateInternal(inflater, R.layout.item_db_service_record, root, attachToRoot, component);
  }
}
