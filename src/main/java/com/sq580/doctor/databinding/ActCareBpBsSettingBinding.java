/*
 * Base type for the care device settings layout. It holds sixteen view references from the layout
 * and three variables (the settings activity, a CareDevice and a CarePeople), each with an
 * abstract setter. The subclass implements these setters, along with deciding which views each
 * variable affects. The inflate methods create the binding for act_care_bp_bs_setting, using the
 * default binding component unless one is given.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.doctor.entity.care.publicentity.CareDevice;
import com.sq580.doctor.entity.care.publicentity.CarePeople;
import com.sq580.doctor.ui.activity.care.publicsetting.BpBsSettingActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;

public abstract class ActCareBpBsSettingBinding extends ViewDataBinding {

    public final ImageView actionDocIv;

    public final ImageView actionIv;

    public final RoundedImageView avatarDocIv;

    public final RoundedImageView avatarIv;

    public final TextView cancelFollowDeviceTv;

    public final LinearLayout carePeopleLl;

    public final CustomHead commonActionbar;

    public final RelativeLayout deviceNicknameLl;

    public final TextView deviceNicknameTv;

    public final LinearLayout guardianLl;

    public final TextView nameDocTv;

    public final TextView nameTv;

    public final TextView phoneNumDocTv;

    public final TextView phoneNumTv;

    public final NestedScrollView scrollView;

    public final StatusView statusView;

    /**
     * These three variable fields are set by the subclass's setters and read by its binding code.
     */
    public BpBsSettingActivity mAct;

    public CareDevice mCareDevice;

    public CarePeople mCarePeople;

    public ActCareBpBsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView actionDocIv, ImageView actionIv, RoundedImageView avatarDocIv,
        RoundedImageView avatarIv, TextView cancelFollowDeviceTv, LinearLayout carePeopleLl,
        CustomHead commonActionbar, RelativeLayout deviceNicknameLl, TextView deviceNicknameTv,
        LinearLayout guardianLl, TextView nameDocTv, TextView nameTv, TextView phoneNumDocTv,
        TextView phoneNumTv, NestedScrollView scrollView, StatusView statusView) {
        // The subclass passes the number of observable variables it tracks as the local field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionDocIv = actionDocIv;
        this.actionIv = actionIv;
        this.avatarDocIv = avatarDocIv;
        this.avatarIv = avatarIv;
        this.cancelFollowDeviceTv = cancelFollowDeviceTv;
        this.carePeopleLl = carePeopleLl;
        this.commonActionbar = commonActionbar;
        this.deviceNicknameLl = deviceNicknameLl;
        this.deviceNicknameTv = deviceNicknameTv;
        this.guardianLl = guardianLl;
        this.nameDocTv = nameDocTv;
        this.nameTv = nameTv;
        this.phoneNumDocTv = phoneNumDocTv;
        this.phoneNumTv = phoneNumTv;
        this.scrollView = scrollView;
        this.statusView = statusView;
    }

    /**
     * Abstract so that the subclass can mark its dirty bit and request a rebind whenever a new
     * activity is set.
     */
    public abstract void setAct(@Nullable BpBsSettingActivity Act);

    /**
     * The subclass decides whether to observe the device for property changes and which views it
     * refreshes.
     */
    public abstract void setCareDevice(@Nullable CareDevice CareDevice);

    /**
     * Like setCareDevice, this leaves observation and view updates for the person to the subclass.
     */
    public abstract void setCarePeople(@Nullable CarePeople CarePeople);

    @NonNull
    public static ActCareBpBsSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActCareBpBsSettingBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates act_care_bp_bs_setting and returns the binding object created
        // for that layout.
        return ViewDataBinding.<ActCareBpBsSettingBinding>inflateInternal(inflater, com.sq580.doctor.R.layout.act_care_bp_bs_setting, root, attachToRoot, component);
    }
}
