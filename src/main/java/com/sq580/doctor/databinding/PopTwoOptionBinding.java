/*
 * Declares the views and variables of the two-option popup layout and how that layout is inflated;
 * PopTwoOptionBindingImpl fills the fields and implements the setters. The view fields are final
 * and set once by the constructor, while mItem and mClick are written by the setters and read when
 * bindings run.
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
import com.sq580.doctor.widgets.popuwindow.option.PopTwoOption;

public abstract class PopTwoOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView firstItemTv;

  @NonNull
  public final TextView secondItemTv;

  /**
   * Source of the title, option and cancel texts and of the color used on both option views.
   */
  public PopTwoOption mItem;

  public View.OnClickListener mClick;

  public PopTwoOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView firstItemTv, TextView secondItemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.firstItemTv = firstItemTv;
    this.secondItemTv = secondItemTv;
  }

  public abstract void setItem(@Nullable PopTwoOption item);

  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static PopTwoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload below passes it to inflateInternal with the
    // pop_two_option layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PopTwoOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PopTwoOptionBinding>inflateInternal(inflater, R.layout.pop_two_option, root, attachToRoot, component);
  }
}
