/*
 * Declares the view handles and bound variables for one row layout that shows a health form's type
 * icon, type label, name and date. The concrete binding subclass receives the four views from the
 * inflated layout through the constructor and fills them from mItem when bindings run. The inflate
 * methods resolve the row's layout resource and pass it to the data binding library, which returns
 * the matching concrete binding.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.database.HealthForm;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbHealthFormSendingBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView fileTypeImg;

  @NonNull
  public final TextView fileTypeTv;

  @NonNull
  public final TextView nameTv;

  /**
   * These hold the last values given to setPosition, setItem and setItemClick. Only mItem feeds
   * the displayed icon and text.
   */
  public Integer mPosition;

  public HealthForm mItem;

  public OnItemClickListener mItemClick;

  public ItemDbHealthFormSendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, ImageView fileTypeImg, TextView fileTypeTv, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.fileTypeImg = fileTypeImg;
    this.fileTypeTv = fileTypeTv;
    this.nameTv = nameTv;
  }

  @NonNull
  public static ItemDbHealthFormSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbHealthFormSendingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDbHealthFormSendingBinding>inflateInternal(inflater, R.layout.item_db_health_form_sending, root, attachToRoot, component);
  }
}
