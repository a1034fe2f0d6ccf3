/*
 * Binds a ServiceItem and a click listener to the service record layout. Each setter stores its
 * value, ORs in a dirty bit (0x1 for the listener, 0x2 for the item), notifies property listeners
 * and schedules a rebind. executeBindings then takes the bits under the lock and updates only what
 * changed. The item's completed count, total and status go through
 * ServicePackageUtil.checkServiceCanAdd, whose result shows or hides addServiceTv. The listener
 * reaches the same view through a reused OnClickListenerImpl, while the recycler view and the
 * action bar are only exposed and never written here.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItem;

public class ActServiceRecordBindingImpl extends ActServiceRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 are found by id. Slot 1, addServiceTv, is found through the tag that the
     * constructor clears, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 2);
        sViewsWithIds.put(R.id.optimum_rv, 3);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    // listeners
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActServiceRecordBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActServiceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[1]
                , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[2]
                , (com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView) bindings[3]
        );
        this.addServiceTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both the 0x5 and 0x6 masks, so the next pass sets both the listener and
            // the visibility.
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
     * Maps id 21 to setClick and id 96 to setServiceItem; any other id returns false and leaves
     * the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (96 == variableId) {
            setServiceItem((ServiceItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setServiceItem(@Nullable ServiceItem ServiceItem) {
        this.mServiceItem = ServiceItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners registered for property 96 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together means a setter that races with this pass does
        // not lose its bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.sq580.doctor.entity.sq580.servicepackage.ServiceItem serviceItem = mServiceItem;
        int androidxDatabindingViewDataBindingSafeUnboxServiceItemItemCompleteServiceItemServiceStatusServiceItemItemTotal = 0;
        OnClickListenerImpl androidViewViewOnClickListenerClick = null;
        int serviceItemItemTotal = 0;
        boolean comSq580DoctorUtilServicePackageUtilCheckServiceCanAddServiceItemItemCompleteServiceItemServiceStatusServiceItemItemTotal = false;
        int serviceItemServiceStatus = 0;
        int serviceItemItemComplete = 0;

        // Example: setClick alone gives dirtyFlags 0x1. Then 0x1 & 0x5 is nonzero, so the listener
        // is rebuilt, and 0x1 & 0x6 is 0, so the visibility is not recomputed.
        if ((dirtyFlags & 0x5L) != 0) {


                if (click != null) {
                    // read click::onClick
                    androidViewViewOnClickListenerClick = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves all three numbers at 0, and checkServiceCanAdd is still
                // called with 0, 0 and 0.
                if (serviceItem != null) {
                    // read serviceItem.itemComplete
                    serviceItemItemComplete = serviceItem.getItemComplete();
                    // read serviceItem.serviceStatus
                    serviceItemServiceStatus = serviceItem.getServiceStatus();
                    // read serviceItem.itemTotal
                    serviceItemItemTotal = serviceItem.getItemTotal();
                }


                // read com.sq580.doctor.util.ServicePackageUtil.checkServiceCanAdd(serviceItem.itemComplete, serviceItem.itemTotal, serviceItem.serviceStatus)
                comSq580DoctorUtilServicePackageUtilCheckServiceCanAddServiceItemItemCompleteServiceItemServiceStatusServiceItemItemTotal = com.sq580.doctor.util.ServicePackageUtil.checkServiceCanAdd(serviceItemItemComplete, serviceItemItemTotal, serviceItemServiceStatus);
            if((dirtyFlags & 0x6L) != 0) {
                if(comSq580DoctorUtilServicePackageUtilCheckServiceCanAddServiceItemItemCompleteServiceItemServiceStatusServiceItemItemTotal) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read com.sq580.doctor.util.ServicePackageUtil.checkServiceCanAdd(serviceItem.itemComplete, serviceItem.itemTotal, serviceItem.serviceStatus) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxServiceItemItemCompleteServiceItemServiceStatusServiceItemItemTotal = ((comSq580DoctorUtilServicePackageUtilCheckServiceCanAddServiceItemItemCompleteServiceItemServiceStatusServiceItemItemTotal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null click gives a null listener here, which clears the handler on addServiceTv.
            this.addServiceTv.setOnClickListener(androidViewViewOnClickListenerClick);
        }
        // true from checkServiceCanAdd becomes VISIBLE and false becomes GONE, so a hidden button
        // takes no layout space.
        if ((dirtyFlags & 0x6L) != 0) {

            this.addServiceTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxServiceItemItemCompleteServiceItemServiceStatusServiceItemItemTotal);
        }
    }
    /**
     * Wraps the caller's listener in one reused object, so passing a new listener to setClick only
     * swaps the held value before the wrapper is installed again.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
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
        flag 0 (0x1L): click
        flag 1 (0x2L): serviceItem
    flag mapping end*/
}
