/*
 * Wires the history record layout to its header, list and root layout, and accepts the activity as
 * variable 3 without binding it to any view. mapBindings fills three slots, and the constructor
 * casts them and triggers a first rebind through invalidateAll. executeBindings only clears the
 * shared dirty flags, since no view depends on a variable.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ActMeasureHistoryRecordBindingImpl extends ActMeasureHistoryRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 1);
        sViewsWithIds.put(R.id.optimum_rv, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActMeasureHistoryRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root goes in 0 and the two id-mapped views go in 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActMeasureHistoryRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[1]
            , (com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-rebind flag; bit 0 belongs to act.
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
        // Any id other than 3 returns false so the caller can tell the variable does not belong to
        // this layout.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.toolkit.historyrecord.MeasureHistoryRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.sq580.doctor.ui.activity.toolkit.historyrecord.MeasureHistoryRecordActivity Act) {
        // Stores the activity without setting a flag or requesting a rebind, because no view reads
        // it.
        this.mAct = Act;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind; after this, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
    flag mapping end*/
}
