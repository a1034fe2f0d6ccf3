/*
 * Declares the fields of layout act_change_phone (a changeNext button, a ClearEditText and a
 * CustomHead action bar), the act variable and the inflate entry points; the subclass wires the
 * activity's click handler to changeNext.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.changephone.ChangePhoneActivity;
import com.sq580.lib.frame.wigets.clearedittext.ClearEditText;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public abstract class ActChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final UltimaTextView changeNext;

  @NonNull
  public final ClearEditText changePhone;

  @NonNull
  public final CustomHead commonActionbar;

  /**
   * Holds the activity last passed to setAct; the subclass reads it on each rebind to build the
   * click listener.
   */
  public ChangePhoneActivity mAct;

  public ActChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UltimaTextView changeNext, ClearEditText changePhone, CustomHead commonActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeNext = changeNext;
    this.changePhone = changePhone;
    this.commonActionbar = commonActionbar;
  }

  /**
   * Implementations store the activity and schedule a rebind; passing null removes the changeNext
   * click listener on the next pass.
   */
  public abstract void setAct(@Nullable ChangePhoneActivity act);

  @NonNull
  public static ActChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for callers that supply none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActChangePhoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.act_change_phone and casts the binding made for it to this type.
    return (ActChangePhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_change_phone, root, attachToRoot, component);
  }
}
