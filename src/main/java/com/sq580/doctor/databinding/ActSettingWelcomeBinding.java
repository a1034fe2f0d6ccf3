/*
 * Declares the view handles of the act_setting_welcome layout: the action bar, an EditText and two
 * TextViews. It also holds the WelcomeSetActivity and greeting variables and builds instances
 * through inflate. Setters for the activity and the greeting are left to a subclass.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.ui.activity.setting.WelcomeSetActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

public abstract class ActSettingWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final EditText edRemoveReason;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView numText;

  @Bindable
  public WelcomeSetActivity mAct;

  public DoctorInfoData mDocInfo;

  @Bindable
  public String mGreeting;

  /**
   * Stores only the four view handles. The variables stay null until set.
   */
  public ActSettingWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, EditText edRemoveReason, TextView maxText, TextView numText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.edRemoveReason = edRemoveReason;
    this.maxText = maxText;
    this.numText = numText;
  }

  public abstract void setAct(@Nullable WelcomeSetActivity act);

  /**
   * getGreeting returns mGreeting, so an implementation has to store the value there for the
   * getter to see it.
   */
  public abstract void setGreeting(@Nullable String Greeting);

  @Nullable
  public String getGreeting() {
    return mGreeting;
  }

  @NonNull
  public static ActSettingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSettingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_setting_welcome and returns its binding typed as
    // ActSettingWelcomeBinding.
    return ViewDataBinding.<ActSettingWelcomeBinding>inflateInternal(inflater, R.layout.act_setting_welcome, root, attachToRoot, component);
  }
}
