/*
 * Fills the item-detail screen from two sources. An ArchiveItemDetailTmp supplies diagnosis,
 * prescription, prescription title, remarks, time and whether the prescription block shows; an
 * ArchiveDetail supplies hospital, ID card and patient name, with the last two wrapped in
 * string-resource templates. Setters store the value, raise a bit in mDirtyFlags (0x1 item, 0x2
 * patient) and request a rebind. executeBindings takes and clears the bits, reads only the source
 * whose mask (0x5 or 0x6) matches, then writes the views. invalidateAll sets 0x4, which matches
 * both masks, and the constructor calls it so the first pass fills everything.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.healtharchive.ArchiveDetail;
import com.sq580.doctor.ui.activity.healtharchive.ArchiveItemDetailTmp;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;

public class ActArchiveItemDetailBindingImpl extends ActArchiveItemDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 10 to 13 of the 14-slot array come from these ids; slots 0 to 9 hold the tagged
        // views, among them the root and the prescription container mboundView6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 10);
        sViewsWithIds.put(R.id.status_view_sv, 11);
        sViewsWithIds.put(R.id.archive_item_type, 12);
        sViewsWithIds.put(R.id.diagnose_title, 13);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView6;

    public ActArchiveItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActArchiveItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (CustomHead) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (StatusView) bindings[11]
        );
        // The id-only views (archiveItemType, diagnoseTitle, commonActionbar, statusViewSv) are
        // not cleared here, and executeBindings never writes to them.
        this.archiveItemDiagnose.setTag(null);
        this.archiveItemHospital.setTag(null);
        this.archiveItemIdcard.setTag(null);
        this.archiveItemPatient.setTag(null);
        this.archiveItemPrescription.setTag(null);
        this.archiveItemRemarks.setTag(null);
        this.archiveItemTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.prescriptionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so a full pass rewrites all nine bound
            // values: six from the item and three from the patient.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 9 and 7 match the ones the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (9 == variableId) {
            setArchiveItemDetailTmp((ArchiveItemDetailTmp) variable);
        } else if (7 == variableId) {
            setArchiveDetail((ArchiveDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArchiveItemDetailTmp(@Nullable ArchiveItemDetailTmp ArchiveItemDetailTmp) {
        this.mArchiveItemDetailTmp = ArchiveItemDetailTmp;
        synchronized (this) {
            // Example: calling only setArchiveItemDetailTmp leaves 0x1; 0x1 & 0x5 is nonzero so
            // the six item-level writes run, while 0x1 & 0x6 is zero so hospital, ID card and name
            // keep their text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setArchiveDetail(@Nullable ArchiveDetail ArchiveDetail) {
        this.mArchiveDetail = ArchiveDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs mid-pass raises a
        // bit for the next pass rather than having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArchiveItemDetailTmp archiveItemDetailTmp = mArchiveItemDetailTmp;
        String archiveDetailHospitalName = null;
        String archiveDetailIdCardNo = null;
        String archiveDetailName = null;
        String archiveItemDetailTmpDiagnose = null;
        String archiveItemDetailTmpPrescription = null;
        String archiveItemDetailTmpRemark = null;
        String archiveItemDetailTmpTime = null;
        // Defaults to false, so a null ArchiveItemDetailTmp makes the prescription container GONE.
        boolean archiveItemDetailTmpIsShowPrescription = false;
        int archiveItemDetailTmpIsShowPrescriptionVISIBLEGONE = 0;
        String archiveItemDetailTmpPrescriptionTitle = null;
        ArchiveDetail archiveDetail = mArchiveDetail;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null item leaves every item-level string null, and those TextViews receive null.
            if (archiveItemDetailTmp != null) {
                // read archiveItemDetailTmp::prescription
                archiveItemDetailTmpPrescription = archiveItemDetailTmp.getPrescription();
                // read archiveItemDetailTmp::isShowPrescription
                archiveItemDetailTmpIsShowPrescription = archiveItemDetailTmp.getIsShowPrescription();
                // read archiveItemDetailTmp::prescriptionTitle
                archiveItemDetailTmpPrescriptionTitle = archiveItemDetailTmp.getPrescriptionTitle();
                // read archiveItemDetailTmp::diagnose
                archiveItemDetailTmpDiagnose = archiveItemDetailTmp.getDiagnose();
                // read archiveItemDetailTmp::remark
                archiveItemDetailTmpRemark = archiveItemDetailTmp.getRemark();
                // read archiveItemDetailTmp::time
                archiveItemDetailTmpTime = archiveItemDetailTmp.getTime();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (archiveItemDetailTmpIsShowPrescription) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read archiveItemDetailTmp.isShowPrescription ? View.VISIBLE : View.GONE
            archiveItemDetailTmpIsShowPrescriptionVISIBLEGONE = ((archiveItemDetailTmpIsShowPrescription) ? (View.VISIBLE) : (View.GONE));
        }
        // Both templates are filled even when archiveDetail is null, with null as the format
        // argument, so the ID-card and name views always get template text; the hospital view gets
        // the raw value.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null ArchiveDetail leaves hospital, ID card and name null before the templates are
            // applied.
            if (archiveDetail != null) {
                // read archiveDetail.hospitalName
                archiveDetailHospitalName = archiveDetail.getHospitalName();
                // read archiveDetail.idCardNo
                archiveDetailIdCardNo = archiveDetail.getIdCardNo();
                // read archiveDetail.name
                archiveDetailName = archiveDetail.getName();
            }


            // read @string/archive_detail_patient_idcard
            archiveDetailIdCardNo = archiveItemIdcard.getResources().getString(R.string.archive_detail_patient_idcard, archiveDetailIdCardNo);
            // read @string/archive_detail_patient_name
            archiveDetailName = archiveItemPatient.getResources().getString(R.string.archive_detail_patient_name, archiveDetailName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.archiveItemDiagnose, archiveItemDetailTmpDiagnose);
            TextViewBindingAdapter.setText(this.archiveItemPrescription, archiveItemDetailTmpPrescription);
            TextViewBindingAdapter.setText(this.archiveItemRemarks, archiveItemDetailTmpRemark);
            TextViewBindingAdapter.setText(this.archiveItemTime, archiveItemDetailTmpTime);
            // mboundView6 wraps the prescription section; GONE removes it from the layout instead
            // of leaving blank space, while the title and prescription text inside are still set.
            this.mboundView6.setVisibility(archiveItemDetailTmpIsShowPrescriptionVISIBLEGONE);
            TextViewBindingAdapter.setText(this.prescriptionTitle, archiveItemDetailTmpPrescriptionTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The hospital name is shown as it is, while the ID card and name get the formatted
            // strings built above.
            TextViewBindingAdapter.setText(this.archiveItemHospital, archiveDetailHospitalName);
            TextViewBindingAdapter.setText(this.archiveItemIdcard, archiveDetailIdCardNo);
            TextViewBindingAdapter.setText(this.archiveItemPatient, archiveDetailName);
        }
    }
}
