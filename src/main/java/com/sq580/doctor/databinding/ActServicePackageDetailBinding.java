/*
 * Exposes the action bar and recycler view of the service package detail layout as typed final
 * fields. It inflates that layout through the data binding library's internal inflater. No data
 * variables are declared, so the binding carries only these two views.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

public abstract class ActServicePackageDetailBinding extends ViewDataBinding {

  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final OptimumRecyclerView optimumRv;

  public ActServicePackageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomHead commonActionbar, OptimumRecyclerView optimumRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.optimumRv = optimumRv;
  }

  @NonNull
  public static ActServicePackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, and the overload below does the
    // inflation and cast.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActServicePackageDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActServicePackageDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_service_package_detail, root, attachToRoot, component);
  }
}
