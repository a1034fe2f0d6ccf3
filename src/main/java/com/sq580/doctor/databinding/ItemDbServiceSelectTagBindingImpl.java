/*
 * Binds one selectable tag row: a Tag's name and number go into two TextViews, its selection state
 * shows or hides an ImageView, and a tap on the root LinearLayout is forwarded to an
 * OnItemClickListener. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits, then updates views when the item bit 0x1 or
 * full-invalidate bit 0x8 is present. Position and itemClick are read only by the click callback.
 */
package com.sq580.doctor.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDbServiceSelectTagBindingImpl extends ItemDbServiceSelectTagBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    /**
     * One listener object handles every tap on tagLl. It is attached only on a full invalidate,
     * because it fetches item, position and itemClick from the fields each time it runs.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public ItemDbServiceSelectTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 is the root LinearLayout, 1 and 2 are TextViews and 3 is the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDbServiceSelectTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tagLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        // Called after all views are assigned, so the first pass has everything it touches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x8 alone. This is enough because both masks
                // tested in executeBindings, 0x9 and 0x8, contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, even 0x2 or 0x4, which do not change any view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // data binding variable ids: 68 item, 84 position, 69 itemClick
        boolean variableSet = true;
        // Returns false for ids this layout does not declare. A value of the wrong class throws at
        // the cast.
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.sq580.servicepackage.Tag) variable);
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

    public void setItem(@Nullable com.sq580.doctor.entity.sq580.servicepackage.Tag Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Only changes what the next click reports. executeBindings never tests 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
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
            // Clearing inside the same lock as the copy means a setter that fires during the pass
            // sets a new bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        boolean itemIsSelect = false;
        int itemIsSelectViewVISIBLEViewINVISIBLE = 0;
        java.lang.String itemName = null;
        int ViewGONEViewVISIBLE = 0;
        java.lang.String itemNumber = null;
        com.sq580.doctor.entity.sq580.servicepackage.Tag item = mItem;

        if ((dirtyFlags & 0x9L) != 0) {


            // read item != null ? item.isSelect : false
            itemIsSelect = ((item) != (null)) ? (item.isSelect()) : (false);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsSelect) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {

                    // read item != null ? item.isSelect : false ? View.VISIBLE : View.INVISIBLE
                    itemIsSelectViewVISIBLEViewINVISIBLE = ((itemIsSelect) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }


                // read item != null ? item.name : null
                itemName = ((item) != (null)) ? (item.getName()) : (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(TextUtils.isEmpty(itemName)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {

                    // read TextUtils.isEmpty(item != null ? item.name : null) ? View.INVISIBLE : View.VISIBLE
                    ViewGONEViewVISIBLE = ((TextUtils.isEmpty(itemName)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }


                // read item != null ? item.number : null
                itemNumber = ((item) != (null)) ? (item.getNumber()) : (null);
        }
        // For a null item, this shows null text in both TextViews and hides both the name and the
        // ImageView.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            this.mboundView1.setVisibility(ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNumber);
            this.mboundView3.setVisibility(itemIsSelectViewVISIBLEViewINVISIBLE);
        }
        // The listener is reattached only on a full invalidate. Item changes do not need it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tagLl.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.doctor.entity.sq580.servicepackage.Tag item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;


        if (itemClick != null) {
            // The root layout, not callbackArg_0, is passed as the clicked view. With no itemClick
            // set, the tap does nothing.
            itemClick.onItemClick(tagLl, position, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(item != null ? item.name : null) ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(item != null ? item.name : null) ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): item != null ? item.isSelect : false ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): item != null ? item.isSelect : false ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
