/*
 * Inflates the item_db_epi_interval layout into a binding that exposes no views and no variables,
 * so the binding carries nothing beyond its root view.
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

public abstract class ItemDbEpiIntervalBinding extends ViewDataBinding {
  /**
   * Passes the local field count through; this type adds no fields of its own.
   */
  public ItemDbEpiIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDbEpiIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbEpiIntervalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and returns its binding typed as this class, which relies on the layout
    // resource matching this type.
    return ViewDataBinding.<ItemDbEpiIntervalBinding>inflateInternal(inflater, R.layout.item_db_epi_interval, root, attachToRoot, component);
  }
}
