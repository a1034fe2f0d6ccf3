/*
 * Connects the insurance settings layout to an InsuranceSettingActivity so that taps on five views
 * reach the activity's onClick. Those views are the about, change-password, clear-cache and
 * telephone rows and the exit text. The constructor spreads seven mapped views over the parent's
 * fields and marks everything dirty. setAct, or setVariable with id 3, stores the activity and
 * sets a dirty bit. executeBindings consumes the bits and installs one shared listener on all five
 * views. The dirty-flag word, accessed under a lock on this, is the state the setters and
 * executeBindings share.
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

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.insurance.setting.InsuranceSettingActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;

public class ActInsuranceSettingBindingImpl extends ActInsuranceSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the action bar is found by resource id, and it goes to slot 6; the other views come
     * from their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActInsuranceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root, 1 is changePswLl, 2 is clearCacheLl, 3 is telLl, 4
        // is aboutLl, 5 is exitTv, and 6 is the action bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActInsuranceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order, so each cast picks its slot by
        // index; for example, aboutLl comes from slot 4 and telLl from slot 3.
        super(bindingComponent, root, 0
            , (SettingLayout) bindings[4]
            , (SettingLayout) bindings[1]
            , (SettingLayout) bindings[2]
            , (CustomHead) bindings[6]
            , (TextView) bindings[5]
            , (SettingLayout) bindings[3]
            );
        // The binding tags were needed only during mapping and are cleared here; the action bar,
        // found by id, is left untouched.
        this.aboutLl.setTag(null);
        this.changePswLl.setTag(null);
        this.clearCacheLl.setTag(null);
        this.exitTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.telLl.setTag(null);
        setRootTag(root);
        // This triggers an initial bind even without setAct; until an activity is set, the five
        // views get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 0x2 overwrites the all-ones start value, leaving a single bit that
                // marks a full rebind.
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
            setAct((InsuranceSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable InsuranceSettingActivity Act) {
        // This sets bit 0x1, notifies observers of property 3 and schedules a rebind; the views
        // see the change only when executeBindings runs.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, because the local field count is 0, so this always
        // reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a concurrent setAct from
            // being lost; that call sets its bit again and requests a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;

        InsuranceSettingActivity act = mAct;

        // The mask 0x3 covers both the act bit and the full-invalidation bit, so setAct (0x1) and
        // invalidateAll (0x2) both lead to rebinding.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity leaves the listener null, and the views then lose their listeners.
            if (act != null) {
                    // read act::onClick
                actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener instance is shared by all five views, and the clicked view is handed to
            // the activity's onClick.
            this.aboutLl.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.changePswLl.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.clearCacheLl.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.exitTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.telLl.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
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
        public InsuranceSettingActivity value;
        /**
         * This reuses the single cached listener for the new activity; a null activity yields
         * null, so no listener is attached.
         */
        public OnClickListenerImpl setValue(InsuranceSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The call goes to the activity that setValue stored last.
            this.value.onClick(view);
        }
    }
}
