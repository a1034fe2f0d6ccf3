/*
 * Connects the blood-sugar measurement layout to its views and holds a BSugarMeasureActivity
 * reference without binding anything from it. The constructor maps three slots, clears the root's
 * tag and schedules a first pass. executeBindings only resets the dirty flags, so a rebind never
 * changes a view. setAct stores the activity without marking a flag or requesting a rebind.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import com.sq580.doctor.R;

public class ActBsMeasureBindingImpl extends ActBsMeasureBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Action bar goes to slot 1 and loading image to slot 2. Slot 0, the root layout, comes
        // from its tag.
        sViewsWithIds.put(R.id.common_actionbar, 1);
        sViewsWithIds.put(R.id.bs_measure_loading_iv, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public ActBsMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the array size, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActBsMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the id for act. Any other id returns false.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.toolkit.bs.BSugarMeasureActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, since
     * executeBindings reads nothing from it.
     */
    public void setAct(com.sq580.doctor.ui.activity.toolkit.bs.BSugarMeasureActivity Act) {
        this.mAct = Act;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
