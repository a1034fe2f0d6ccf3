/*
 * Binds one list row to an EpiBook item: it fills five text views from the item's getters, shows
 * either confirmDoctorTv or confirmTv depending on item.isConfirm(), and passes clicks on
 * confirmTv to an OnItemClickListener together with the row position and item. The setters store
 * the item, position and listener and set bits in mDirtyFlags. Changes reported by the observed
 * item set further bits through onFieldChange. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose masks they match. Position and listener set no
 * bit that executeBindings reads, because the click handler reads them only when a click happens.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has eight views, which mapBindings gathers into slots 0 to 7. Slots 3 and 5 go to the
 * superclass, and slots 0, 1, 2, 4, 6 and 7 are kept in the fields below.
 */
public class ItemDbEpiContentBindingImpl extends ItemDbEpiContentBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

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
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * A single listener object, created in the constructor and attached to confirmTv only when
     * flag 0x20 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public ItemDbEpiContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the eight bound views into an array indexed 0 to 7, and the second
        // constructor casts each slot to its view type. A view of another type in a slot would
        // throw ClassCastException there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemDbEpiContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the item, as local field 0, is observed for changes, which
        // matches updateRegistration(0, ...) in setItem.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[5]
            );
        // Each view's tag is cleared once it has been taken from the bindings array.
        this.confirmDoctorTv.setTag(null);
        this.confirmTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        // This runs after all views and the listener exist, because the first full bind touches
        // each of them. It also replaces the all-ones initial value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests (0x21, 0x29, 0x31 and
                // 0x20). This one bit is therefore enough to refresh all views and reattach the
                // listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit set by a setter, a field change or invalidateAll has not
            // yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 68 is the item, 84 the position and 69 the click listener.
        // Any other id changes nothing and returns false. A value of the wrong type throws
        // ClassCastException from the cast.
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.sq580.reservation.EpiBook) variable);
        }
        else if (84 == variableId) {
            setPosition((Integer) variable);
        }
        else if (69 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sq580.doctor.entity.sq580.reservation.EpiBook Item) {
        // Moves observation to the new item before storing it. Property changes from the old item
        // stop reaching onFieldChange, and those from the new item arrive as local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        // Schedules a rebind instead of binding now, so several setters called in a row share one
        // executeBindings pass.
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        // Flag 0x2 is in none of the masks in executeBindings. A new position therefore changes no
        // view; it only affects what the next click reports.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        // Flag 0x4 likewise triggers no view update. A null listener makes clicks do nothing.
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item registered in setItem, is handled; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.sq580.doctor.entity.sq580.reservation.EpiBook) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.sq580.doctor.entity.sq580.reservation.EpiBook Item, int fieldId) {
        // Field id 0 sets the same bit as replacing the item (0x1). Ids 23 and 6 set only the bits
        // that the flag mapping lists as item.isConfirm (0x8) and item.approver (0x10), so those
        // changes refresh just the views that depend on them. Any other field id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives while views are
            // being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetTimeStr = null;
        int itemIsConfirmViewVISIBLEViewGONE = 0;
        int itemIsConfirmViewGONEViewVISIBLE = 0;
        java.lang.String itemGetVaccinesStr = null;
        java.lang.String itemGetPatient = null;
        boolean isConfirm = false;
        // The item is read once, so the whole pass works from the same item even if setItem runs
        // in the meantime.
        com.sq580.doctor.entity.sq580.reservation.EpiBook item = mItem;
        java.lang.String itemGetOrdnumberJavaLangString = null;
        java.lang.String itemGetApprover = null;
        int itemGetOrdnumber = 0;

        // 0x21 means the item was replaced or a full rebind was requested. A null item leaves
        // patient, time and vaccines null and the order number at 0, so mboundView2 shows "0".
        if ((dirtyFlags & 0x21L) != 0) {


                if (item != null) {
                    // read item.Patient
                    itemGetPatient = item.getPatient();
                    // read item.getTimeStr()
                    itemGetTimeStr = item.getTimeStr();
                    // read item.getVaccinesStr()
                    itemGetVaccinesStr = item.getVaccinesStr();
                    // read item.getOrdnumber()
                    itemGetOrdnumber = item.getOrdnumber();
                }


                // read String.valueOf(item.Ordnumber)
                itemGetOrdnumberJavaLangString = java.lang.String.valueOf(itemGetOrdnumber);
        }
        // 0x31 adds the approver bit, so an approver change rereads only this value. For example,
        // dirtyFlags 0x10 gives 0x10 & 0x21 = 0, which skips the other texts, while 0x10 & 0x31 is
        // not 0.
        if ((dirtyFlags & 0x31L) != 0) {


                if (item != null) {
                    // read item.approver
                    itemGetApprover = item.getApprover();
                }
        }
        // 0x29 adds the isConfirm bit. With a null item, isConfirm stays false, so confirmDoctorTv
        // is hidden and confirmTv is shown.
        if ((dirtyFlags & 0x29L) != 0) {


                if (item != null) {
                    // read item.isConfirm
                    isConfirm = item.isConfirm();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(isConfirm) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // read IF (item.isConfirm) { View.VISIBLE } else { View.GONE }
                itemIsConfirmViewVISIBLEViewGONE = ((isConfirm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read IF (item.isConfirm) { View.GONE } else { View.VISIBLE }
                itemIsConfirmViewGONEViewVISIBLE = ((isConfirm) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The two views always get opposite visibilities: exactly one of confirmDoctorTv and
        // confirmTv is VISIBLE and the other is GONE.
        if ((dirtyFlags & 0x29L) != 0) {

            this.confirmDoctorTv.setVisibility(itemIsConfirmViewVISIBLEViewGONE);
            this.confirmTv.setVisibility(itemIsConfirmViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            this.confirmTv.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when its text is already
            // equal to the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetPatient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetOrdnumberJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemGetTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemGetVaccinesStr);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGetApprover);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.doctor.entity.sq580.reservation.EpiBook item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;



        // A null listener turns the click into a no-op. Position and item may be null and are
        // passed on as they are.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {



            // Reports confirmTv as the clicked view rather than the callback argument. The source
            // id is not checked, since this binding has a single callback.
            itemClick.onItemClick(confirmTv, position, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): item.isConfirm
        flag 4 (0x10L): item.approver
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): item.isConfirm branches
    flag mapping end*/
}
