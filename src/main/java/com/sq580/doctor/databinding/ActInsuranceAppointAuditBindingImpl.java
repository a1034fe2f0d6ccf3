/*
 * Binds the audit screen's layout to its activity: the views are located once, and the only bound
 * behaviour routes clicks on the company row to the activity's onClick. setAct stores the
 * activity, marks bit 0x1 dirty and requests a rebind, while invalidateAll marks bit 0x2.
 * executeBindings later snapshots and clears those bits and, when either is set, wires the click
 * listener. The dirty flags are read and written under the instance lock because setters and the
 * rebind pass may run on different threads.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.doctor.R;

public class ActInsuranceAppointAuditBindingImpl extends ActInsuranceAppointAuditBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag, each mapped to its slot in the bindings
        // array: action bar at 2, tabs at 3, pager at 4. Slots 0 and 1 are filled from the tags on
        // the root and on the company row.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActInsuranceAppointAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots because the highest slot used is 4; mapBindings walks the view tree once and
        // fills the array handed to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActInsuranceAppointAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[2]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (com.sq580.lib.frame.wigets.viewpager.NoSlideViewPager) bindings[4]
            );
        // Clears the binding tag mapBindings relied on to find this view, now that the view is
        // held in a field.
        this.companyLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the 0x2 bit set, replacing the all-ones initial value, so the first
        // executeBindings pass runs every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts or observed fields, so the dirty bits alone decide the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id setAct itself passes to notifyPropertyChanged; any other id returns false so
        // the caller knows the variable does not belong to this layout.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.insurance.appoint.InsuranceAppointAuditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.sq580.doctor.ui.activity.insurance.appoint.InsuranceAppointAuditActivity Act) {
        this.mAct = Act;
        synchronized(this) {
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
            // Snapshot and clear under the lock: a setAct that arrives during the pass sets its
            // bit again and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.ui.activity.insurance.appoint.InsuranceAppointAuditActivity act = mAct;
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener object is created once and reused; setValue points it at the current
            // activity and returns it. With a null activity the local stays null, so the company
            // row ends up with no click listener.
            if (act != null) {
                // read Act::onClick
                actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
            }
        }
        // 0x3 covers both the activity bit and the full-rebind bit; for example, after only setAct
        // the flags are 0x1, and 0x1 & 0x3 = 0x1, so the listener is reset.
        if ((dirtyFlags & 0x3L) != 0) {
            this.companyLl.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.doctor.ui.activity.insurance.appoint.InsuranceAppointAuditActivity value;
        public OnClickListenerImpl setValue(com.sq580.doctor.ui.activity.insurance.appoint.InsuranceAppointAuditActivity value) {
            this.value = value;
            // Returning null for a null activity makes the caller install no listener, because
            // onClick calls its target without a null check.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

            this.value.onClick(arg0);
        }
    }
}
