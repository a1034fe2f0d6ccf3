/*
 * Abstract binding type for a step-count row. It holds the step-count and time text views passed
 * in by a subclass, plus fields for the step entry, position and click listener. Its inflate
 * methods create the concrete binding for the step layout.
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
import com.sq580.doctor.entity.care.watch.Step;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView stepCountTv;

  @NonNull
  public final TextView timeTv;

  public Step mItem;

  public Integer mPosition;

  public OnItemClickListener mItemClick;

  public ItemDbStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stepCountTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepCountTv = stepCountTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemDbStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the step row layout and returns its binding.
    return ViewDataBinding.<ItemDbStepBinding>inflateInternal(inflater, R.layout.item_db_step, root, attachToRoot, component);
  }
}
