/*
 * Declares the binding for the reward-method screen. It holds final references to the action bar,
 * the choiceAlipay and choiceWechat rows, the current-method image, text, account text and
 * container, and a Space view, plus the activity variable. setAct is left to a concrete subclass,
 * and the static inflate methods create the binding from R.layout.act_reward_unbind.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.rewardstyle.RewardStyleActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

public abstract class ActRewardUnbindBinding extends ViewDataBinding {
  /**
   * The activity last passed to setAct, kept for the subclass to read when it rebinds.
   */
  public RewardStyleActivity mAct;

  @NonNull
  public final LinearLayout choiceAlipay;

  @NonNull
  public final LinearLayout choiceWechat;

  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final ImageView imgRewardStyle;

  @NonNull
  public final LinearLayout llRewardStyle;

  @NonNull
  public final TextView reRewardAccount;

  @NonNull
  public final TextView txRewardStyle;

  @NonNull
  public final Space viewRewardStyle;

  /**
   * The views are stored exactly as passed; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  public ActRewardUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout choiceAlipay, LinearLayout choiceWechat, CustomHead commonActionbar,
      ImageView imgRewardStyle, LinearLayout llRewardStyle, TextView reRewardAccount,
      TextView txRewardStyle, Space viewRewardStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceAlipay = choiceAlipay;
    this.choiceWechat = choiceWechat;
    this.commonActionbar = commonActionbar;
    this.imgRewardStyle = imgRewardStyle;
    this.llRewardStyle = llRewardStyle;
    this.reRewardAccount = reRewardAccount;
    this.txRewardStyle = txRewardStyle;
    this.viewRewardStyle = viewRewardStyle;
  }

  public abstract void setAct(@Nullable RewardStyleActivity act);

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ActRewardUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates act_reward_unbind through the library; the cast requires the returned binding to
   * extend this class.
   */
  public static ActRewardUnbindBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActRewardUnbindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_reward_unbind, root, attachToRoot, component);
  }
}
