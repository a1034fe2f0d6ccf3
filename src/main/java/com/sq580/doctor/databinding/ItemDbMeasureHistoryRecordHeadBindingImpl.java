/*
 * Binds a header row that has no binding expressions. It only captures the root LinearLayout, and
 * its setters store item, position and itemClick without marking anything dirty or requesting a
 * rebind. executeBindings just clears the dirty bits. The only pending state is therefore the 0x8
 * set by invalidateAll, which keeps hasPendingBindings true until the first pass.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.database.UploadMeasureBody;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class ItemDbMeasureHistoryRecordHeadBindingImpl extends ItemDbMeasureHistoryRecordHeadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemDbMeasureHistoryRecordHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: index 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemDbMeasureHistoryRecordHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            if (68 == variableId) {
                setItem((UploadMeasureBody) variable);
        }
        else if (84 == variableId) {
                setPosition((Integer) variable);
        }
        else if (69 == variableId) {
                setItemClick((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. Nothing in this layout reads it, so no rebind is scheduled.
     */
    public void setItem(@Nullable UploadMeasureBody Item) {
        this.mItem = Item;
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the bits under the same lock that invalidateAll uses, so hasPendingBindings
        // returns false afterwards; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
    }
}
