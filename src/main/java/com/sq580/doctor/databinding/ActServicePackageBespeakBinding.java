/*
 * Declares the typed view fields and the three data variables of the service package booking
 * layout: a ServicePackageBespeakDetail, a hospital name and a doctor name. The setters are
 * abstract. The implementing binding stores each value, marks it dirty and schedules a rebind. The
 * static inflate helpers create that implementation through the data binding library.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.ServicePackageBespeakDetail;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;

public abstract class ActServicePackageBespeakBinding extends ViewDataBinding {

  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final StatusView statusView;

  /**
   * Holds the last value passed to setPackageDetail. Null is allowed and makes the detail views
   * fall back to empty text and zero prices.
   */
  public ServicePackageBespeakDetail mPackageDetail;

  public String mHospitalName;

  public String mDoctorName;

  public ActServicePackageBespeakBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomHead commonActionbar, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.statusView = statusView;
  }

  public abstract void setPackageDetail(@Nullable ServicePackageBespeakDetail packageDetail);

  public abstract void setHospitalName(@Nullable String hospitalName);

  public abstract void setDoctorName(@Nullable String doctorName);

  @NonNull
  public static ActServicePackageBespeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActServicePackageBespeakBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActServicePackageBespeakBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_service_package_bespeak, root, attachToRoot, component);
  }
}
