/*
 * Binds one variable, doctorInfo (id 34), into three views. Setting it marks flag 0x1 and requests
 * a rebind. executeBindings takes and clears the flags under the lock, and when doctorInfo or
 * invalidate-all is marked it pushes the avatar address, real name and hospital into the views.
 * View slots 1 to 5 come from sViewsWithIds, and slot 0 is the root layout.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;

/**
 * Binds the doctor's avatar, name and hospital on the QR code screen.
 */
public class ActivityQrCodeBindingImpl extends ActivityQrCodeBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; with the root in slot 0 that makes the 6
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 1);
        sViewsWithIds.put(R.id.qr_code_doctor_avatar, 2);
        sViewsWithIds.put(R.id.qr_code_doctor_name, 3);
        sViewsWithIds.put(R.id.qr_code_doctor_social, 4);
        sViewsWithIds.put(R.id.qr_code_qrpic, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; with none, onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get filled even if setDoctorInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for invalidate-all. Assigning it rather than OR-ing is harmless
                // because executeBindings checks both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind has been requested and not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (34 == variableId) {
            setDoctorInfo((DoctorInfoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctorInfo(@Nullable DoctorInfoData DoctorInfo) {
        this.mDoctorInfo = DoctorInfo;
        synchronized(this) {
            // Marks doctorInfo as changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
            // Copying and clearing under the lock means a set that arrives during the bind marks a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorInfoData doctorInfo = mDoctorInfo;
        java.lang.String doctorInfoNewHeadDir = null;
        java.lang.String doctorInfoHospital = null;
        java.lang.String doctorInfoUidRealname = null;

        // 0x3 covers both flags. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so this
        // runs even when doctorInfo is still null and passes null values to all three adapters.
        if ((dirtyFlags & 0x3L) != 0) {
                if (doctorInfo != null) {
                    doctorInfoNewHeadDir = doctorInfo.getNewHeadDir();
                    doctorInfoHospital = doctorInfo.getHospital();
                    // The name sits on the nested uid object, so a missing uid leaves the name
                    // null instead of throwing.
                    if (doctorInfo.getUid() != null) {
                        doctorInfoUidRealname = doctorInfo.getUid().getRealname();
                    }
                }
            // The placeholder drawable is loaded from resources on every bind and handed to the
            // adapter with the avatar address.
            DataBindingAdapter.setRoundImage(this.qrCodeDoctorAvatar, doctorInfoNewHeadDir, AppCompatResources.getDrawable(this.qrCodeDoctorAvatar.getContext(), R.drawable.ic_default_user_avatar));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrCodeDoctorName, doctorInfoUidRealname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrCodeDoctorSocial, doctorInfoHospital);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctorInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
