/*
 * Declares the fields of layout act_change_phone_submit (a CustomHead action bar, the completeTv
 * button, the EditText verifycodeEd and the TextView verifycodeTv), the act variable and the
 * inflate entry points; the subclass sends clicks on completeTv and verifycodeTv to the activity.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.changephone.ChangePhoneSubmitActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public abstract class ActChangePhoneSubmitBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final UltimaTextView completeTv;

  @NonNull
  public final EditText verifycodeEd;

  @NonNull
  public final TextView verifycodeTv;

  /**
   * Last activity given to setAct; the subclass reads it on each rebind to build the shared click
   * listener.
   */
  public ChangePhoneSubmitActivity mAct;

  public ActChangePhoneSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, UltimaTextView completeTv, EditText verifycodeEd,
      TextView verifycodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.completeTv = completeTv;
    this.verifycodeEd = verifycodeEd;
    this.verifycodeTv = verifycodeTv;
  }

  /**
   * Implementations record the activity and schedule a rebind; with null, both clickable views
   * lose their listener on the next pass.
   */
  public abstract void setAct(@Nullable ChangePhoneSubmitActivity act);

  @NonNull
  public static ActChangePhoneSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for callers that supply none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActChangePhoneSubmitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.act_change_phone_submit and casts the binding made for it to this type.
    return (ActChangePhoneSubmitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_change_phone_submit, root, attachToRoot, component);
  }
}
