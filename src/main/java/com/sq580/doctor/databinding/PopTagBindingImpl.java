/*
 * Binds a popup layout made of a root LinearLayout, two TextViews and a RecyclerView, and wires a
 * single click variable onto both TextViews. setClick stores the listener, sets bit 0x1 in
 * mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears those bits under the lock. If either bit was set, it points one cached
 * OnClickListenerImpl at the current listener and installs it on cancelTv and tagTvDetermine. The
 * root layout and the RecyclerView get no listener here.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.doctor.R;

public class PopTagBindingImpl extends PopTagBinding {

    /**
     * sIncludes is null because no included layouts are mapped. sViewsWithIds gives slot 3 to the
     * RecyclerView, found by its id; slots 0 to 2 are found by their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_rv, 3);
    }
    // variables
    public com.sq580.doctor.databinding.PopTagBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public PopTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots mapBindings fills, and the next constructor casts them by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PopTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags mapBindings read to find these views before the root receives
        // its own binding tag.
        this.cancelTv.setTag(null);
        this.itemSelect.setTag(null);
        this.tagTvDetermine.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass apply the listener even if setClick is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops an earlier 0x1 bit, but executeBindings tests both bits
                // together with mask 0x3, so the click change is still applied.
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
        // 21 is the id setClick reports to property listeners. Any other id returns false, telling
        // the caller the variable is not part of this layout.
        if (21 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter racing with this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.sq580.doctor.databinding.PopTagBindingImpl.OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // Example: after setClick(l) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the cached
        // wrapper now forwards to l. With a null click the local stays null and both views lose
        // their listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (click != null) {
                    // reuse the cached wrapper around click::onClick
                    if (mClickOnClickAndroidViewViewOnClickListener == null) {
                        mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelTv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tagTvDetermine.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
}
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
