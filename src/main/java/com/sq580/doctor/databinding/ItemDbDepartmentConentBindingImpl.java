/*
 * Binds a Department to the department-content row: five text views show its fields, and the
 * confirmed flag switches between confirmTv and confirmDoctorTv. Setters and item property changes
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the flags
 * and updates only the views whose masks match, with 0x20 meaning a full rebind. A click on
 * confirmTv goes through mCallback33 to _internalCallbackOnClick, which forwards the current item
 * and position to the item-click listener.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the Listener interface lets mCallback33 route clicks back to
 * _internalCallbackOnClick.
 */
public class ItemDbDepartmentConentBindingImpl extends ItemDbDepartmentConentBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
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
    // listeners
    public final android.view.View.OnClickListener mCallback33;

    public ItemDbDepartmentConentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover indices 0–7: the root, five plain TextViews, and the two views handed
        // to the base class at 3 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemDbDepartmentConentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, the Department item at local id 0; bindings[3] and [5]
        // become confirmDoctorTv and confirmTv.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[5]
            );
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
        setRootTag(root);
        // listeners
        mCallback33 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        // mCallback33 is created above, so it is non-null when the full-rebind pass (bit 0x20)
        // attaches it to confirmTv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask tested in executeBindings includes
                // it, so all views are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 68, 84 and 69 route to the item, position and itemClick setters, and any other id
        // returns false; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.sq580.reservation.Department) variable);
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

    public void setItem(@Nullable com.sq580.doctor.entity.sq580.reservation.Department Item) {
        // Moves the observer at local field 0 to the new Department, so its later property changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new item re-reads all of its
            // fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings; the position is read only when
            // confirmTv is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Bit 0x4 is likewise unused by executeBindings, because the listener is read at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.sq580.doctor.entity.sq580.reservation.Department) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id on the item to a dirty bit: 0 (whole object) to 0x1, 24 to 0x8, 6 to
     * 0x10. Returning true makes the base class schedule a rebind. A change with id 24 sets only
     * 0x8, which occurs only in masks 0x39 and 0x29, so only the two confirmed-driven visibilities
     * are refreshed.
     */
    public final boolean onChangeItem(com.sq580.doctor.entity.sq580.reservation.Department Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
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
        String javaLangStringItemPatient = null;
        String itemTimeStr = null;
        int itemConfirmedGetVisibilityItemConfirmedGone = 0;
        String detailsMRStringValueOfItemOrdnumber = null;
        String itemApprover = null;
        int itemConfirmedGetVisibilityInt0Visible = 0;
        String itemDepartment = null;
        int itemOrdnumber = 0;
        int itemConfirmed = 0;
        boolean itemConfirmedGetVisibilityInt0 = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.entity.sq580.reservation.Department item = mItem;
        // 0x39 is 0x20|0x10|0x08|0x01, every bit that concerns the item; flags holding only 0x2 or
        // 0x4 skip the whole body.
        if ((dirtyFlags & 0x39L) != 0) {

                // 0x31 (full rebind, new item, or field 6) re-reads approver; a null item leaves
                // it null, which clears the text.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (item != null) {
                            // read item.approver
                            itemApprover = item.getApprover();
                        }
                }
                // 0x29 (full rebind, new item, or field 24) covers confirmed; a null item leaves
                // confirmed at 0, which counts as unconfirmed.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (item != null) {
                            // read item.confirmed
                            itemConfirmed = item.getConfirmed();
                        }


                        // read item.confirmed == 0
                        itemConfirmedGetVisibilityInt0 = (itemConfirmed) == (0);
                    if((dirtyFlags & 0x29L) != 0) {
                        if(itemConfirmedGetVisibilityInt0) {
                                dirtyFlags |= 0x280L;
                        }
                        else {
                                dirtyFlags |= 0x140L;
                        }
                    }
                        // read item.confirmed == 0 ? View.VISIBLE : View.GONE
                        itemConfirmedGetVisibilityInt0Visible = ((itemConfirmedGetVisibilityInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read item.confirmed == 0 ? View.GONE : View.VISIBLE
                        itemConfirmedGetVisibilityItemConfirmedGone = ((itemConfirmedGetVisibilityInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x21 (full rebind or new item) re-reads patient, time, department and ordnumber.
                // For example, ordnumber 12 is shown as "12", while a null item shows "0" and
                // empties the other three.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (item != null) {
                            // read item.patient
                            javaLangStringItemPatient = item.getPatient();
                            // read item.timeStr
                            itemTimeStr = item.getTimeStr();
                            // read item.department
                            itemDepartment = item.getDepartment();
                            // read item.ordnumber
                            itemOrdnumber = item.getOrdnumber();
                        }


                        // read String.valueOf(item.ordnumber)
                        detailsMRStringValueOfItemOrdnumber = java.lang.String.valueOf(itemOrdnumber);
                }

                // With confirmed 0, confirmTv is visible and confirmDoctorTv gone; with any other
                // value, e.g. 1, the reverse, so exactly one of the two shows.
                if ((dirtyFlags & 0x29L) != 0) {
                    this.confirmDoctorTv.setVisibility(itemConfirmedGetVisibilityItemConfirmedGone);
                    this.confirmTv.setVisibility(itemConfirmedGetVisibilityInt0Visible);
                }
                // The click callback never changes, so it is attached only on a full rebind: once
                // after construction and again after each invalidateAll.
                if ((dirtyFlags & 0x20L) != 0) {
                    this.confirmTv.setOnClickListener(mCallback33);
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    // These four views share mask 0x21 because their values are read together in
                    // that branch above.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringItemPatient);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailsMRStringValueOfItemOrdnumber);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTimeStr);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDepartment);
                }
                // Approver has its own mask, so a field-6 change updates only mboundView4.
                if ((dirtyFlags & 0x31L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemApprover);
                }
        }
    }
    /**
     * sourceId is not consulted. The listener receives confirmTv as the clicked view, with the
     * item and position current at click time; nothing happens while itemClick is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sq580.doctor.entity.sq580.reservation.Department item = mItem;
        Integer position = mPosition;
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
        if (itemClick != null) {
            itemClick.onItemClick(confirmTv, position, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
