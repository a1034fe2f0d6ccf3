/*
 * Declares the home-page screen's view handles and its two bindable variables, the activity and
 * the doctor info, along with static inflate helpers. The concrete subclass supplies the setters
 * and writes the data into these views. The three-argument inflate passes the default component
 * from DataBindingUtil to the four-argument form. That form inflates act_homepage through
 * inflateInternal and casts the result to this type.
 */
package com.sq580.doctor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.ui.activity.doctorinfo.HomePageActivity;

/**
 * All view fields are final and set once by the constructor, so the same view objects stay in
 * place for the binding's whole life.
 */
public abstract class ActHomepageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.RelativeLayout headLl;
    @NonNull
    public final android.widget.ImageView ivDynamicAdd;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivHeaddir;
    @NonNull
    public final android.widget.LinearLayout myinfoLl;
    @NonNull
    public final android.widget.ImageView qrcodeIv;
    @NonNull
    public final android.widget.ImageView share;
    @NonNull
    public final android.widget.TextView topBarTitleTv;
    @NonNull
    public final android.widget.TextView tvDepartment;
    @NonNull
    public final android.widget.TextView tvDoctorIntro;
    @NonNull
    public final android.widget.TextView tvDynamic;
    @NonNull
    public final android.widget.TextView tvDynamicDate;
    @NonNull
    public final android.widget.TextView tvDynamicEdit;
    @NonNull
    public final android.widget.TextView tvJob;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSignCount;
    @NonNull
    public final android.widget.TextView tvSocial;
    @NonNull
    public final android.widget.TextView tvVoteCount;
    /**
     * Bindable activity; the subclass uses it as the target of the click listener it attaches to
     * the screen's buttons.
     */
    @Bindable
    public HomePageActivity mAct;
    /**
     * Bindable doctor profile that supplies the texts, counts, avatar and dynamic-post fields
     * shown on the screen.
     */
    @Bindable
    public DoctorInfoData mDoctorInfo;

    /**
     * The local field count goes straight to the superclass and sizes its table of observed
     * fields.
     */
    public ActHomepageBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView back, android.widget.RelativeLayout headLl, android.widget.ImageView ivDynamicAdd
        , com.makeramen.roundedimageview.RoundedImageView ivHeaddir, android.widget.LinearLayout myinfoLl
        , android.widget.ImageView qrcodeIv, android.widget.ImageView share
        , android.widget.TextView topBarTitleTv, android.widget.TextView tvDepartment, android.widget.TextView tvDoctorIntro
        , android.widget.TextView tvDynamic, android.widget.TextView tvDynamicDate, android.widget.TextView tvDynamicEdit
        , android.widget.TextView tvJob, android.widget.TextView tvName, android.widget.TextView tvSignCount
        , android.widget.TextView tvSocial, android.widget.TextView tvVoteCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.headLl = headLl;
        this.ivDynamicAdd = ivDynamicAdd;
        this.ivHeaddir = ivHeaddir;
        this.myinfoLl = myinfoLl;
        this.qrcodeIv = qrcodeIv;
        this.share = share;
        this.topBarTitleTv = topBarTitleTv;
        this.tvDepartment = tvDepartment;
        this.tvDoctorIntro = tvDoctorIntro;
        this.tvDynamic = tvDynamic;
        this.tvDynamicDate = tvDynamicDate;
        this.tvDynamicEdit = tvDynamicEdit;
        this.tvJob = tvJob;
        this.tvName = tvName;
        this.tvSignCount = tvSignCount;
        this.tvSocial = tvSocial;
        this.tvVoteCount = tvVoteCount;
    }

    /**
     * The implementation stores the activity, marks it dirty and schedules a rebind.
     */
    public abstract void setAct(@Nullable HomePageActivity act);

    /**
     * The implementation stores the profile, marks it dirty and schedules a rebind; null clears
     * the profile views.
     */
    public abstract void setDoctorInfo(@Nullable DoctorInfoData doctorInfo);

    /**
     * Creates the binding from inflation with the app's default binding component.
     */
    @NonNull
    public static ActHomepageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because the act_homepage layout is mapped to this binding type.
     */
    public static ActHomepageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object component) {
        return (ActHomepageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sq580.doctor.R.layout.act_homepage, root, attachToRoot, component);
    }
}
