/*
 * Concrete binding for the assist-sign head popup. It maps twelve views, keeps one click listener
 * variable, and in executeBindings attaches a forwarding wrapper for that listener to eleven
 * views, all except the root LinearLayout. setClick and invalidateAll only mark bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the
 * lock. No object is observed, so onFieldChange never triggers a rebind.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopAssistSignHeadBindingImpl extends PopAssistSignHeadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Wrapper created on the first bind with a non-null listener and reused afterwards; setValue
     * only swaps its target.
     */
    @Nullable
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public PopAssistSignHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 12 views from the root; the constructor below casts them, with the root
        // LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PopAssistSignHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.headPic1.setTag(null);
        this.headPic2.setTag(null);
        this.headPic3.setTag(null);
        this.headPic4.setTag(null);
        this.headPic5.setTag(null);
        this.headPic6.setTag(null);
        this.headPic7.setTag(null);
        this.headPic8.setTag(null);
        this.itemSelect.setTag(null);
        this.selectImageCamera.setTag(null);
        this.selectImageCancel.setTag(null);
        this.selectImageGallery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, which the 0x3 mask in executeBindings
                // covers, so a full invalidate rebinds every listener.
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
        // Only id 21 is accepted, with an unchecked cast to OnClickListener; other ids return
        // false.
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
        // The listener is stored without any observable registration, and bit 0x1 makes the next
        // pass rewrap it.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setClick are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // With a null click the wrapper is not touched and the local stays null, so the block
        // below clears the listeners of all eleven views.
        if (((dirtyFlags & 0x3L) != 0) && (click != null)) {
            clickOnClickAndroidViewViewOnClickListener = this.mClickOnClickAndroidViewViewOnClickListener;
            if (clickOnClickAndroidViewViewOnClickListener == null) {
                clickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mClickOnClickAndroidViewViewOnClickListener = clickOnClickAndroidViewViewOnClickListener;
            }
            // Points the cached wrapper at the current listener; a later setClick with another
            // listener leaves the views holding the same wrapper, now forwarding to the new one.
            clickOnClickAndroidViewViewOnClickListener = clickOnClickAndroidViewViewOnClickListener.setValue(click);
        }

        // Runs for bit 0x1 or 0x2, whether or not click is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.headPic1.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.headPic2.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.headPic3.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.headPic4.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.headPic5.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.headPic6.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.headPic7.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.headPic8.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.selectImageCamera.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.selectImageCancel.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.selectImageGallery.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero observed fields no property change can require a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so no view gets a wrapper whose onClick would
            // dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the wrapped listener.
            this.value.onClick(arg0); 
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
