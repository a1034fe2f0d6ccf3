/*
 * Binds one sign-service item to a row of four text views under a LinearLayout. setItem stores the
 * item, raises dirty bit 0x1 and requests a rebind. executeBindings later reads the item's name,
 * service count, frequency, cycle and amount and writes the formatted results into the row. The
 * dirty flags are the state shared between the setters and executeBindings, and every access to
 * them synchronizes on this. Position and click listener are only stored, and this row attaches no
 * click handler.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDbSignServiceItemBindingImpl extends ItemDbSignServiceItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * Maps five views (the root plus four text views) into an array by index, with no included
     * layouts and no extra id lookups, then hands the array to the other constructor.
     */
    public ItemDbSignServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDbSignServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Index 0 is the root LinearLayout and indices 1 to 4 are the text views; each tag is
        // cleared once its view has been picked up from the array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with everything stale, so the first executeBindings fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; bit 0x8 on its own passes the
                // 0x9 mask in executeBindings, so every value is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; the check takes the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends a variable id to its typed setter; an unknown id returns false, and a wrong object
        // type for a known id throws ClassCastException at the cast.
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.sq580.servicepackage.SignServiceItem) variable);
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

    public void setItem(@Nullable com.sq580.doctor.entity.sq580.servicepackage.SignServiceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stored only, with no dirty bit and no rebind request, so setting a position alone never
        // changes the views.
        this.mPosition = Position;
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setter that runs during the pass raises a
            // new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCycle = 0;
        int itemFrequency = 0;
        int itemServiceCount = 0;
        java.lang.String itemItemName = null;
        java.lang.String itemServiceCountGetItemCount = null;
        double itemAmount = 0.0;
        com.sq580.doctor.entity.sq580.servicepackage.SignServiceItem item = mItem;
        java.lang.String ServicePackageUtilGetServicePackageCycle = null;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x9 is nonzero, so values are
        // read; with no bits set nothing is read or written.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every value keeps its default (0, 0.0 or null), and both
                // formatters are still called with zeros.
                if (item != null) {
                    // read item.cycle
                    itemCycle = item.getCycle();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.frequency
                    itemFrequency = item.getFrequency();
                    // read item.serviceCount
                    itemServiceCount = item.getServiceCount();
                    // read item.itemName
                    itemItemName = item.getItemName();
                }


                // read ServicePackageUtil.getServicePackageCycle(item.frequency, item.cycle)
                ServicePackageUtilGetServicePackageCycle = com.sq580.doctor.util.ServicePackageUtil.getServicePackageCycle(itemFrequency, itemCycle);
                // read ServicePackageUtil.getServiceCount(item.serviceCount)
                itemServiceCountGetItemCount = com.sq580.doctor.util.ServicePackageUtil.getServiceCount(itemServiceCount);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemServiceCountGetItemCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ServicePackageUtilGetServicePackageCycle);
            // The amount goes through the project's price adapter with a false flag, not through
            // plain setText.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setReferencePrice(this.mboundView4, itemAmount, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
