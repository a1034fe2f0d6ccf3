/*
 * Concrete binding for a layout with no binding expressions. It maps the root and three id'd
 * views, clears the root tag and keeps the dirty-flag bookkeeping that the framework's rebind
 * cycle expects. setAct stores the activity without flagging a rebind, and executeBindings only
 * clears the flags, so a binding pass changes nothing on screen.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ActBfMeasureBindingImpl extends ActBfMeasureBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.custom_head, 1);
        sViewsWithIds.put(R.id.item_select, 2);
        sViewsWithIds.put(R.id.bf_measure_loading_iv, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActBfMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActBfMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding defines.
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
        // 3 is the id for act; every other id reports false.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.toolkit.bf.BfMeasureActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable com.sq580.doctor.ui.activity.toolkit.bf.BfMeasureActivity Act) {
        // Neither a dirty bit nor notifyPropertyChanged is set here, because no step in
        // executeBindings reads the activity.
        this.mAct = Act;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With the mask at zero, hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
