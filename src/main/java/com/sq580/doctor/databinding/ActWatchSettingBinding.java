/*
 * Abstract binding for the watch setting screen: it holds the sixteen layout views as final fields
 * and four bound variables (activity, care person, click listener, device config). A subclass
 * implements the four setters, which assign those variable fields. The static inflate methods
 * build the binding from R.layout.act_watch_setting through DataBindingUtil.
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
import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.bp.DeviceConfig;
import com.sq580.doctor.entity.care.publicentity.CarePeople;
import com.sq580.doctor.ui.activity.care.publicsetting.WatchSettingActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;

public abstract class ActWatchSettingBinding extends ViewDataBinding {
    /**
     * These variable fields are assigned only through the abstract setters below; of the four,
     * only mDevConfig has a getter here.
     */
    public WatchSettingActivity mAct;
    public CarePeople mCarePeople;
    public View.OnClickListener mClick;
    public DeviceConfig mDevConfig;
    @NonNull
    public final ImageView actionDocIv;
    @NonNull
    public final RoundedImageView avatarDocIv;
    @NonNull
    public final RoundedImageView avatarIv;
    @NonNull
    public final TextView cancelFollowDeviceTv;
    @NonNull
    public final LinearLayout carePeopleLl;
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final LinearLayout guardianLl;
    @NonNull
    public final TextView nameDocTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView phoneNumDocTv;
    @NonNull
    public final TextView phoneNumTv;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final TextView watchAccountTv;
    @NonNull
    public final RelativeLayout watchPeopleRl;
    @NonNull
    public final TextView watchPeopleTv;
    /**
     * The views arrive already located in the inflated layout and are only stored here.
     * _localFieldCount tells the base class how many observable slots to manage.
     */
    public ActWatchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionDocIv
        , RoundedImageView avatarDocIv
        , RoundedImageView avatarIv
        , TextView cancelFollowDeviceTv
        , LinearLayout carePeopleLl
        , CustomHead commonActionbar
        , LinearLayout guardianLl
        , TextView nameDocTv
        , TextView nameTv
        , TextView phoneNumDocTv
        , TextView phoneNumTv
        , NestedScrollView scrollView
        , StatusView statusView
        , TextView watchAccountTv
        , RelativeLayout watchPeopleRl
        , TextView watchPeopleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionDocIv = actionDocIv;
        this.avatarDocIv = avatarDocIv;
        this.avatarIv = avatarIv;
        this.cancelFollowDeviceTv = cancelFollowDeviceTv;
        this.carePeopleLl = carePeopleLl;
        this.commonActionbar = commonActionbar;
        this.guardianLl = guardianLl;
        this.nameDocTv = nameDocTv;
        this.nameTv = nameTv;
        this.phoneNumDocTv = phoneNumDocTv;
        this.phoneNumTv = phoneNumTv;
        this.scrollView = scrollView;
        this.statusView = statusView;
        this.watchAccountTv = watchAccountTv;
        this.watchPeopleRl = watchPeopleRl;
        this.watchPeopleTv = watchPeopleTv;
    }
    /**
     * Setters are left to the subclass so it can record which variable changed before a rebind.
     */
    public abstract void setAct(@Nullable WatchSettingActivity act);

    public abstract void setCarePeople(@Nullable CarePeople carePeople);

    public abstract void setClick(@Nullable View.OnClickListener click);

    public abstract void setDevConfig(@Nullable DeviceConfig devConfig);
    @Nullable
    public DeviceConfig getDevConfig() {
        return mDevConfig;
    }

    @NonNull
    public static ActWatchSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The two-argument call uses the binding component installed in DataBindingUtil, or none
        // if nothing was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActWatchSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because act_watch_setting is the layout whose binding extends this class.
        return (ActWatchSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_watch_setting, root, attachToRoot, bindingComponent);
    }
}
