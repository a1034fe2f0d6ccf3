/*
 * Declares the typed view holder for the doctor profile screen. It exposes the header, two image
 * views, several LinearLayout rows and their label and value text views as final fields. Three
 * bindable values, the profile data, a team entry and a click handler, are assigned through
 * abstract setters that a concrete binding implements. The inflate methods inflate
 * R.layout.act_doctor_info through the data binding framework and return the binding created for
 * it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

public abstract class ActDoctorInfoBinding extends ViewDataBinding {
    /**
     * Profile data for the screen; it may be null, as the setter's parameter allows.
     */
    @Bindable
    public DoctorInfoData mDoctorInfo;

    /**
     * Typed as a plain click listener rather than an activity, so any View.OnClickListener can be
     * supplied.
     */
    @Bindable
    public View.OnClickListener mAct;

    /**
     * The team entry has its own setter, so it can be assigned independently of mDoctorInfo.
     */
    @Bindable
    public DoctorInfoData.DoctorInfoTeamBean mTeam;

    /**
     * View references are final and non-null, fixed by the constructor for the life of the
     * binding.
     */
    @NonNull
    public final ImageView actionQrCode;

    @NonNull
    public final CustomHead commonActionbar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView job;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nameEt;

    @NonNull
    public final TextView phone;

    @NonNull
    public final LinearLayout qrCode;

    @NonNull
    public final LinearLayout reIntro;

    @NonNull
    public final LinearLayout reJob;

    @NonNull
    public final LinearLayout rePhone;

    @NonNull
    public final LinearLayout reSubject;

    @NonNull
    public final TextView role;

    @NonNull
    public final TextView social;

    @NonNull
    public final TextView subject;

    @NonNull
    public final TextView team;

    @NonNull
    public final TextView tvJob;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRole;

    @NonNull
    public final TextView tvSocial;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvTeam;

    /**
     * Takes each view already located by the caller, in the same order the fields are declared,
     * and stores each reference unchanged.
     */
    public ActDoctorInfoBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final ImageView actionQrCode, final CustomHead commonActionbar,
        final ImageView imageView, final TextView job, final TextView name, final TextView nameEt,
        final TextView phone, final LinearLayout qrCode, final LinearLayout reIntro,
        final LinearLayout reJob, final LinearLayout rePhone, final LinearLayout reSubject,
        final TextView role, final TextView social, final TextView subject, final TextView team,
        final TextView tvJob, final TextView tvPhone, final TextView tvRole, final TextView tvSocial,
        final TextView tvSubject, final TextView tvTeam) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionQrCode = actionQrCode;
        this.commonActionbar = commonActionbar;
        this.imageView = imageView;
        this.job = job;
        this.name = name;
        this.nameEt = nameEt;
        this.phone = phone;
        this.qrCode = qrCode;
        this.reIntro = reIntro;
        this.reJob = reJob;
        this.rePhone = rePhone;
        this.reSubject = reSubject;
        this.role = role;
        this.social = social;
        this.subject = subject;
        this.team = team;
        this.tvJob = tvJob;
        this.tvPhone = tvPhone;
        this.tvRole = tvRole;
        this.tvSocial = tvSocial;
        this.tvSubject = tvSubject;
        this.tvTeam = tvTeam;
    }

    /**
     * The setters are abstract, so storing the value and scheduling a rebind is left to the
     * concrete binding.
     */
    public abstract void setDoctorInfo(@Nullable final DoctorInfoData doctorInfo);

    public abstract void setAct(@Nullable final View.OnClickListener act);

    public abstract void setTeam(@Nullable final DoctorInfoData.DoctorInfoTeamBean team);

    @NonNull
    public static ActDoctorInfoBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the four-argument form with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActDoctorInfoBinding inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot,
        final Object _bindingComponent) {
        // inflateInternal inflates the layout and returns the binding the framework creates for
        // it, typed as this class.
        return ViewDataBinding.<ActDoctorInfoBinding>inflateInternal(
            inflater, R.layout.act_doctor_info, root, attachToRoot, _bindingComponent);
    }
}
