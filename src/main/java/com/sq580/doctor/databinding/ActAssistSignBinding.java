/*
 * Binds the views of the act_assist_sign layout and the values that layout reads. The final fields
 * hold the laid-out views and are filled once by the constructor. The m-prefixed fields hold
 * binding variables: the activity, a shared click listener, three Boolean flags, the verify-code
 * button text and the sign body. These variables are changed only through the abstract setters,
 * which a concrete subclass supplies. The static inflate methods are the entry point: each builds
 * the layout through ViewDataBinding and returns the binding for it.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.netbody.assistsign.AssistSignBody;
import com.sq580.doctor.ui.activity.assistsign.AssistSignActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

/**
 * Abstract, so instances come only from a subclass, which inflateInternal provides when it
 * inflates R.layout.act_assist_sign.
 */
public abstract class ActAssistSignBinding extends ViewDataBinding {

  @NonNull
  public final EditText addressEd;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final RecyclerView enclosureRv;

  @NonNull
  public final ImageView handWriteIv;

  @NonNull
  public final LinearLayout handWriteLl;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final EditText idCardEd;

  @NonNull
  public final TextView imgCountTv;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final EditText phoneEd;

  @NonNull
  public final TextView scanIdcardTv;

  @NonNull
  public final TextView selectServicePackageTv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final LinearLayout servicePackageLl;

  @NonNull
  public final RecyclerView servicePackageRv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView signValidTipTv;

  @NonNull
  public final LinearLayout startTimeLl;

  @NonNull
  public final EditText streetEd;

  @NonNull
  public final TextView tagsTv;

  @NonNull
  public final EditText verificationCodeEd;

  public AssistSignActivity mAct;

  /**
   * This is a boxed Boolean, so null is a third state, distinct from false.
   */
  public Boolean mCanSendVerifyCode;

  public View.OnClickListener mClick;

  public Boolean mIsOpenIdCardOcr;

  public Boolean mIsYzSocial;

  public String mSendVerifyCodeStr;

  public AssistSignBody mSignBody;

  /**
   * The view arguments are taken by position, so a caller must pass them in this exact order.
   * Passing two views of the same type in swapped order would still compile but bind the wrong
   * widgets.
   */
  public ActAssistSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressEd, TextView ageTv, TextView birthdayTv, CustomHead commonActionbar,
      RecyclerView enclosureRv, ImageView handWriteIv, LinearLayout handWriteLl, ImageView headIv,
      EditText idCardEd, TextView imgCountTv, EditText nameEd, EditText phoneEd,
      TextView scanIdcardTv, TextView selectServicePackageTv, TextView sendTv,
      LinearLayout servicePackageLl, RecyclerView servicePackageRv, TextView sexTv,
      TextView signValidTipTv, LinearLayout startTimeLl, EditText streetEd, TextView tagsTv,
      EditText verificationCodeEd) {
    // Java requires the super call to come first. The field assignments follow it, and each field
    // is final, so it is set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEd = addressEd;
    this.ageTv = ageTv;
    this.birthdayTv = birthdayTv;
    this.commonActionbar = commonActionbar;
    this.enclosureRv = enclosureRv;
    this.handWriteIv = handWriteIv;
    this.handWriteLl = handWriteLl;
    this.headIv = headIv;
    this.idCardEd = idCardEd;
    this.imgCountTv = imgCountTv;
    this.nameEd = nameEd;
    this.phoneEd = phoneEd;
    this.scanIdcardTv = scanIdcardTv;
    this.selectServicePackageTv = selectServicePackageTv;
    this.sendTv = sendTv;
    this.servicePackageLl = servicePackageLl;
    this.servicePackageRv = servicePackageRv;
    this.sexTv = sexTv;
    this.signValidTipTv = signValidTipTv;
    this.startTimeLl = startTimeLl;
    this.streetEd = streetEd;
    this.tagsTv = tagsTv;
    this.verificationCodeEd = verificationCodeEd;
  }

  /**
   * Each setter is abstract, so any update logic for a variable lives in the subclass.
   */
  public abstract void setAct(@Nullable AssistSignActivity act);

  public abstract void setCanSendVerifyCode(@Nullable Boolean canSendVerifyCode);

  public abstract void setClick(@Nullable View.OnClickListener click);

  public abstract void setIsOpenIdCardOcr(@Nullable Boolean isOpenIdCardOcr);

  public abstract void setIsYzSocial(@Nullable Boolean isYzSocial);

  public abstract void setSendVerifyCodeStr(@Nullable String sendVerifyCodeStr);

  public abstract void setSignBody(@Nullable AssistSignBody signBody);

  /**
   * This overload fills in DataBindingUtil's default binding component and otherwise behaves like
   * the four-argument form.
   */
  @NonNull
  public static ActAssistSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActAssistSignBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated view to root. With false, root
    // supplies only layout parameters and may be null.
    return ViewDataBinding.<ActAssistSignBinding>inflateInternal(inflater, R.layout.act_assist_sign, root, attachToRoot, component);
  }
}
