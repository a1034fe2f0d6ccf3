/*
 * Connects the insurance service screen's layout to an InsuranceServiceActivity so that taps on
 * its two clickable rows reach the activity's onClick. The constructor maps the inflated views
 * into a five-slot array, passes them to the parent binding and marks the whole binding dirty.
 * setAct, or setVariable with id 3, stores the activity and sets a dirty bit. executeBindings
 * later reads and clears those bits and puts one shared listener on both rows. The dirty-flag word
 * is the only state the setters and executeBindings share, and every access to it locks on this.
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
import com.sq580.doctor.ui.activity.insurance.service.InsuranceServiceActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;
import com.sq580.lib.frame.wigets.statusview.StatusView;

public class ActInsuranceServiceBindingImpl extends ActInsuranceServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id rather than by binding tag, and each is given its slot
     * in the bindings array: the action bar goes to slot 3 and the status view to slot 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 3);
        sViewsWithIds.put(R.id.status_view, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActInsuranceServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: slot 0 is the root LinearLayout, slots 1 and 2 are the two
        // clickable rows, and slots 3 and 4 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActInsuranceServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SettingLayout) bindings[2]
            , (CustomHead) bindings[3]
            , (SettingLayout) bindings[1]
            , (StatusView) bindings[4]
            );
        // The tags were needed only to find these views during mapping, so they are cleared once
        // the views are held in fields.
        this.appointTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signTv.setTag(null);
        setRootTag(root);
        // This schedules the first bind, so listeners are applied even if setAct is never called;
        // with act still null, that pass installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value is replaced by bit
                // 0x2, the full-invalidation bit, which alone passes the 0x3 test in
                // executeBindings.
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
        // 3 is the id of the "act" variable
        if (3 == variableId) {
            setAct((InsuranceServiceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable InsuranceServiceActivity Act) {
        // This only records the activity and sets bit 0x1; the listeners change later, when the
        // scheduled rebind runs executeBindings.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setAct that arrives during a
            // bind sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;

        InsuranceServiceActivity act = mAct;

        // Either bit triggers this: after setAct alone the flags are 0x1, and 0x1 & 0x3 is
        // non-zero; after invalidateAll they are 0x2, which is also non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null act, the listener stays null, and both rows are bound with no click
            // listener.
            if (act != null) {
                    // read act::onClick
                actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both rows get the same listener instance, and the tapped view is passed through to
            // the activity's onClick.
            this.appointTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.signTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
        @Nullable
        public InsuranceServiceActivity value;
        /**
         * This points the single cached listener at a new activity and returns it, or returns null
         * for a null activity so that the views get no listener.
         */
        public OnClickListenerImpl setValue(InsuranceServiceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The call goes to whichever activity setValue stored last.
            this.value.onClick(view);
        }
    }
}
