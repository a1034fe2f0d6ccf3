/*
 * Fills a resident contact row. The resident's user name and insurance name go into two text
 * views, and the status view is handed the whole item through InsuranceAdapter.setResidentStatus.
 * The root layout passes clicks to a caller-supplied View.OnClickListener. Setters for
 * clickListener and item record dirty bits and request a rebind, and executeBindings then applies
 * only the groups whose bits are set. The click listener reaches the view through an
 * OnClickListenerImpl wrapper that is kept in a field and reused between passes.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDbInsuranceContactBindingImpl extends ItemDbInsuranceContactBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; every view comes from the bindings array by index, with the
        // root at 0 and the three texts at 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    public OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public ItemDbInsuranceContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, matching indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDbInsuranceContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.contactLl.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x8, which passes both the 0x9 and 0xa masks, so the first pass
        // binds the texts, the status and the listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 22, 68 or 84 returns false.
        if (22 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (68 == variableId) {
            setItem((com.sq580.doctor.entity.insurance.InsuranceResident) variable);
        }
        else if (84 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 sits in the 0x9 mask only, so a new listener rewires contactLl without
            // rereading item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setItem(@Nullable com.sq580.doctor.entity.insurance.InsuranceResident Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 sits in the 0xa mask only, so the texts and status are refreshed and the
            // click wiring is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: it sets no dirty bit (flag 0x4 is never set) and requests no
        // rebind, and executeBindings never reads it, so a position change alone updates no view.
        this.mPosition = Position;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemInsuranceName = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.sq580.doctor.entity.insurance.InsuranceResident item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemUserName = null;
        com.sq580.doctor.databinding.ItemDbInsuranceContactBindingImpl.OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x9 combines the clickListener bit 0x1 with invalidate-all 0x8. A null
        // clickListener leaves the local wrapper null, so contactLl receives a null listener;
        // otherwise the cached wrapper is created once and pointed at the current listener.
        if ((dirtyFlags & 0x9L) != 0) {
                if(clickListener != null) {
                    // read (clickListener)::onClick, reusing the cached wrapper
                    if (mClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickListenerOnClickAndroidViewViewOnClickListener = mClickListenerOnClickAndroidViewViewOnClickListener.setValue(clickListener);
                }
        }
        // The mask 0xa combines the item bit 0x2 with 0x8; a null item leaves both name strings
        // null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.insuranceName
                    androidxDatabindingViewDataBindingSafeUnboxItemInsuranceName = item.getInsuranceName();
                    // read item.userName
                    androidxDatabindingViewDataBindingSafeUnboxItemUserName = item.getUserName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.contactLl.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemUserName);
            // Receives the item itself, possibly null, rather than a value derived from it.
            com.sq580.doctor.util.dbadapter.InsuranceAdapter.setResidentStatus(this.mboundView2, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxItemInsuranceName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener the wrapper forwards to; setValue replaces it on each pass that rebinds the
         * click listener.
         */
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value keeps a wrapper with no target from being installed,
            // because onClick calls value directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
