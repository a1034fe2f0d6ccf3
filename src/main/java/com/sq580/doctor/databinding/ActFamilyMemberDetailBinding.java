/*
 * Holds the views of the act_family_member_detail layout (header, service-package list, sign and
 * tag text views, status view) and four bound variables: a click listener, a FamilyMember, a
 * FamilyMemberDetail and a Boolean flag. The setters are abstract for the concrete subclass to
 * implement, and only the detail has a getter. Inflate builds an instance for that layout, by
 * default with the default binding component.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.family.FamilyMember;
import com.sq580.doctor.entity.sq580.family.FamilyMemberDetail;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;

public abstract class ActFamilyMemberDetailBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead customHead;

    @NonNull
    public final RecyclerView servicePackageRv;

    @NonNull
    public final TextView signTv;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TextView tagTv;

    public View.OnClickListener mClick;

    public FamilyMember mFamilyMember;

    public FamilyMemberDetail mFamilyMemberDetail;

    /**
     * A boxed Boolean, so it may be null as well as true or false.
     */
    public Boolean mHaveFamilyMember;

    public ActFamilyMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomHead customHead, RecyclerView servicePackageRv, TextView signTv,
        StatusView statusView, TextView tagTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customHead = customHead;
        this.servicePackageRv = servicePackageRv;
        this.signTv = signTv;
        this.statusView = statusView;
        this.tagTv = tagTv;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public abstract void setFamilyMember(@Nullable FamilyMember familyMember);

    public abstract void setFamilyMemberDetail(@Nullable FamilyMemberDetail familyMemberDetail);

    /**
     * Returns the last value stored in mFamilyMemberDetail, which may be null.
     */
    @Nullable
    public FamilyMemberDetail getFamilyMemberDetail() {
        return mFamilyMemberDetail;
    }

    public abstract void setHaveFamilyMember(@Nullable Boolean haveFamilyMember);

    @NonNull
    public static ActFamilyMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActFamilyMemberDetailBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
        // Casts the binding that inflateInternal creates for R.layout.act_family_member_detail.
        return (ActFamilyMemberDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_family_member_detail, parent, attachToParent, _bindingComponent);
    }
}
