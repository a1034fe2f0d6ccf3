/*
 * Binds a layout whose only view is a root Space and which declares no variables, so a rebind just
 * clears the dirty flag. The constructor maps that one view, clears its tag and calls
 * invalidateAll, which sets bit 0x1 and schedules a rebind. executeBindings then resets the flags,
 * and from then on hasPendingBindings reports false. setVariable returns true for any id without
 * storing the value.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public class ItemDbEpiIntervalBindingImpl extends ItemDbEpiIntervalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final Space mboundView0;

    public ItemDbEpiIntervalBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The view count of 1 means bindings[0] is the root Space; both tables are null because
        // the layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemDbEpiIntervalBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (Space)bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag slot is free
        // for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout has, so it stands for a full refresh.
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // With no variables declared, every id is accepted and the value is dropped, so callers
        // can't tell an unknown id from a known one.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
