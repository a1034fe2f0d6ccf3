/*
 * Declares the view handles of the act_setting_signed layout: two ToggleButtons, the action bar, a
 * RelativeLayout and a TextView. It also holds three bindable inputs, a SignedSettingActivity, a
 * welcome string and a boxed team-leader flag. The subclass implements the three setters. inflate
 * builds an instance from the layout.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.setting.SignedSettingActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.zcw.togglebutton.ToggleButton;

public abstract class ActSettingSignedBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton autoMaticTb;

  @NonNull
  public final ToggleButton autoRenewTb;

  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final RelativeLayout reSignedWelcome;

  @NonNull
  public final TextView tvWelcome;

  @Bindable
  public SignedSettingActivity mAct;

  @Bindable
  public String mWelcomeStr;

  /**
   * This is a boxed Boolean and may be null. The subclass unboxes it with safeUnbox, which treats
   * null as false.
   */
  @Bindable
  public Boolean mIsTeamLeader;

  /**
   * Stores only the view handles. The three variables stay null until their setters run.
   */
  public ActSettingSignedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton autoMaticTb, ToggleButton autoRenewTb, CustomHead commonActionbar,
      RelativeLayout reSignedWelcome, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoMaticTb = autoMaticTb;
    this.autoRenewTb = autoRenewTb;
    this.commonActionbar = commonActionbar;
    this.reSignedWelcome = reSignedWelcome;
    this.tvWelcome = tvWelcome;
  }

  public abstract void setAct(@Nullable SignedSettingActivity act);

  public abstract void setWelcomeStr(@Nullable String welcomeStr);

  /**
   * getIsTeamLeader returns mIsTeamLeader as is, so an implementation has to store the value there
   * for the getter to see it.
   */
  public abstract void setIsTeamLeader(@Nullable Boolean isTeamLeader);

  @Nullable
  public Boolean getIsTeamLeader() {
    return mIsTeamLeader;
  }

  @NonNull
  public static ActSettingSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSettingSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_setting_signed and returns its binding typed as
    // ActSettingSignedBinding.
    return ViewDataBinding.<ActSettingSignedBinding>inflateInternal(inflater, R.layout.act_setting_signed, root, attachToRoot, component);
  }
}
