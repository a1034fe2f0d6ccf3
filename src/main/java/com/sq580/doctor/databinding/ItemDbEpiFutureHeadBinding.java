/*
 * Exposes the three views of the item_db_epi_future_head layout and inflates that layout into a
 * binding. It has no variables, so whatever these views show comes from the layout or from code
 * that uses the view fields.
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

/**
 * The view fields are final and are set once from the subclass constructor.
 */
public abstract class ItemDbEpiFutureHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView instructionIv;

  @NonNull
  public final TextView titleTv;

  public ItemDbEpiFutureHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countTv, ImageView instructionIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.instructionIv = instructionIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemDbEpiFutureHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbEpiFutureHeadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding typed as this class, which relies on the layout resource matching this
    // type.
    return ViewDataBinding.<ItemDbEpiFutureHeadBinding>inflateInternal(inflater, R.layout.item_db_epi_future_head, root, attachToRoot, component);
  }
}
