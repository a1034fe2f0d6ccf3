/*
 * Binds the chat layout to its activity so that taps on the send button reach the activity's
 * onClick. setAct stores the activity, sets dirty bit 0x1 and requests a rebind, and the
 * constructor's invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under
 * the lock and, if either is set, installs or clears the send button's listener. The message list
 * and input are only exposed as fields and carry no bindings here.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.doctor.R;

public class ActInsuranceChatBindingImpl extends ActInsuranceChatBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Action bar, list and input are found by id at slots 2, 3 and 4; slot 0 (the root) and
        // slot 1 (the send button) come from binding tags.
        sViewsWithIds.put(R.id.common_actionbar, 2);
        sViewsWithIds.put(R.id.optimum_rv, 3);
        sViewsWithIds.put(R.id.content_ed, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActInsuranceChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActInsuranceChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the input is slot 4 and the list slot 3, while
        // the send button is slot 1.
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView) bindings[3]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag mapBindings used to find the send button.
        this.sendUtv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single full-rebind bit, so the
                // first pass sets the listener whether or not setAct has run.
                mDirtyFlags = 0x2L;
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
        // Id 3 matches the one setAct passes to notifyPropertyChanged; other ids are rejected with
        // false.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.insurance.chat.InsuranceChatActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.sq580.doctor.ui.activity.insurance.chat.InsuranceChatActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // OR-ing keeps any bit already pending; for example, 0x2 | 0x1 = 0x3 before the first
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Snapshot and clear together, so a setAct during the pass re-marks the flags and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.ui.activity.insurance.chat.InsuranceChatActivity act = mAct;
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener instance is reused across passes; a null activity leaves the local
            // null, so the send button loses its listener.
            if (act != null) {
                // read Act::onClick
                actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.sendUtv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.doctor.ui.activity.insurance.chat.InsuranceChatActivity value;
        public OnClickListenerImpl setValue(com.sq580.doctor.ui.activity.insurance.chat.InsuranceChatActivity value) {
            this.value = value;
            // A null return stops a listener with no target from being installed, since onClick
            // calls the target without a check.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

            this.value.onClick(arg0);
        }
    }
}
