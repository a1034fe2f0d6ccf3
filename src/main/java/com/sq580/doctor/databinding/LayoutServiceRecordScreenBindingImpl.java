/*
 * Binds the service-record screening layout to a history request body and a history list activity.
 * The body's service status, evaluate status and start and end times are pushed into text views
 * through ServicePackageAdapter, and clicks on eleven views are forwarded to the activity's
 * onClick. Setters and observed property changes only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates just the
 * views whose mask matches. The body is registered as observable field 0, so its property changes
 * arrive through onFieldChange and onChangeBody and set narrower bits than a whole new body does.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutServiceRecordScreenBindingImpl extends LayoutServiceRecordScreenBinding {

    /**
     * Both static tables are null, so mapBindings collects views only by their binding tags, with
     * no included layouts and no views captured by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root NestedScrollView at bindings[0]; executeBindings never touches it, and only its tag is
     * cleared in the constructor.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Cached click wrapper, created on the first bind with a non-null act and reused afterwards;
     * setValue only swaps the activity it forwards to.
     */
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public LayoutServiceRecordScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 12 views from the inflated root into an array, indexes 0 to 11, which the next
        // constructor casts to the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutServiceRecordScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single slot 0 that setBody
        // registers the body in.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.screenAbnormalTv.setTag(null);
        this.screenCompleteTv.setTag(null);
        this.screenConfirmAllTv.setTag(null);
        this.screenConfirmedTv.setTag(null);
        this.screenEndTimeTv.setTag(null);
        this.screenEvaluateAllTv.setTag(null);
        this.screenHaveEvaluateTv.setTag(null);
        this.screenNoEvaluateTv.setTag(null);
        this.screenResetUtv.setTag(null);
        this.screenStartTimeTv.setTag(null);
        this.screenUnconfirmedTv.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass fills every view; it
        // overwrites the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x40, the bit every mask in
                // executeBindings includes, so a full rebind refreshes all views whatever bits
                // were pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is set, that is, between a setter or field change
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 12 goes to setBody and 3 to setAct, each with an unchecked
        // cast, so a value of the wrong type throws ClassCastException; any other id returns false
        // and changes nothing.
        if (12 == variableId) {
            setBody((com.sq580.doctor.entity.netbody.sq580.servicepackage.GetServicePkgHistoryBody) variable);
        }
        else if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.servicepackage.history.ServicePkgHistoryListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBody(@Nullable com.sq580.doctor.entity.netbody.sq580.servicepackage.GetServicePkgHistoryBody Body) {
        // Registers the new body as observable slot 0, replacing any previous registration in that
        // slot, before storing it, so later property changes on it reach onFieldChange.
        updateRegistration(0, Body);
        this.mBody = Body;
        synchronized(this) {
            // Bit 0x1 is in every body mask, so a new body re-reads all four body properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.sq580.doctor.ui.activity.servicepackage.history.ServicePkgHistoryListActivity Act) {
        // The activity is stored but not registered as observable, so only a new setAct call
        // rebinds the listeners; a change inside the activity does not.
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x2 appears only in the 0x42 mask, so a new activity rebinds the click listeners
            // and leaves the text views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the body, is observed; any other id returns false, meaning no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBody((com.sq580.doctor.entity.netbody.sq580.servicepackage.GetServicePkgHistoryBody) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBody(com.sq580.doctor.entity.netbody.sq580.servicepackage.GetServicePkgHistoryBody Body, int fieldId) {
        // Maps a body property id to its dirty bit and returns true so a rebind is scheduled: 0
        // for the whole object sets 0x1, 98 sets 0x4, 38 sets 0x8, 107 sets 0x10 and 37 sets 0x20;
        // any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets its bits afresh and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies fields into locals so the whole pass works on one body and one activity; the read
        // values stay null when the body is null or their bit is clear.
        com.sq580.doctor.entity.netbody.sq580.servicepackage.GetServicePkgHistoryBody body = mBody;
        java.lang.Long bodyStartTime = null;
        java.lang.String bodyEvaluateStatus = null;
        java.lang.String bodyServiceStatus = null;
        com.sq580.doctor.ui.activity.servicepackage.history.ServicePkgHistoryListActivity act = mAct;
        java.lang.Long bodyEndTime = null;
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;

        // 0x7d is every bit except the act bit 0x2, so a pass caused only by setAct skips all body
        // reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Each read has its own mask: 0x61 is endTime 0x20 plus body 0x1 plus full 0x40, so
            // dirtyFlags 0x20 reads only endTime, while 0x1 reads all four properties.
            if (((dirtyFlags & 0x61L) != 0) && (body != null)) {
                    // read body.endTime
                    bodyEndTime = body.getEndTime();
            }
            if (((dirtyFlags & 0x51L) != 0) && (body != null)) {
                    // read body.startTime
                    bodyStartTime = body.getStartTime();
            }
            if (((dirtyFlags & 0x49L) != 0) && (body != null)) {
                    // read body.evaluateStatus
                    bodyEvaluateStatus = body.getEvaluateStatus();
            }
            if (((dirtyFlags & 0x45L) != 0) && (body != null)) {
                    // read body.serviceStatus
                    bodyServiceStatus = body.getServiceStatus();
            }
        }
        // With a null act this block is skipped, so the listener stays null and the block below
        // clears every click listener.
        if (((dirtyFlags & 0x42L) != 0) && (act != null)) {
            actOnClickAndroidViewViewOnClickListener = this.mActOnClickAndroidViewViewOnClickListener;
            if (actOnClickAndroidViewViewOnClickListener == null) {
                actOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mActOnClickAndroidViewViewOnClickListener = actOnClickAndroidViewViewOnClickListener;
            }
            // setValue returns the same cached wrapper after pointing it at the new activity, so
            // the views keep one listener instance across activity changes.
            actOnClickAndroidViewViewOnClickListener = actOnClickAndroidViewViewOnClickListener.setValue(act);
        }

        // Runs on 0x42 even when act is null, so clearing the activity removes the listeners
        // instead of leaving the old ones attached.
        if ((dirtyFlags & 0x42L) != 0) {

            this.screenAbnormalTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.screenCompleteTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.screenConfirmAllTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.screenConfirmedTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.screenEndTimeTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.screenEvaluateAllTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.screenHaveEvaluateTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.screenNoEvaluateTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.screenResetUtv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.screenStartTimeTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.screenUnconfirmedTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // All four status views receive the same serviceStatus and differ only in the fixed
            // last argument passed to the adapter; null is passed when the body is null.
            com.sq580.doctor.util.dbadapter.ServicePackageAdapter.setServiceItemServiceStatus(this.screenAbnormalTv, bodyServiceStatus, "1");
            com.sq580.doctor.util.dbadapter.ServicePackageAdapter.setServiceItemServiceStatus(this.screenConfirmAllTv, bodyServiceStatus, null);
            com.sq580.doctor.util.dbadapter.ServicePackageAdapter.setServiceItemServiceStatus(this.screenConfirmedTv, bodyServiceStatus, "2");
            com.sq580.doctor.util.dbadapter.ServicePackageAdapter.setServiceItemServiceStatus(this.screenUnconfirmedTv, bodyServiceStatus, "0");
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // End time goes to screenEndTimeTv through setScreenStartTime with last argument 2,
            // while the start time below uses 1; a null body passes a null Long.
            com.sq580.doctor.util.dbadapter.ServicePackageAdapter.setScreenStartTime(this.screenEndTimeTv, bodyEndTime, 2);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The three evaluate views share bodyEvaluateStatus in the same way the status views
            // share bodyServiceStatus.
            com.sq580.doctor.util.dbadapter.ServicePackageAdapter.setServiceItemServiceStatus(this.screenEvaluateAllTv, bodyEvaluateStatus, null);
            com.sq580.doctor.util.dbadapter.ServicePackageAdapter.setServiceItemServiceStatus(this.screenHaveEvaluateTv, bodyEvaluateStatus, "1");
            com.sq580.doctor.util.dbadapter.ServicePackageAdapter.setServiceItemServiceStatus(this.screenNoEvaluateTv, bodyEvaluateStatus, "0");
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.sq580.doctor.util.dbadapter.ServicePackageAdapter.setScreenStartTime(this.screenStartTimeTv, bodyStartTime, 1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.doctor.ui.activity.servicepackage.history.ServicePkgHistoryListActivity value;
        public OnClickListenerImpl setValue(com.sq580.doctor.ui.activity.servicepackage.history.ServicePkgHistoryListActivity value) {
            this.value = value;
            // Returns null for a null value, so callers set a null listener rather than a wrapper
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the activity's onClick.
            this.value.onClick(arg0); 
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): body
        flag 1 (0x2L): act
        flag 2 (0x4L): body.serviceStatus
        flag 3 (0x8L): body.evaluateStatus
        flag 4 (0x10L): body.startTime
        flag 5 (0x20L): body.endTime
        flag 6 (0x40L): null
    flag mapping end*/
}
