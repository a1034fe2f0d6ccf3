/*
 * Declares the views and variables of the main "me" page layout. Eighteen views are fixed in the
 * constructor, covering the profile row, score, votes, wallet, team, push history, service-package
 * record and settings. The constructor also takes the header and the left and right icons. Three
 * variables (page data, a click listener and an abnormal-service flag) each get an abstract
 * setter, so the concrete binding decides how they reach the views. Both inflate overloads end in
 * inflateInternal with R.layout.fra_me.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.MyPage;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;

public abstract class FraMeBinding extends ViewDataBinding {
  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final SettingLayout doctorTeamLl;

  @NonNull
  public final ImageView exclamationIv;

  @NonNull
  public final RoundedImageView ivHeaddir;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final LinearLayout myinfoLl;

  @NonNull
  public final SettingLayout pushHistoryLl;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final LinearLayout scoreLl;

  @NonNull
  public final TextView scoreTotal;

  @NonNull
  public final LinearLayout servicePkgRecordLl;

  @NonNull
  public final SettingLayout settingLl;

  @NonNull
  public final TextView tvDoctorJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVoteCount;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final LinearLayout walletLl;

  /**
   * Holds the value last passed to setMyPage.
   */
  public MyPage mMyPage;

  /**
   * A single listener that can be shared by several views in the layout.
   */
  public View.OnClickListener mClick;

  /**
   * A boxed Boolean, so it can be null as well as true or false; code that reads it must handle
   * null before unboxing.
   */
  public Boolean mHaveAbnormalService;

  /**
   * Every view is passed in already looked up from the inflated root. The parameter order must
   * match the order in which the concrete binding passes its slots. _localFieldCount gives the
   * number of observable fields the base class tracks.
   */
  public FraMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, SettingLayout doctorTeamLl, ImageView exclamationIv,
      RoundedImageView ivHeaddir, ImageView leftIv, TextView leftTv, LinearLayout myinfoLl,
      SettingLayout pushHistoryLl, ImageView rightIv, LinearLayout scoreLl, TextView scoreTotal,
      LinearLayout servicePkgRecordLl, SettingLayout settingLl, TextView tvDoctorJob, TextView tvName,
      TextView tvVoteCount, TextView tvWallet, LinearLayout walletLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.doctorTeamLl = doctorTeamLl;
    this.exclamationIv = exclamationIv;
    this.ivHeaddir = ivHeaddir;
    this.leftIv = leftIv;
    this.leftTv = leftTv;
    this.myinfoLl = myinfoLl;
    this.pushHistoryLl = pushHistoryLl;
    this.rightIv = rightIv;
    this.scoreLl = scoreLl;
    this.scoreTotal = scoreTotal;
    this.servicePkgRecordLl = servicePkgRecordLl;
    this.settingLl = settingLl;
    this.tvDoctorJob = tvDoctorJob;
    this.tvName = tvName;
    this.tvVoteCount = tvVoteCount;
    this.tvWallet = tvWallet;
    this.walletLl = walletLl;
  }

  public abstract void setMyPage(@Nullable MyPage myPage);

  public abstract void setClick(@Nullable View.OnClickListener click);

  public abstract void setHaveAbnormalService(@Nullable Boolean haveAbnormalService);

  @NonNull
  public static FraMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the DataBindingComponent registered through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fra_me into root when attachToRoot is true. It returns the binding typed
    // to this class.
    return ViewDataBinding.<FraMeBinding>inflateInternal(inflater, R.layout.fra_me, root, attachToRoot, component);
  }
}
