/*
 * Holds typed references to the views of the activity_qr_code layout (a header bar, a rounded
 * avatar image, two text views and an image view) plus a DoctorInfoData variable that a concrete
 * subclass binds into them through setDoctorInfo. Callers get an instance through the static
 * inflate methods. The three-argument form passes DataBindingUtil's default component to the
 * four-argument form, which inflates R.layout.activity_qr_code through inflateInternal.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

public abstract class ActivityQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;

    @NonNull
    public final RoundedImageView qrCodeDoctorAvatar;

    @NonNull
    public final TextView qrCodeDoctorName;

    @NonNull
    public final TextView qrCodeDoctorSocial;

    @NonNull
    public final ImageView qrCodeQrpic;

    /**
     * Holds the doctor info variable; setDoctorInfo is abstract here, so storing it and pushing it
     * into the views is left to a concrete subclass.
     */
    public DoctorInfoData mDoctorInfo;

    /**
     * Receives views the caller has already located and keeps them in the final fields;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomHead commonActionbar, RoundedImageView qrCodeDoctorAvatar, TextView qrCodeDoctorName,
            TextView qrCodeDoctorSocial, ImageView qrCodeQrpic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.qrCodeDoctorAvatar = qrCodeDoctorAvatar;
        this.qrCodeDoctorName = qrCodeDoctorName;
        this.qrCodeDoctorSocial = qrCodeDoctorSocial;
        this.qrCodeQrpic = qrCodeQrpic;
    }

    public abstract void setDoctorInfo(@Nullable DoctorInfoData doctorInfo);

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is null, the inflated view is left unattached whatever attachToRoot says.
        return (ActivityQrCodeBinding)ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot, component
        );
    }
}
