/*
 * Declares the two views of the insurance service layout, a header and a RecyclerView, along with
 * a field for the fragment. The inflate overloads load R.layout.fra_insurance_service through
 * inflateInternal and return an instance typed to this class.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.insurance.main.fragment.InsuranceServiceFragment;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

public abstract class FraInsuranceServiceBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set by setFra in the concrete binding. None of the views shown here read it.
   */
  public InsuranceServiceFragment mFra;

  public FraInsuranceServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, RecyclerView recyclerView) {
    // Both views are fixed at construction. _localFieldCount gives the number of observable fields
    // the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FraInsuranceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the DataBindingComponent registered through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraInsuranceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraInsuranceServiceBinding>inflateInternal(inflater, R.layout.fra_insurance_service, root, attachToRoot, component);
  }
}
