/*
 * Declares the view handles and bound variables for a received chat message row: avatar, message
 * text and time. The concrete binding takes these views from the inflated layout and writes the
 * message and time from mItem. The inflate methods resolve the row layout through the data binding
 * library; the overload without a component uses the default one.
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

import com.sq580.doctor.R;
import com.sq580.doctor.entity.insurance.Chat;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbInsuranceChatReceivedMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  /**
   * mPosition and mItemClick are only stored by their setters. Binding the row reads mItem alone.
   */
  public Integer mPosition;

  public Chat mItem;

  public OnItemClickListener mItemClick;

  public ItemDbInsuranceChatReceivedMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, TextView tvMessage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDbInsuranceChatReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDbInsuranceChatReceivedMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDbInsuranceChatReceivedMessageBinding>inflateInternal(inflater, R.layout.item_db_insurance_chat_received_message, root, attachToRoot, component);
  }
}
