/*
 * Declares the view handles and bound variables for a sent chat message row. Besides the avatar,
 * message and time, it holds ivFailResend and the progressLoad loading indicator; all are received
 * from the concrete binding's constructor. mItem holds the Chat, while mPosition and mItemClick
 * hold whatever values are set on the binding. The inflate methods resolve the row layout through
 * the data binding library, and the shorter overload uses the default binding component.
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
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ItemDbInsuranceChatSendMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFailResend;

  @NonNull
  public final AVLoadingIndicatorView progressLoad;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  public Integer mPosition;

  public Chat mItem;

  public OnItemClickListener mItemClick;

  public ItemDbInsuranceChatSendMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivFailResend,
      AVLoadingIndicatorView progressLoad, TextView tvMessage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivFailResend = ivFailResend;
    this.progressLoad = progressLoad;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDbInsuranceChatSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout resource and the optional component to inflateInternal, which inflates the
   * row and returns its concrete binding.
   */
  public static ItemDbInsuranceChatSendMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDbInsuranceChatSendMessageBinding>inflateInternal(inflater, R.layout.item_db_insurance_chat_send_message, root, attachToRoot, component);
  }
}
