/*
 * Wraps the root LinearLayout of the epi confirm row without binding any data to it. The dirty
 * flag exists only so that the first requested rebind runs once and then hasPendingBindings
 * reports false.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDbEpiConfirmBindingImpl extends ItemDbEpiConfirmBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mboundView0;
    /**
     * Only bit 0x1 is used, set by invalidateAll.
     */
    public long mDirtyFlags = -1;

    public ItemDbEpiConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemDbEpiConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the single initial pass that clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, since the layout holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout
        synchronized (this) {
            // Clearing the flag is all a pass does. It makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
