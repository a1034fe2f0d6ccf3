/*
 * Declares the typed view fields and the AutoReplyActivity variable for the auto-reply settings
 * layout, leaving setAct to a subclass. The static inflate methods build an instance from
 * R.layout.act_auto_reply_setting through ViewDataBinding.inflateInternal.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.setting.AutoReplyActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.zcw.togglebutton.ToggleButton;

public abstract class ActAutoReplySettingBinding extends ViewDataBinding {

  public AutoReplyActivity mAct;

  public final EditText autoReplyEt;

  public final Space autoReplyEtSpace;

  public final ToggleButton autoReplyTb;

  public final CustomHead commonActionbar;

  /**
   * Stores the views the subclass found in the inflated layout. _localFieldCount goes to
   * ViewDataBinding for observable slots.
   */
  public ActAutoReplySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText autoReplyEt, Space autoReplyEtSpace, ToggleButton autoReplyTb,
      CustomHead commonActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoReplyEt = autoReplyEt;
    this.autoReplyEtSpace = autoReplyEtSpace;
    this.autoReplyTb = autoReplyTb;
    this.commonActionbar = commonActionbar;
  }

  public abstract void setAct(@Nullable AutoReplyActivity act);

  public static ActAutoReplySettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component decides which binding adapters the inflated binding uses.
    return ViewDataBinding.<ActAutoReplySettingBinding>inflateInternal(inflater, R.layout.act_auto_reply_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActAutoReplySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
