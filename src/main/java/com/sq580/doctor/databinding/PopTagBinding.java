/*
 * Declares the cancel and confirm text views, a LinearLayout, the tag RecyclerView and the click
 * listener variable for the pop_tag layout. Static inflate methods build the concrete binding,
 * which also implements setClick.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;

public abstract class PopTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout itemSelect;

  /**
   * The RecyclerView is exposed as is; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TextView tagTvDetermine;

  /**
   * Current click listener, set through setClick; it may be null.
   */
  public View.OnClickListener mClick;

  public PopTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, LinearLayout itemSelect, RecyclerView tagRv, TextView tagTvDetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.itemSelect = itemSelect;
    this.tagRv = tagRv;
    this.tagTvDetermine = tagTvDetermine;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static PopTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pop_tag with the given component and returns its binding.
    return ViewDataBinding.<PopTagBinding>inflateInternal(inflater, R.layout.pop_tag, root, attachToRoot, component);
  }
}
