/*
 * Declares the login screen's binding. It holds public fields for its eight views, the two bound
 * variables mAct and mAccountMes with abstract setters, and inflate helpers for activity_login. A
 * caller inflates it, then supplies the activity and an AccountMes. The concrete subclass pushes
 * those values into the views and writes user edits back into the AccountMes.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.praise.AccountMes;
import com.sq580.doctor.ui.activity.login.LoginActivity;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginForgetPwd;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final EditText loginPasswd;

  @NonNull
  public final UltimaTextView loginTv;

  @NonNull
  public final EditText loginUsername;

  @NonNull
  public final CheckBox protocolCheckbox;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final TextView protocolTv;

  /**
   * Holds the activity whose onClick receives taps on the bound views; the subclass reads it on
   * each rebind.
   */
  public LoginActivity mAct;

  /**
   * Holds the account whose accountStr and password fill the two edit fields and receive the text
   * typed into them.
   */
  public AccountMes mAccountMes;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginForgetPwd, ImageView loginLogo, EditText loginPasswd, UltimaTextView loginTv,
      EditText loginUsername, CheckBox protocolCheckbox, LinearLayout protocolLayout,
      TextView protocolTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginForgetPwd = loginForgetPwd;
    this.loginLogo = loginLogo;
    this.loginPasswd = loginPasswd;
    this.loginTv = loginTv;
    this.loginUsername = loginUsername;
    this.protocolCheckbox = protocolCheckbox;
    this.protocolLayout = protocolLayout;
    this.protocolTv = protocolTv;
  }

  /**
   * Implemented by the subclass, which stores the value, marks a dirty bit and schedules a rebind.
   */
  public abstract void setAct(@Nullable LoginActivity act);

  public abstract void setAccountMes(@Nullable AccountMes accountMes);

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_login through inflateInternal with the given component; the
   * three-argument form passes DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }
}
