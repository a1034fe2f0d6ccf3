/*
 * Fills the service package booking layout from a ServicePackageBespeakDetail and two name
 * strings. Each setter stores its value and sets its own bit in mDirtyFlags: 0x1 for the doctor
 * name, 0x2 for the hospital name and 0x4 for the package detail. It then notifies the property id
 * and requests a rebind, while invalidateAll sets 0x8. executeBindings takes and clears the flags
 * under the lock and rewrites only the views whose inputs match a set bit, so a hospital-name
 * change alone touches just mboundView8. Prices are shown through DataBindingAdapter, and the
 * level label comes from ServicePackageUtil.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.doctor.R;

public class ActServicePackageBespeakBindingImpl extends ActServicePackageBespeakBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views with ids take slots 10 and 11. Slots 0 to 9 hold the root and the nine tagged
        // TextViews.
        sViewsWithIds.put(R.id.common_actionbar, 10);
        sViewsWithIds.put(R.id.status_view, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView9 receive, in order: package name, level label, message, reference
     * price, price, user name, user telephone, hospital name and doctor name.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces the value with
     * 0x8.
     */
    public long mDirtyFlags = -1L;

    public ActServicePackageBespeakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActServicePackageBespeakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[10]
                , (com.sq580.lib.frame.wigets.statusview.StatusView) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();                     
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every section mask (0xc, 0xa, 0x9) includes bit 0x8, so a full invalidation
                // rewrites all nine TextViews.
                mDirtyFlags = 0x8L;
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
        // Dispatches by the same ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type fails the cast.
        if (35 == variableId) {
            setDoctorName((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setHospitalName((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setPackageDetail((com.sq580.doctor.entity.sq580.servicepackage.ServicePackageBespeakDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctorName(@Nullable java.lang.String DoctorName) {
        this.mDoctorName = DoctorName;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x9 mask, which updates mboundView9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setHospitalName(@Nullable java.lang.String HospitalName) {
        this.mHospitalName = HospitalName;
        synchronized(this) {
            // Bit 0x2 feeds the 0xa mask, which updates only mboundView8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setPackageDetail(@Nullable com.sq580.doctor.entity.sq580.servicepackage.ServicePackageBespeakDetail PackageDetail) {
        this.mPackageDetail = PackageDetail;
        synchronized(this) {
            // Bit 0x4 feeds the 0xc mask, which recomputes all seven views derived from the
            // detail.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock lets a setter that runs afterwards mark a
        // bit for the next pass, so that bit is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hospitalName = mHospitalName;
        java.lang.String doctorName = mDoctorName;
        com.sq580.doctor.entity.sq580.servicepackage.ServicePackageBespeakDetail packageDetail = mPackageDetail;
        // These defaults remain when packageDetail is null. Both amounts are 0.0, the text fields
        // are null and the level is 0, so the text views show nothing and both prices are
        // formatted from zero.
        double packageDetailAmount = 0.0;
        java.lang.String packageDetailPackMsg = null;
        java.lang.String packageDetailUserName = null;
        java.lang.String packageDetailPackName = null;
        int packageDetailPackLevel = 0;
        java.lang.String packageDetailUserTel = null;
        double packageDetailRealAmount = 0.0;
        boolean isPackageDetailPackMsgEmpty = false;
        int boolMIsPackageDetailPackMsgEmptyViewGONEViewVISIBLE = 0;
        java.lang.String packageDetailPackLevelServicePackageUtilGetServicePackageLevelPackageDetailPackLevel = null;

        // Runs when the detail changed or everything was invalidated. For example,
        // setPackageDetail alone leaves flags 0x4, and 0x4 & 0xc is nonzero, while setDoctorName
        // alone gives 0x1 & 0xc = 0.
        if ((dirtyFlags & 0xcL) != 0) {
                if (packageDetail != null) {
                    // read packageDetail.amount
                    packageDetailAmount = packageDetail.getAmount();
                    // read packageDetail.packMsg
                    packageDetailPackMsg = packageDetail.getPackMsg();
                    // read packageDetail.userName
                    packageDetailUserName = packageDetail.getUserName();
                    // read packageDetail.packName
                    packageDetailPackName = packageDetail.getPackName();
                    // read packageDetail.packLevel
                    packageDetailPackLevel = packageDetail.getPackLevel();
                    // read packageDetail.userTel
                    packageDetailUserTel = packageDetail.getUserTel();
                    // read packageDetail.realAmount
                    packageDetailRealAmount = packageDetail.getRealAmount();
                }

                // read TextUtils.isEmpty(packageDetail.packMsg)
                isPackageDetailPackMsgEmpty = android.text.TextUtils.isEmpty(packageDetailPackMsg);
                // read ServicePackageUtil.getServicePackageLevel(packageDetail.packLevel)
                packageDetailPackLevelServicePackageUtilGetServicePackageLevelPackageDetailPackLevel = com.sq580.doctor.util.ServicePackageUtil.getServicePackageLevel(packageDetailPackLevel);
            // Records in the local copy of the flags which branch of the empty-message test was
            // taken.
            if((dirtyFlags & 0xcL) != 0) {
                if(isPackageDetailPackMsgEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(packageDetail.packMsg) ? View.GONE : View.VISIBLE
                boolMIsPackageDetailPackMsgEmptyViewGONEViewVISIBLE = ((isPackageDetailPackMsgEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null or empty packMsg hides mboundView3 with GONE, so it takes no layout space.
        // Otherwise the view is visible and shows the message.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, packageDetailPackName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, packageDetailPackLevelServicePackageUtilGetServicePackageLevelPackageDetailPackLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, packageDetailPackMsg);
            this.mboundView3.setVisibility(boolMIsPackageDetailPackMsgEmptyViewGONEViewVISIBLE);
            // amount and realAmount go through different DataBindingAdapter methods, and only the
            // reference-price one takes the extra true flag.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setReferencePrice(this.mboundView4, packageDetailAmount, true);
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setPrice(this.mboundView5, packageDetailRealAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, packageDetailUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, packageDetailUserTel);
        }
        // Checked apart from the detail block, so a name change never recomputes the detail views.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, hospitalName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, doctorName);
        }
    }
}
