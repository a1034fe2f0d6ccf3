/*
 * Declares a tool row's two bound views and its item, position and click-listener slots, with
 * static factories that inflate item_tool. The concrete subclass fills the views. The view fields
 * are fixed at construction, while mItem, mPosition and mItemClick stay null until set.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.toolkit.OptionData;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemToolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toolLl;

  @NonNull
  public final TextView toolTv;

  public OptionData mItem;

  public Integer mPosition;

  public OnItemClickListener mItemClick;

  public ItemToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout toolLl, TextView toolTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolLl = toolLl;
    this.toolTv = toolTv;
  }

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<ItemToolBinding>inflateInternal(inflater, R.layout.item_tool, root, attachToRoot, component);
  }
}
