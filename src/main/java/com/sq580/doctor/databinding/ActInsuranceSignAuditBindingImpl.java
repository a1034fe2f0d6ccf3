/*
 * Connects the insurance sign-audit layout to an InsuranceSignAuditActivity, and only the company
 * row receives click handling; the tab strip and view pager are just exposed as fields. The
 * constructor maps five views, passes them to the parent and schedules a full bind. setAct, or
 * setVariable with id 3, stores the activity and sets a dirty bit. executeBindings clears the bits
 * under a lock on this and attaches or removes the listener on the company row.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.insurance.sign.InsuranceSignAuditActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;
import com.sq580.lib.frame.wigets.viewpager.NoSlideViewPager;

public class ActInsuranceSignAuditBindingImpl extends ActInsuranceSignAuditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The action bar, tab layout and view pager are found by resource id, in slots 2, 3 and 4; the
     * root and the company row come from binding tags, in slots 0 and 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActInsuranceSignAuditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, laid out as shown by the casts below: 0 is the root, 1 is
        // companyLl, 2 is the action bar, 3 is the tab layout, and 4 is the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActInsuranceSignAuditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomHead) bindings[2]
            , (SettingLayout) bindings[1]
            , (SlidingTabLayout) bindings[3]
            , (NoSlideViewPager) bindings[4]
            );
        // Only the tag-mapped views, which are the company row and the root, have their binding
        // tags cleared; the id-mapped ones keep theirs.
        this.companyLl.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This requests the first bind, so the company row's listener is set, or left null, even
        // before setAct is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value with bit 0x2 alone, which still
                // passes the 0x3 check in executeBindings.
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
            setAct((InsuranceSignAuditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable InsuranceSignAuditActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // This marks bit 0x1 and requests a rebind; the company row's listener is replaced
            // only when executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, because the local field count is 0, so field changes are
        // never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset in one locked step, so a setAct that lands
            // mid-bind raises its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;

        InsuranceSignAuditActivity act = mAct;

        // For example, flags of 0x1 after setAct, or 0x2 after invalidateAll, give a non-zero
        // result against 0x3 and rebuild the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // When act is null, the listener stays null and the company row ends up with no click
            // listener.
            if (act != null) {
                    // read act::onClick
                actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The company row is the only view that gets a listener; the tabs and pager are left
            // alone.
            this.companyLl.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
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
        public InsuranceSignAuditActivity value;
        /**
         * This retargets the one cached listener; for a null activity it returns null so that no
         * listener is attached.
         */
        public OnClickListenerImpl setValue(InsuranceSignAuditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The call goes to the activity stored by the latest setValue.
            this.value.onClick(view);
        }
    }
}
