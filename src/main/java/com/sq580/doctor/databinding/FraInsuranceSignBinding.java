/*
 * Declares the single list view of the insurance sign layout. The inflate overloads load
 * R.layout.fra_insurance_sign through inflateInternal. Because there are no variables, only the
 * list is exposed.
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
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

public abstract class FraInsuranceSignBinding extends ViewDataBinding {
  @NonNull
  public final OptimumRecyclerView optimumRv;

  public FraInsuranceSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptimumRecyclerView optimumRv) {
    // _localFieldCount gives the number of observable fields the base class tracks; the list is
    // fixed at construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.optimumRv = optimumRv;
  }

  @NonNull
  public static FraInsuranceSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraInsuranceSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraInsuranceSignBinding>inflateInternal(inflater, R.layout.fra_insurance_sign, root, attachToRoot, component);
  }
}
