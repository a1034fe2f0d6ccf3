/*
 * Pushes a ServiceItemDetail and a ServiceRecordAbnormalActivity into the abnormal service record
 * layout. Each setter stores its value, ORs in its own dirty bit, notifies property listeners and
 * schedules a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose inputs changed. The detail feeds three TextViews: the doctor name and the
 * remark go through formatted string resources, and the service time becomes a yyyy-MM-dd date.
 * The activity is wrapped in a reused OnClickListenerImpl on servicePkgUtv, so taps reach its
 * onClick.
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
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail;
import com.sq580.doctor.ui.activity.servicepackage.ServiceRecordAbnormalActivity;

public class ActServiceRecordAbnormalBindingImpl extends ActServiceRecordAbnormalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the action bar is found by id, in slot 5. Slots 1 to 4, the three text views and
     * servicePkgUtv, are located through the tags that the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 5);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    // listeners
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActServiceRecordAbnormalBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActServiceRecordAbnormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[5]
                , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.servicePkgUtv.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit above both variable bits, so it matches both masks, 0x5 and 0x6, and
            // the next pass refreshes every bound view.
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

    /**
     * Routes the generic id to the typed setter: 3 goes to setAct and 95 to setServiceDetail. Any
     * other id returns false so the caller knows it was not handled. A value of the wrong type for
     * a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setAct((ServiceRecordAbnormalActivity) variable);
        } else if (95 == variableId) {
            setServiceDetail((ServiceItemDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAct(@Nullable ServiceRecordAbnormalActivity Act) {
        this.mAct = Act;
        // ORing the bit under the same lock that executeBindings uses means the bit cannot be lost
        // between that method's read and reset.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setServiceDetail(@Nullable ServiceItemDetail ServiceDetail) {
        this.mServiceDetail = ServiceDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags inside one lock means a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceDetailRemark = null;
        java.lang.String serviceDetailDoctorName = null;
        com.sq580.doctor.ui.activity.servicepackage.ServiceRecordAbnormalActivity act = mAct;
        com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail serviceDetail = mServiceDetail;
        long serviceDetailServiceTime = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxServiceDetailServiceTime = null;
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;
        String actGetResourcesGetStringServiceDetailRemarkActAndroidUiActivityServiceRecordAbnormalActivityServicePkgDocAdvice = null;
        String actGetResourcesGetStringServiceDetailDoctorNameActAndroidUiActivityServiceRecordAbnormalActivityServicePkgItemDocName = null;

        // Mask 0x5 means act or full invalidation. For example, setServiceDetail alone gives 0x2,
        // and 0x2 & 0x5 is 0, so the listener is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null act the listener stays null, and the later setOnClickListener call
                // then clears any handler on servicePkgUtv.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // With a null detail, the remark and the name stay null and the time stays 0. That 0 is
        // formatted as the date, and null is passed as the argument to both string formats.
        if ((dirtyFlags & 0x6L) != 0) {



                if (serviceDetail != null) {
                    // read serviceDetail.remark
                    serviceDetailRemark = serviceDetail.getRemark();
                    // read serviceDetail.serviceTime
                    serviceDetailServiceTime = serviceDetail.getServiceTime();
                    // read serviceDetail.doctorName
                    serviceDetailDoctorName = serviceDetail.getDoctorName();
                }


                // read mboundView3.getResources().getString(R.string.service_pkg_doc_advice, serviceDetail.remark)
                actGetResourcesGetStringServiceDetailRemarkActAndroidUiActivityServiceRecordAbnormalActivityServicePkgDocAdvice = mboundView3.getResources().getString(R.string.service_pkg_doc_advice, serviceDetailRemark);


                // read TimeUtil.longToString(serviceDetail.serviceTime, "yyyy-MM-dd")
                androidxDatabindingViewDataBindingSafeUnboxServiceDetailServiceTime = com.sq580.lib.frame.utils.TimeUtil.longToString(serviceDetailServiceTime, "yyyy-MM-dd");


                // read mboundView1.getResources().getString(R.string.service_pkg_item_doc_name, serviceDetail.doctorName)
                actGetResourcesGetStringServiceDetailDoctorNameActAndroidUiActivityServiceRecordAbnormalActivityServicePkgItemDocName = mboundView1.getResources().getString(R.string.service_pkg_item_doc_name, serviceDetailDoctorName);
        }
        // All three texts come from the same detail read in this pass, so they are written
        // together under the same mask.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, actGetResourcesGetStringServiceDetailDoctorNameActAndroidUiActivityServiceRecordAbnormalActivityServicePkgItemDocName);
            TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxServiceDetailServiceTime);
            TextViewBindingAdapter.setText(this.mboundView3, actGetResourcesGetStringServiceDetailRemarkActAndroidUiActivityServiceRecordAbnormalActivityServicePkgDocAdvice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.servicePkgUtv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to the held activity. setValue returns null for a null activity, so the
     * wrapper is never installed while its value is null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public ServiceRecordAbnormalActivity value;
        public OnClickListenerImpl setValue(ServiceRecordAbnormalActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): serviceDetail
    flag mapping end*/
}
