/*
 * Binds the blood-pressure measurement layout to a BpMeasureActivity. The constructor maps the
 * inflated views into a five-slot array, hands the named ones to the superclass, creates one click
 * callback and schedules a first pass. mDirtyFlags records what must be rebound. executeBindings
 * attaches the callback to startMeasureTv only when the catch-all bit 0x2 is set. A click comes
 * back through _internalCallbackOnClick, which calls the activity's clickStart only if an activity
 * has been set.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import com.sq580.doctor.R;

public class ActBpMeasureBindingImpl extends ActBpMeasureBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The array maps view ids to binding slots: custom head to 2, result text to 3, progress
        // bar to 4. Slots 0 and 1, the root layout and the start button, come from the layout's
        // own tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_head, 2);
        sViewsWithIds.put(R.id.result_val_tv, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback51;

    public ActBpMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the array size, one more than the highest slot index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActBpMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startMeasureTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        // Starts with the catch-all bit set so that the first pass attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving exactly the catch-all bit 0x2 set for the next
                // pass.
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
        // 3 is the id of the act variable. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.toolkit.bp.BpMeasureActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(com.sq580.doctor.ui.activity.toolkit.bp.BpMeasureActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only bit 0x1 is marked, which executeBindings does not test. The listener is not
        // re-attached, but the callback reads mAct at click time, so it still reaches the new
        // activity.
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setter that runs during the
            // pass marks a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.startMeasureTv.setOnClickListener(mCallback51);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.sq580.doctor.ui.activity.toolkit.bp.BpMeasureActivity act = mAct;



        // Before setAct is called, a click does nothing.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {
            // Act.clickStart()
            act.clickStart();
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
