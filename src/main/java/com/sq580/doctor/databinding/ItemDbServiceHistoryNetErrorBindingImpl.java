/*
 * Binds the network-error row by passing the error tip string, a keyword string and the current
 * click listener to DataBindingAdapter.setRvEmptyTextView. Only setClickListener sets a dirty bit
 * and requests a rebind; position and item listener are stored without a rebind, and
 * executeBindings reads neither of them. Each pass takes and clears the flags under the lock and
 * rebinds when the listener bit or the invalidate-all bit is set.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sq580.doctor.R;

public class ItemDbServiceHistoryNetErrorBindingImpl extends ItemDbServiceHistoryNetErrorBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemDbServiceHistoryNetErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: the root at 0 and the tip TextView at 1, with no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDbServiceHistoryNetErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.itemNetErrorTipTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, which is enough to pass the 0x9 test in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Id 22 routes to setClickListener; an unknown id returns false.
        if (22 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (84 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (69 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // This only stores the value: it sets no dirty bit and requests no rebind.
        this.mPosition = Position;
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x9 covers the listener bit (0x1) and invalidate-all (0x8), so on the first pass the
        // listener is passed on even if it is still null.
        if ((dirtyFlags & 0x9L) != 0) {

            // Both strings are read from resources again on every pass.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setRvEmptyTextView(this.itemNetErrorTipTv, itemNetErrorTipTv.getResources().getString(R.string.rv_net_work_error_tip), itemNetErrorTipTv.getResources().getString(R.string.rv_net_work_error_keyword), clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
        flag mapping end*/
}
