/*
 * Declares the views and the two variables of the push-message detail layout, and leaves setting
 * those variables to a concrete subclass that performs the binding. The static inflate methods
 * inflate the layout through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.doctorpush.PushMes;
import com.sq580.doctor.ui.activity.doctorpush.deatail.DoctorPushDetailActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

/**
 * Subclasses receive the views already located and must implement both setters.
 */
public abstract class ActDoctorPushDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView praiseCountTv;
    @NonNull
    public final ShineButton praiseImg;
    @NonNull
    public final LinearLayout praiseLl;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView titleTv;
    /**
     * Written by the concrete setters and read when bindings run, where mAct supplies the click
     * handler and mPushMes supplies the displayed text.
     */
    public DoctorPushDetailActivity mAct;
    public PushMes mPushMes;
    /**
     * Stores the located views once. The fields are final, so the same views serve every later
     * rebind.
     */
    public ActDoctorPushDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar, TextView contentTv, RecyclerView list, TextView praiseCountTv
        , ShineButton praiseImg, LinearLayout praiseLl, TextView timeTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.contentTv = contentTv;
        this.list = list;
        this.praiseCountTv = praiseCountTv;
        this.praiseImg = praiseImg;
        this.praiseLl = praiseLl;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }
    /**
     * The concrete version also marks the binding dirty and requests a rebind.
     */
    public abstract void setAct(@Nullable DoctorPushDetailActivity Act);
    public abstract void setPushMes(@Nullable PushMes PushMes);

    @NonNull
    public static ActDoctorPushDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActDoctorPushDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casting fails with ClassCastException if the layout resolves to a different binding
        // class.
        return (ActDoctorPushDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.sq580.doctor.R.layout.act_doctor_push_details, root, attachToRoot, component);
    }
}
