/*
 * Shows one form-history record on a details screen using the Android data binding library. Two
 * nullable objects feed the views: the record fills the date, doctor name, hospital, comment and
 * phone text views, and a list entry supplies the name placed in the title. Each setter stores its
 * object, sets its own dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock, recomputes only the groups whose bits are set and writes them to the views.
 * Bit 0x4, set by invalidateAll, is inside both group masks, so a full refresh redoes everything.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

/**
 * Views are reached through slots of the bindings array built by mapBindings; the text views fed
 * by data sit in slots 1 to 6, and the root sits in slot 0.
 */
public class ActHfHistoryDetailsBindingImpl extends ActHfHistoryDetailsBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot index for views that have ids but no bound expressions: the action bar,
     * card, tips text, list and loading view take slots 7 to 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 7);
        sViewsWithIds.put(R.id.history_details_cv, 8);
        sViewsWithIds.put(R.id.phone_tips_tv, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.loading_view, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActHfHistoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 must cover the highest index used, 11; a smaller count would leave
        // the id-only views unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActHfHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the order of the superclass parameters, and zero local fields
        // are declared because nothing observable is watched.
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Clearing each tag that mapBindings used to find the view leaves no binding marker on
        // views that later code may tag.
        this.dateTv.setTag(null);
        this.doctorNameTv.setTag(null);
        this.hfTitleTv.setTag(null);
        this.hospitalNameTv.setTag(null);
        this.leaveMesTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneTv.setTag(null);
        // Links this binding to the root view so the library can find it from the view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any bits set earlier are folded into this full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; the casts throw ClassCastException if the
        // object has the wrong type.
        if (43 == variableId) {
            setFormHisData((com.sq580.doctor.entity.doc580.FormHisData.FormHisBean) variable);
        }
        else if (42 == variableId) {
            setFormHisBean((com.sq580.doctor.entity.doc580.FormHisListData.FormHisListBean) variable);
        }
        else {
            // Reports an id this layout does not declare, so the caller can tell that nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormHisData(@Nullable com.sq580.doctor.entity.doc580.FormHisData.FormHisBean FormHisData) {
        this.mFormHisData = FormHisData;
        synchronized(this) {
            // OR keeps bits already pending from the other setter, so both groups refresh in the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setFormHisBean(@Nullable com.sq580.doctor.entity.doc580.FormHisListData.FormHisListBean FormHisBean) {
        this.mFormHisBean = FormHisBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass marks a
            // new bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strToDateDateToStrFormHisDataDocdateDateDateToStrStrToDateFormHisDataDocdate = null;
        com.sq580.doctor.entity.doc580.FormHisData.FormHisBean formHisData = mFormHisData;
        com.sq580.doctor.entity.doc580.FormHisListData.FormHisListBean formHisBean = mFormHisBean;
        java.lang.String formHisDataDocname = null;
        java.lang.String formHisDataHostpital = null;
        java.lang.String formHisDataMobile = null;
        java.lang.String formHisDataDocdate = null;
        java.util.Date strToDateFormHisDataDocdate = null;
        java.lang.String formHisDataComment = null;
        java.lang.String formHisBeanName = null;
        boolean formHisBeanNameJavaLangObjectNull = false;
        java.lang.String formHisBeanNameJavaLangStringFormHisBeanNameAndroidContentResTResourcesGetStringR2131886347FormHisBeanName1 = null;

        // Mask 0x5 is record-changed or full refresh. After only setFormHisData the flags are 0x1:
        // 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only the record's five text views are
        // refreshed. The date is parsed with the pattern "yyyy-MM-dd" and reformatted with the
        // pattern held in the string resource health_record_result_date. This parse and reformat
        // run whether or not the record is null, and with a null record they get a null date
        // string.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null record every field stays null, and null is what reaches the text
                // views.
                if (formHisData != null) {
                    // read formHisData.docname
                    formHisDataDocname = formHisData.getDocname();
                    // read formHisData.hostpital
                    formHisDataHostpital = formHisData.getHostpital();
                    // read formHisData.mobile
                    formHisDataMobile = formHisData.getMobile();
                    // read formHisData.docdate
                    formHisDataDocdate = formHisData.getDocdate();
                    // read formHisData.comment
                    formHisDataComment = formHisData.getComment();
                }


                // read TimeUtil.strToDate(formHisData.docdate, "yyyy-MM-dd")
                strToDateFormHisDataDocdate = com.sq580.lib.frame.utils.TimeUtil.strToDate(formHisDataDocdate, "yyyy-MM-dd");
                // read TimeUtil.dateToStr(TimeUtil.strToDate(formHisData.docdate, "yyyy-MM-dd"), dateTv.getResources().getString(R.string.health_record_result_date))
                strToDateDateToStrFormHisDataDocdateDateDateToStrStrToDateFormHisDataDocdate = com.sq580.lib.frame.utils.TimeUtil.dateToStr(strToDateFormHisDataDocdate, dateTv.getResources().getString(R.string.health_record_result_date));
        }
        // Mask 0x6 is list-entry-changed or full refresh; only the title depends on it.
        if ((dirtyFlags & 0x6L) != 0) {



                // read (formHisBean != null) ? formHisBean.getName() : null
                formHisBeanNameJavaLangObjectNull = (formHisBean) != (null);
                // A null list entry leaves the name null, and that null is still passed as the
                // format argument of the health_record_result string.
                if (formHisBeanNameJavaLangObjectNull) {

                        // read (formHisBean.name)
                        formHisBeanName = formHisBean.getName();
                }


                // read hfTitleTv.getResources().getString(R.string.health_record_result, (formHisBean != null) ? formHisBean.getName() : null)
                formHisBeanNameJavaLangStringFormHisBeanNameAndroidContentResTResourcesGetStringR2131886347FormHisBeanName1 = hfTitleTv.getResources().getString(R.string.health_record_result, formHisBeanName);
        }

        // The same mask as the compute step, so the views are written only when their values were
        // recomputed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, strToDateDateToStrFormHisDataDocdateDateDateToStrStrToDateFormHisDataDocdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorNameTv, formHisDataDocname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalNameTv, formHisDataHostpital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveMesTv, formHisDataComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, formHisDataMobile);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hfTitleTv, formHisBeanNameJavaLangStringFormHisBeanNameAndroidContentResTResourcesGetStringR2131886347FormHisBeanName1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formHisData
        flag 1 (0x2L): formHisBean
        flag 2 (0x4L): null
    flag mapping end*/
}
