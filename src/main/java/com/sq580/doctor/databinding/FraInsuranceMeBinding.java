/*
 * Declares the views and the two variables of the insurance "me" page layout. The six view fields
 * are fixed when the constructor runs. Doctor details and the fragment arrive through abstract
 * setters, and the concrete binding turns them into view updates. Both inflate overloads end in
 * inflateInternal with R.layout.fra_insurance_me, which returns an instance typed to this class.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.insurance.InsuranceDoctorInfo;
import com.sq580.doctor.ui.activity.insurance.main.fragment.InsuranceMeFragment;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;

public abstract class FraInsuranceMeBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final RoundedImageView ivHeaddir;

  @NonNull
  public final LinearLayout myinfoLl;

  @NonNull
  public final SettingLayout settingLl;

  @NonNull
  public final TextView tvDoctorJob;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the value last passed to setInsuranceDoctorInfo. Its doctor name, role name and head
   * image feed the name text, the job text and the round avatar.
   */
  public InsuranceDoctorInfo mInsuranceDoctorInfo;

  /**
   * Holds the fragment last passed to setFra. Its onClick becomes the click handler of settingLl.
   */
  public InsuranceMeFragment mFra;

  /**
   * The views arrive already looked up from the inflated root. _localFieldCount is the number of
   * observable fields the base class tracks; the concrete binding passes 0.
   */
  public FraInsuranceMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, RoundedImageView ivHeaddir, LinearLayout myinfoLl,
      SettingLayout settingLl, TextView tvDoctorJob, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.ivHeaddir = ivHeaddir;
    this.myinfoLl = myinfoLl;
    this.settingLl = settingLl;
    this.tvDoctorJob = tvDoctorJob;
    this.tvName = tvName;
  }

  public abstract void setInsuranceDoctorInfo(@Nullable InsuranceDoctorInfo insuranceDoctorInfo);

  public abstract void setFra(@Nullable InsuranceMeFragment fra);

  @NonNull
  public static FraInsuranceMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraInsuranceMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraInsuranceMeBinding>inflateInternal(inflater, R.layout.fra_insurance_me, root, attachToRoot, component);
  }
}
