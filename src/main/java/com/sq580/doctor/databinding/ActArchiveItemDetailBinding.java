/*
 * Declares the binding surface of the act_archive_item_detail layout: twelve views, which are
 * TextViews for patient, ID card, hospital, time, type, diagnosis, prescription and remarks plus
 * two titles, a CustomHead action bar and a StatusView. It also declares two variables, an
 * ArchiveItemDetailTmp and an ArchiveDetail, whose setters a subclass supplies. The constructor
 * only stores the views it is handed, so a subclass must pass them in parameter order. The
 * three-argument inflate takes DataBindingUtil's default component and forwards to the
 * four-argument form, which inflates the layout through ViewDataBinding.inflateInternal.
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

import com.sq580.doctor.R;
import com.sq580.doctor.entity.healtharchive.ArchiveDetail;
import com.sq580.doctor.ui.activity.healtharchive.ArchiveItemDetailTmp;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;

public abstract class ActArchiveItemDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView archiveItemDiagnose;
    @NonNull
    public final TextView archiveItemHospital;
    @NonNull
    public final TextView archiveItemIdcard;
    @NonNull
    public final TextView archiveItemPatient;
    @NonNull
    public final TextView archiveItemPrescription;
    @NonNull
    public final TextView archiveItemRemarks;
    @NonNull
    public final TextView archiveItemTime;
    @NonNull
    public final TextView archiveItemType;
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final TextView diagnoseTitle;
    @NonNull
    public final TextView prescriptionTitle;
    @NonNull
    public final StatusView statusViewSv;
    /**
     * Read by the subclass for item-level fields (time, diagnosis, prescription, remarks), and set
     * through setArchiveItemDetailTmp.
     */
    public ArchiveItemDetailTmp mArchiveItemDetailTmp;
    /**
     * Supplies patient-level fields (hospital, ID card, name) to the subclass's binding pass, and
     * is set through setArchiveDetail.
     */
    public ArchiveDetail mArchiveDetail;

    public ActArchiveItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView archiveItemDiagnose
            , TextView archiveItemHospital
            , TextView archiveItemIdcard
            , TextView archiveItemPatient
            , TextView archiveItemPrescription
            , TextView archiveItemRemarks
            , TextView archiveItemTime
            , TextView archiveItemType
            , CustomHead commonActionbar
            , TextView diagnoseTitle
            , TextView prescriptionTitle
            , StatusView statusViewSv
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged, and the twelve views are assigned
        // only after that call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.archiveItemDiagnose = archiveItemDiagnose;
        this.archiveItemHospital = archiveItemHospital;
        this.archiveItemIdcard = archiveItemIdcard;
        this.archiveItemPatient = archiveItemPatient;
        this.archiveItemPrescription = archiveItemPrescription;
        this.archiveItemRemarks = archiveItemRemarks;
        this.archiveItemTime = archiveItemTime;
        this.archiveItemType = archiveItemType;
        this.commonActionbar = commonActionbar;
        this.diagnoseTitle = diagnoseTitle;
        this.prescriptionTitle = prescriptionTitle;
        this.statusViewSv = statusViewSv;
    }

    public abstract void setArchiveItemDetailTmp(@Nullable ArchiveItemDetailTmp ArchiveItemDetailTmp);

    public abstract void setArchiveDetail(@Nullable ArchiveDetail ArchiveDetail);

    @NonNull
    public static ActArchiveItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null and is forwarded to inflateInternal along with root and attachToRoot.
     */
    public static ActArchiveItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_archive_item_detail, root, attachToRoot, component);
    }
}
