/*
 * Declares the views of a CarePeople row (action image, rounded avatar, name text and phone text)
 * plus the item, position and click-listener slots, with static factories that inflate
 * item_watch_care_person. The view fields are set once at construction. mItem, mPosition and
 * mItemClick are null until assigned.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.publicentity.CarePeople;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemWatchCarePersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneNumTv;

  public CarePeople mItem;

  public Integer mPosition;

  public OnItemClickListener mItemClick;

  public ItemWatchCarePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIv, RoundedImageView avatarIv, TextView nameTv, TextView phoneNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIv = actionIv;
    this.avatarIv = avatarIv;
    this.nameTv = nameTv;
    this.phoneNumTv = phoneNumTv;
  }

  @NonNull
  public static ItemWatchCarePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWatchCarePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root lends layout params only and the row is left detached.
    return ViewDataBinding.<ItemWatchCarePersonBinding>inflateInternal(inflater, R.layout.item_watch_care_person, root, attachToRoot, component);
  }
}
