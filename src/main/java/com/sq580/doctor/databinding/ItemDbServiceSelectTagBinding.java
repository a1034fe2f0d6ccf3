/*
 * Declares the bound views and variables for one selectable tag row: a root LinearLayout, plus a
 * click listener, a position and a Tag item. The subclass populates the views and reads these
 * fields at click time. Both inflate overloads end in inflateInternal with
 * R.layout.item_db_service_select_tag.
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
import com.sq580.doctor.entity.sq580.servicepackage.Tag;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbServiceSelectTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tagLl;

  /**
   * Public and written by the subclass's setter. The click callback reads it on each tap, and when
   * it is null the tap is ignored.
   */
  public OnItemClickListener mItemClick;

  /**
   * Boxed, so it can be null until set. It is passed unchanged to the click listener.
   */
  public Integer mPosition;

  public Tag mItem;

  public ItemDbServiceSelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tagLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLl = tagLl;
  }

  @NonNull
  public static ItemDbServiceSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil's default component, so custom binding adapters come from
    // whatever component was registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbServiceSelectTagBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDbServiceSelectTagBinding>inflateInternal(inflater, R.layout.item_db_service_select_tag, root, attachToRoot, component);
  }
}
