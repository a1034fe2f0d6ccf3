/*
 * Shows an ArchiveItemDetailMsg as a name and a value in two TextViews under a LinearLayout root.
 * setItem sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears both bits
 * under the lock and, if either one was set, rewrites both texts from the item.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.doctor.entity.healtharchive.ArchiveItemDetailMsg;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;

public class ItemArchiveDetailBindingImpl extends ItemArchiveDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public ItemArchiveDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout and two TextViews, all found by their binding tags
        // because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemArchiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit, so the first bind writes both texts even before any
            // item is set.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 68 is accepted; any other id returns false so the caller can tell the variable
        // was not used.
        if (68 == variableId) {
            setItem((ArchiveItemDetailMsg) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ArchiveItemDetailMsg Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is the item bit in the 0x3 mask used by executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field nullable value
        ArchiveItemDetailMsg item = mItem;
        String itemValue = null;
        String itemName = null;
        // Example: after setItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero. With a null
        // item, both strings stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.value
                itemValue = item.getValue();
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            // The name goes through plain setText, while the value goes through the project's
            // setArchiveValue adapter.
            DataBindingAdapter.setArchiveValue(this.mboundView2, itemValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
