/*
 * Declares the cancel and positive text views, the PopOption item and click listener variables,
 * and static inflate methods for the pop_one_option layout; the subclass implements both setters
 * and does the actual binding.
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
import com.sq580.doctor.widgets.popuwindow.option.vaccine.PopOption;

public abstract class PopOneOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView positiveTv;

  /**
   * Option shown by the popup; when it is null the concrete binding writes null texts and color 0.
   */
  public PopOption mItem;

  /**
   * Listener the concrete binding calls with the clicked button; when it is null, clicks do
   * nothing.
   */
  public View.OnClickListener mClick;

  public PopOneOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView positiveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.positiveTv = positiveTv;
  }

  public abstract void setItem(@Nullable PopOption item);

  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static PopOneOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopOneOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pop_one_option with the given binding component.
    return ViewDataBinding.<PopOneOptionBinding>inflateInternal(inflater, R.layout.pop_one_option, root, attachToRoot, component);
  }
}
