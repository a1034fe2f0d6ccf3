/*
 * Binds the service package management layout, a root LinearLayout holding a CustomHead, a
 * StatusView and a SlideDropDownMenu, to its abstract binding type. The constructor maps the
 * inflated view tree into a four-slot array, passes slots 1 to 3 to the superclass and keeps slot
 * 0 as the root, then marks a pass pending. The one variable, reached through setVariable with id
 * 58, is only stored, and executeBindings just clears the dirty flags, so no view state is written
 * here.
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

public class ActServicePackageManageBindingImpl extends ActServicePackageManageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the slot numbers must match the indices
     * cast in the three-argument constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 1);
        sViewsWithIds.put(R.id.drop_menu_sv, 2);
        sViewsWithIds.put(R.id.top_drop_down_menu, 3);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActServicePackageManageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActServicePackageManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[1]
                , (com.sq580.lib.frame.wigets.statusview.StatusView) bindings[2]
                , (com.sq580.lib.frame.wigets.dropdownmenu.SlideDropDownMenu) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view in the inflated tree.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced; the nonzero value keeps
            // hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setInitDataSuccess((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInitDataSuccess(@Nullable Boolean InitDataSuccess) {
        this.mInitDataSuccess = InitDataSuccess;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
