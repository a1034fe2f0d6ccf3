/*
 * Abstract binding type for the expandable service-package header row. It exposes seven views: the
 * title, price, select icon, detail toggle, service-item list and their two containers. It also
 * holds fields for the package, position, click listener and a first-loading flag. A subclass
 * passes in the views it resolved, and the static inflate methods create the concrete binding for
 * the header layout.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.SignServicePackage;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbSignServicePackageHeadBinding extends ViewDataBinding {
  /**
   * The concrete binding stores this flag without raising a dirty bit, so changing it never
   * schedules a rebind.
   */
  public Boolean mIsFirstLoading;

  @NonNull
  public final TextView checkDetailTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final RecyclerView serviceItemRv;

  @NonNull
  public final LinearLayout servicePackLl;

  @NonNull
  public final RelativeLayout servicePackageContentRl;

  @NonNull
  public final TextView servicePackageTitleTv;

  public SignServicePackage mItem;

  public Integer mPosition;

  public OnItemClickListener mItemClick;

  /**
   * The view references are final, so they stay fixed for the binding's life; the concrete binding
   * supplies them from its mapped view array.
   */
  public ItemDbSignServicePackageHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkDetailTv, TextView priceTv, ImageView selectIv,
      RecyclerView serviceItemRv, LinearLayout servicePackLl, RelativeLayout servicePackageContentRl,
      TextView servicePackageTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDetailTv = checkDetailTv;
    this.priceTv = priceTv;
    this.selectIv = selectIv;
    this.serviceItemRv = serviceItemRv;
    this.servicePackLl = servicePackLl;
    this.servicePackageContentRl = servicePackageContentRl;
    this.servicePackageTitleTv = servicePackageTitleTv;
  }

  /**
   * Returns the stored flag, which stays null until it is set.
   */
  public Boolean getIsFirstLoading() {
    return mIsFirstLoading;
  }

  @NonNull
  public static ItemDbSignServicePackageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDbSignServicePackageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout and returns its binding.
    return ViewDataBinding.<ItemDbSignServicePackageHeadBinding>inflateInternal(inflater, R.layout.item_db_sign_service_package_head, root, attachToRoot, component);
  }
}
