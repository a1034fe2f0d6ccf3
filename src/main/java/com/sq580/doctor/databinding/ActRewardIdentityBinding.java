/*
 * Declares the layout binding for the identity-photo screen. It holds final references to the
 * action bar, the front and rear image and caption views and the save button, plus fields for the
 * activity and five nullable flags. The setters and the rebind logic come from a subclass, and the
 * static inflate methods create one from R.layout.act_reward_identity.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.rewardstyle.RewardIdentityActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public abstract class ActRewardIdentityBinding extends ViewDataBinding {
  /**
   * Holds the values last passed to the setters; the implementation reads them on each rebind and
   * treats a null Boolean as false.
   */
  public RewardIdentityActivity mAct;

  public Boolean mCanSaveImg;

  public Boolean mShowFrontIv;

  public Boolean mShowFrontTv;

  public Boolean mShowRearIv;

  public Boolean mShowRearTv;

  @NonNull
  public final CustomHead commonActionbar;

  @NonNull
  public final ImageView idFrontIv;

  @NonNull
  public final TextView idFrontTv;

  @NonNull
  public final ImageView idRearIv;

  @NonNull
  public final TextView idRearTv;

  @NonNull
  public final UltimaTextView preservationTv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored exactly as passed.
   */
  public ActRewardIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHead commonActionbar, ImageView idFrontIv, TextView idFrontTv, ImageView idRearIv,
      TextView idRearTv, UltimaTextView preservationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActionbar = commonActionbar;
    this.idFrontIv = idFrontIv;
    this.idFrontTv = idFrontTv;
    this.idRearIv = idRearIv;
    this.idRearTv = idRearTv;
    this.preservationTv = preservationTv;
  }

  public abstract void setAct(@Nullable RewardIdentityActivity act);

  public abstract void setShowRearTv(@Nullable Boolean showRearTv);

  public abstract void setShowRearIv(@Nullable Boolean showRearIv);

  public abstract void setCanSaveImg(@Nullable Boolean canSaveImg);

  public abstract void setShowFrontIv(@Nullable Boolean showFrontIv);

  public abstract void setShowFrontTv(@Nullable Boolean showFrontTv);

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ActRewardIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding the library maps to it; the cast
   * requires that binding to extend this class.
   */
  public static ActRewardIdentityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActRewardIdentityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_reward_identity, root, attachToRoot, component);
  }
}
