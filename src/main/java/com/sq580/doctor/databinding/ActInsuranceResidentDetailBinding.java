/*
 * Declares the binding for the resident detail screen. The back button and the id-number, phone
 * and insurance text views are final fields, and two variables hold the activity and the resident
 * being shown. Inflate helpers create the concrete binding for the act_insurance_resident_detail
 * layout, and the subclass fills the fields and implements both setters.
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

public abstract class ActInsuranceResidentDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.widget.TextView idNoTv;
    @NonNull
    public final android.widget.TextView phoneNumTv;
    @NonNull
    public final android.widget.TextView signSocialTv;
    // variables
    @Nullable
    public com.sq580.doctor.ui.activity.insurance.resident.InsuranceResidentDetailActivity mAct;
    @Nullable
    public com.sq580.doctor.entity.insurance.InsuranceResident mItem;

    public ActInsuranceResidentDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView backIv
        , android.widget.TextView idNoTv
        , android.widget.TextView phoneNumTv
        , android.widget.TextView signSocialTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.idNoTv = idNoTv;
        this.phoneNumTv = phoneNumTv;
        this.signSocialTv = signSocialTv;
    }

    public abstract void setAct(@Nullable com.sq580.doctor.ui.activity.insurance.resident.InsuranceResidentDetailActivity Act);

    public abstract void setItem(@Nullable com.sq580.doctor.entity.insurance.InsuranceResident Item);

    @NonNull
    public static ActInsuranceResidentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActInsuranceResidentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and casts the returned binding to this type.
        return (ActInsuranceResidentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_insurance_resident_detail, root, attachToRoot, bindingComponent);
    }
}
