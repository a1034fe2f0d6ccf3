/*
 * Binds one service-term card: a ServiceItem's name, completed and total counts, and status fill
 * three TextViews, and a tap on the CardView is forwarded to an OnItemClickListener. Setters store
 * a variable, set a bit in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * the bits, refreshes the text when bit 0x1 or 0x8 is set, and attaches the listener on 0x8. The
 * click callback reads item, position and itemClick at tap time.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDbServiceTermBindingImpl extends ItemDbServiceTermBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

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
    public final android.widget.TextView mboundView3;
    /**
     * One listener serves every tap on the card. It is attached only on a full invalidate, since
     * it reads the current fields itself.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback58;

    public ItemDbServiceTermBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the CardView root and 1 to 3 are the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDbServiceTermBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.serviceItemView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x8, which both masks in executeBindings include,
                // so every view and the listener are bound on the next pass.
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
        // data binding variable ids: 68 item, 84 position, 69 itemClick
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this layout lacks that variable.
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.sq580.servicepackage.ServiceItem) variable);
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

    public void setItem(@Nullable com.sq580.doctor.entity.sq580.servicepackage.ServiceItem Item) {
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
            // No view depends on position, and executeBindings never tests 0x2. The new value only
            // reaches the click listener.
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
            // Copy and clear happen under one lock, so a setter that runs mid-pass leaves its bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemServiceStatus = 0;
        java.lang.String itemItemName = null;
        int itemItemTotal = 0;
        int itemItemComplete = 0;
        com.sq580.doctor.entity.sq580.servicepackage.ServiceItem item = mItem;

        if ((dirtyFlags & 0x9L) != 0) {





                // A null item sends zeros and a null name to the views, so the progress adapter
                // gets total 0 and complete 0.
                if (item != null) {
                    // read item.itemTotal
                    itemItemTotal = item.getItemTotal();
                    // read item.itemName
                    itemItemName = item.getItemName();
                    // read item.itemComplete
                    itemItemComplete = item.getItemComplete();
                    // read item.serviceStatus
                    itemServiceStatus = item.getServiceStatus();
                }
        }
        // Attaching the listener before or after setting the text has no effect on the result.
        // Neither step reads the other's output.
        if ((dirtyFlags & 0x8L) != 0) {

            this.serviceItemView.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // For example, an item with itemTotal 5 and itemComplete 2 passes 5 and 2, in that
            // order, to the app's setServiceProgress, which decides what mboundView2 shows.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setServiceProgress(this.mboundView2, itemItemTotal, itemItemComplete);
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setServiceItemListStatus(this.mboundView3, itemServiceStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemItemName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.doctor.entity.sq580.servicepackage.ServiceItem item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;


        if (itemClick != null) {
            // With no itemClick set, the tap is ignored. Otherwise the listener receives the
            // CardView, the current position and the current item.
            itemClick.onItemClick(serviceItemView, position, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
    flag mapping end*/
}
