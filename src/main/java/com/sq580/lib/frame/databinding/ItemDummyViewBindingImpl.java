/*
 * Concrete binding for item_dummy_view in which only clickListener reaches the view. Its setter
 * marks bit 0x1 dirty and requests a rebind, and executeBindings then installs a wrapper of it on
 * itemLl. The other setters shown only store their value, so changing them schedules no view
 * update. invalidateAll marks bit 0x40, which is inside the same 0x41 mask as the clickListener
 * bit, so a full invalidation also reapplies the click listener.
 */
package com.sq580.lib.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.BR;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemLongClickListener;

public class ItemDummyViewBindingImpl extends ItemDummyViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    public OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public ItemDummyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is collected, the root LinearLayout at index 0; the tables of includes and
        // id-only views are both null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemDummyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]);
        // Resets the root's view tag to null before setRootTag links this binding to the root
        // view.
        this.itemLl.setTag(null);
        setRootTag(root);
        // Field initializers run after the super constructor and before this body. The all-ones
        // initial mDirtyFlags is therefore replaced by 0x40 here, and a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
        // Each known id is cast to its setter's type, so a value of the wrong type throws
        // ClassCastException; an unknown id returns false.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.item == variableId) {
            setItem((java.lang.Void) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.itemLongClick == variableId) {
            setItemLongClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemLongClickListener) variable);
        } else if (BR.onLongClickListener == variableId) {
            setOnLongClickListener((android.view.View.OnLongClickListener) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x1 marks clickListener as changed. It is set under the same lock
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setItem(@Nullable Void Item) {
        this.mItem = Item;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }

    public void setItemLongClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemLongClickListener ItemLongClick) {
    }

    public void setOnLongClickListener(@Nullable android.view.View.OnLongClickListener OnLongClickListener) {
        this.mOnLongClickListener = OnLongClickListener;
    }

    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under one lock, so a setter running during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickListenerOnItemViewClick = null;

        // Example: after invalidateAll the flags are 0x40, and 0x40 & 0x41 = 0x40, so this branch
        // runs. After setPosition alone the flags stay 0 and nothing is applied.
        if ((dirtyFlags & 0x41L) != 0) {

            // One OnClickListenerImpl is created lazily and reused across passes, pointed at the
            // current clickListener each time.
            if (clickListener != null) {
                // read clickListener::onClick
                androidViewViewOnClickListenerClickListenerOnItemViewClick = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickListener));
            }
            if ((dirtyFlags & 0x41L) != 0) {
                // read clickListener != null ? clickListener::onClick : null
                androidViewViewOnClickListener = (clickListener != null) ? androidViewViewOnClickListenerClickListenerOnItemViewClick : null;
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // A null clickListener sets a null listener on itemLl, which removes any earlier one.
            this.itemLl.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards clicks to whatever listener setValue last stored. setValue returns null for a null
     * listener, so the view receives no listener rather than a wrapper around null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
