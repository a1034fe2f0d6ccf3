/*
 * Declares the view fields and inflate entry points for layout act_care_bs_main, which holds a
 * CustomHead action bar and an OptimumRecyclerView and has no binding variables; the concrete
 * subclass supplies the rebind logic.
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
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

public abstract class ActCareBsMainBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final OptimumRecyclerView optimumRv;

  public ActCareBsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, OptimumRecyclerView optimumRv) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.optimumRv = optimumRv;
  }

  @NonNull
  public static ActCareBsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers without a custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActCareBsMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.act_care_bs_main and returns the binding made for that
    // layout, cast to this type.
    return (ActCareBsMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_care_bs_main, root, attachToRoot, component);
  }
}
