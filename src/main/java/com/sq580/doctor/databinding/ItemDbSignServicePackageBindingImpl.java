/*
 * Binds one service package to a row of three text views. setItem stores the package, raises dirty
 * bit 0x1 and requests a rebind. executeBindings then reads the package name and real amount,
 * writes the name and a formatted price, and shows the third view only when the amount is
 * positive. The dirty flags are the only state shared between the setters and executeBindings, and
 * each access is guarded by the binding's monitor.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDbSignServicePackageBindingImpl extends ItemDbSignServicePackageBinding {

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

    public ItemDbSignServicePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four mapped views: the root LinearLayout at index 0 and text views at 1 to 3, with no
        // includes or id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDbSignServicePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8 alone, which falls inside the 0x9 mask checked by
                // executeBindings.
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
        // Ids 68, 84 and 69 go to item, position and click listener, and any other id returns
        // false; a value of the wrong type throws ClassCastException at the cast.
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.sq580.servicepackage.SignServicePackage) variable);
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

    public void setItem(@Nullable com.sq580.doctor.entity.sq580.servicepackage.SignServicePackage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the only change bit any setter in this binding raises.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stored without a dirty bit or a rebind request, as is the click listener below.
        this.mPosition = Position;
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
        synchronized(this) {
            // Flags are taken and cleared together under the lock, so a bit raised by a concurrent
            // setter is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPackName = null;
        java.lang.String ServicePackageUtilGetPriceStr = null;
        double itemRealAmount = 0.0;
        com.sq580.doctor.entity.sq580.servicepackage.SignServicePackage item = mItem;
        boolean itemRealAmountJavaLangDoubleDoubleValueD0 = false;
        int itemRealAmountJavaLangDoubleDoubleValueD0ViewVISIBLEViewINVISIBLE = 0;

        // Example: setItem leaves 0x1, and 0x1 & 0x9 is nonzero, so the name, price and visibility
        // are recomputed.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves the name null and the amount 0.0, so the row shows no name,
                // the price formatted for 0.0, and a hidden third view.
                if (item != null) {
                    // read item.packName
                    itemPackName = item.getPackName();
                    // read item.realAmount
                    itemRealAmount = item.getRealAmount();
                }


                // read (item.realAmount) > (0.0)
                itemRealAmountJavaLangDoubleDoubleValueD0 = (itemRealAmount) > (0.0);
                // read ServicePackageUtil.getPriceStr(item.realAmount)
                ServicePackageUtilGetPriceStr = com.sq580.doctor.util.ServicePackageUtil.getPriceStr(itemRealAmount);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemRealAmountJavaLangDoubleDoubleValueD0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read (item.realAmount) > (0.0) ? View.VISIBLE : View.INVISIBLE
            itemRealAmountJavaLangDoubleDoubleValueD0ViewVISIBLEViewINVISIBLE = (itemRealAmountJavaLangDoubleDoubleValueD0) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPackName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ServicePackageUtilGetPriceStr);
            // Example: an amount of 12.5 gives VISIBLE, while 0.0, a negative amount or a null
            // item gives INVISIBLE, which hides the view but keeps its space; only visibility is
            // set on this view.
            this.mboundView3.setVisibility(itemRealAmountJavaLangDoubleDoubleValueD0ViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): android.view.View.INVISIBLE
        flag 5 (0x20L): android.view.View.VISIBLE
    flag mapping end*/
}
