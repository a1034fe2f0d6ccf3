/*
 * Declares the fourteen view handles of the settings screen layout and the click listener they
 * share, and builds instances from R.layout.act_setting. The concrete subclass supplies the views
 * in its super call and implements setClick. Callers obtain an instance through either inflate
 * overload. The short overload fills in the default binding component.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;

public abstract class ActSettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingLayout aboutLl;

  @NonNull
  public final SettingLayout autoReplyLl;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final SettingLayout cancellationTv;

  @NonNull
  public final SettingLayout changePswLl;

  @NonNull
  public final SettingLayout clearCacheLl;

  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final TextView hasUpdateTv;

  @NonNull
  public final SettingLayout otherSdkLl;

  @NonNull
  public final SettingLayout personMessLl;

  @NonNull
  public final SettingLayout signedSetLl;

  @NonNull
  public final SettingLayout telLl;

  @NonNull
  public final TextView versionUpdate;

  @NonNull
  public final LinearLayout versionUpdateLl;

  /**
   * The subclass reads this in its binding pass. Write it through setClick, because a direct
   * assignment only changes the field and schedules no rebind.
   */
  @Bindable
  public OnClickListener mClick;

  /**
   * Only stores the views it is given. The subclass picks which mapped view goes to each
   * parameter, so the parameter order here must stay in step with that super call.
   */
  public ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingLayout aboutLl, SettingLayout autoReplyLl, TextView btnExit,
      SettingLayout cancellationTv, SettingLayout changePswLl, SettingLayout clearCacheLl,
      CustomHead commonActionbar, TextView hasUpdateTv, SettingLayout otherSdkLl,
      SettingLayout personMessLl, SettingLayout signedSetLl, SettingLayout telLl,
      TextView versionUpdate, LinearLayout versionUpdateLl) {
    // _localFieldCount is passed on unchanged. ActSettingBindingImpl passes 0 because it observes
    // no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLl = aboutLl;
    this.autoReplyLl = autoReplyLl;
    this.btnExit = btnExit;
    this.cancellationTv = cancellationTv;
    this.changePswLl = changePswLl;
    this.clearCacheLl = clearCacheLl;
    this.commonActionbar = commonActionbar;
    this.hasUpdateTv = hasUpdateTv;
    this.otherSdkLl = otherSdkLl;
    this.personMessLl = personMessLl;
    this.signedSetLl = signedSetLl;
    this.telLl = telLl;
    this.versionUpdate = versionUpdate;
    this.versionUpdateLl = versionUpdateLl;
  }

  /**
   * ActSettingBindingImpl shows what an implementation needs: store the listener in mClick, mark
   * it dirty and request a rebind.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_setting under root (attaching it if attachToRoot is
    // true) and returns its binding typed as ActSettingBinding.
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component);
  }
}
