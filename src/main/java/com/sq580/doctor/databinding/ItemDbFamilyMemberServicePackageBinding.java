/*
 * Declares what callers use for a signed service package row: the service item RecyclerView and
 * the package title text, plus item, position, click listener and first-loading variables. inflate
 * builds R.layout.item_db_family_member_service_package and returns its binding. It uses the
 * default DataBindingComponent unless one is passed. Only isFirstLoading has a getter and an
 * abstract setter at this level.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.SignServicePackage;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbFamilyMemberServicePackageBinding extends ViewDataBinding {
  public Boolean mIsFirstLoading;

  public SignServicePackage mItem;

  public OnItemClickListener mItemClick;

  public Integer mPosition;

  @NonNull
  public final RecyclerView serviceItemRv;

  @NonNull
  public final TextView servicePackageTitleTv;

  public ItemDbFamilyMemberServicePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView serviceItemRv, TextView servicePackageTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceItemRv = serviceItemRv;
    this.servicePackageTitleTv = servicePackageTitleTv;
  }

  @Nullable
  public Boolean getIsFirstLoading() {
    // Returns whatever was last set, possibly null.
    return mIsFirstLoading;
  }

  public abstract void setIsFirstLoading(@Nullable Boolean isFirstLoading);

  @NonNull
  public static ItemDbFamilyMemberServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbFamilyMemberServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDbFamilyMemberServicePackageBinding>inflateInternal(inflater, R.layout.item_db_family_member_service_package, root, attachToRoot, component);
  }
}
