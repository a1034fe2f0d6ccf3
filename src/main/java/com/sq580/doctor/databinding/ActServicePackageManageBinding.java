/*
 * Declares the typed views of the service package management layout: an action bar, a StatusView
 * and a SlideDropDownMenu. It also declares one data variable, mInitDataSuccess. Static inflate
 * helpers create the binding through the data binding library, using the default component unless
 * one is given.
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
import com.sq580.lib.frame.wigets.dropdownmenu.SlideDropDownMenu;
import com.sq580.lib.frame.wigets.statusview.StatusView;

public abstract class ActServicePackageManageBinding extends ViewDataBinding {

  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final StatusView dropMenuSv;

  @NonNull
  public final SlideDropDownMenu topDropDownMenu;

  /**
   * A boxed Boolean, so null is a third possible state besides true and false.
   */
  public Boolean mInitDataSuccess;

  public ActServicePackageManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomHead commonActionbar, StatusView dropMenuSv,
      SlideDropDownMenu topDropDownMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.dropMenuSv = dropMenuSv;
    this.topDropDownMenu = topDropDownMenu;
  }

  @NonNull
  public static ActServicePackageManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActServicePackageManageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id passed here selects which binding inflateInternal builds, and the result is
    // cast to this type.
    return (ActServicePackageManageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_service_package_manage, root, attachToRoot, component);
  }
}
