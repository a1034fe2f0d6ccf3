/*
 * Binds the service pack dialog layout, whose root is a PercentRelativeLayout, by attaching one
 * click variable to its cancel and confirm text views. setClick stores the listener, marks bit 0x1
 * and requests a rebind. executeBindings takes and clears the dirty bits under the instance lock.
 * When the click bit or the full-invalidate bit 0x2 is set, it wraps the listener in a reused
 * OnClickListenerImpl and assigns it to both buttons.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class DiaServicePackBindingImpl extends DiaServicePackBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // optimum_rv is found by its id into slot 3; it is handed to the base class, but no
        // variable is bound to it here.
        sViewsWithIds.put(R.id.optimum_rv, 3);
    }

    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * 0x1 marks click changed and 0x2 a full invalidate; the constructor's invalidateAll replaces
     * this -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final PercentRelativeLayout mboundView0;

    public DiaServicePackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and the three views the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DiaServicePackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (OptimumRecyclerView) bindings[3]
        );
        this.cancelTv.setTag(null);
        this.confirmTv.setTag(null);

        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so if setClick is never called both buttons still get a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 21 = click
        if (21 == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits, so any pending change rebinds the listeners. Example: after
        // setClick(l) only 0x1 is set, 0x1 & 0x3 is 1, and l is wrapped and attached.
        if ((dirtyFlags & 0x3L) != 0) {
                if (click != null) {
                    // Later setClick calls retarget the same wrapper instead of allocating a new
                    // one.
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null click leaves the local listener null, which removes earlier listeners from
            // both buttons.
            this.cancelTv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.confirmTv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reached only through a wrapper that setValue returned, and setValue returns null for
            // a null listener, so value is set here.
            this.value.onClick(arg0);
        }
    }
}
