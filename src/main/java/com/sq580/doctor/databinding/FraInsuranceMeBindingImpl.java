/*
 * Fills the insurance "me" page from a doctor-info object and a fragment, keeping track of what
 * changed in a three-bit dirty mask. Bit 0x1 marks doctor info, bit 0x2 marks the fragment, and
 * bit 0x4 is set by invalidateAll. Each setter stores its value, sets its bit under the lock and
 * requests a rebind. executeBindings then takes a snapshot of the mask, clears it, and refreshes
 * only the views whose bits are set. The click on settingLl goes through one reused listener that
 * forwards to the fragment.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class FraInsuranceMeBindingImpl extends FraInsuranceMeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without bound expressions are listed here. Slots 1 to 4 (avatar,
        // name, job, setting row) are found by the tags that the constructor later clears, and the
        // array size of 7 covers slots 0 to 6.
        sViewsWithIds.put(R.id.common_actionbar, 5);
        sViewsWithIds.put(R.id.myinfo_ll, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    public OnClickListenerImpl mFraOnClickAndroidViewViewOnClickListener;

    public FraInsuranceMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FraInsuranceMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers map to fields as follows: 5 is the header, 1 the avatar, 6 the info
        // row, 4 the setting row, 3 the job text and 2 the name text.
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each bound view's tag once it has been captured, so the tags do not stay on the
        // views.
        this.ivHeaddir.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingLl.setTag(null);
        this.tvDoctorJob.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is its own bit, but it lies inside both masks in executeBindings (0x5 and
                // 0x6). A full invalidation therefore refreshes the text, the image and the
                // listener together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 selects the doctor info and 44 selects the fragment. Any other id returns false and
        // stores nothing. A value of the wrong type makes the cast throw ClassCastException.
        if (59 == variableId) {
            setInsuranceDoctorInfo((com.sq580.doctor.entity.insurance.InsuranceDoctorInfo) variable);
        }
        else if (44 == variableId) {
            setFra((com.sq580.doctor.ui.activity.insurance.main.fragment.InsuranceMeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsuranceDoctorInfo(@Nullable com.sq580.doctor.entity.insurance.InsuranceDoctorInfo insuranceDoctorInfo) {
        // The value is stored before the bit is set, so a rebind triggered by the bit always reads
        // the new value.
        this.mInsuranceDoctorInfo = insuranceDoctorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks about the change; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setFra(@Nullable com.sq580.doctor.ui.activity.insurance.main.fragment.InsuranceMeFragment fra) {
        this.mFra = fra;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under one lock. A setter that runs during the pass sets
            // a fresh bit, which leads to a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String insuranceDoctorInfoDoctorName = null;
        java.lang.String insuranceDoctorInfoRoleName = null;
        java.lang.String insuranceDoctorInfoHeadimg = null;
        OnClickListenerImpl fraOnClickAndroidViewViewOnClickListener = null;
        com.sq580.doctor.entity.insurance.InsuranceDoctorInfo insuranceDoctorInfo = mInsuranceDoctorInfo;
        com.sq580.doctor.ui.activity.insurance.main.fragment.InsuranceMeFragment fra = mFra;

        // 0x7 is the union of all three bits. For example, after only setFra the mask is 0x2: the
        // doctor-info block is skipped (0x2 & 0x5 = 0) and the listener block runs (0x2 & 0x6 =
        // 2).
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // When the doctor info is null, the three strings stay null and are still
                    // pushed to the views below, which replaces any earlier text and image.
                    if (insuranceDoctorInfo != null) {
                        // read insuranceDoctorInfo.doctorName
                        insuranceDoctorInfoDoctorName = insuranceDoctorInfo.getDoctorName();
                        // read insuranceDoctorInfo.roleName
                        insuranceDoctorInfoRoleName = insuranceDoctorInfo.getRoleName();
                        // read insuranceDoctorInfo.headimg
                        insuranceDoctorInfoHeadimg = insuranceDoctorInfo.getHeadimg();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    // One listener instance is created on first use and then reused, with only its
                    // target changing. setValue returns the listener itself here because fra is
                    // non-null.
                    if (fra != null) {
                        // read fra::onClick
                        fraOnClickAndroidViewViewOnClickListener = (((mFraOnClickAndroidViewViewOnClickListener == null) ? (mFraOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFraOnClickAndroidViewViewOnClickListener).setValue(fra));
                    }
            }
        }
        // The fallback avatar drawable is passed into setRoundImage on every refresh, together
        // with a head-image string that may be null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setRoundImage(this.ivHeaddir, insuranceDoctorInfoHeadimg, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHeaddir.getContext(), R.drawable.ic_default_user_avatar));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorJob, insuranceDoctorInfoRoleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, insuranceDoctorInfoDoctorName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When fra is null, the value here is still null, so any earlier click listener is
            // removed from settingLl.
            this.settingLl.setOnClickListener(fraOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.doctor.ui.activity.insurance.main.fragment.InsuranceMeFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener instead of one with
         * no target.
         */
        public OnClickListenerImpl setValue(com.sq580.doctor.ui.activity.insurance.main.fragment.InsuranceMeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the fragment's own onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
