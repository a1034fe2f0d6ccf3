/*
 * Binds one blood-pressure record to a row layout of nine views: a root LinearLayout plus eight
 * image and text views held by the base class. setItem sets the item dirty bit and asks for a
 * rebind. executeBindings then reads the item's readings, units, levels and time and pushes them
 * into the views through CareBindingAdapter and TextViewBindingAdapter. mDirtyFlags is shared,
 * under the instance lock, between the setters and executeBindings. Position and click listener
 * are stored, but neither triggers a rebind nor is read when binding.
 */
package com.sq580.doctor.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ItemCareBpRecordBindingImpl extends ItemCareBpRecordBinding {

    /**
     * With no included layouts and no id-only views, mapBindings has to locate every bound view
     * through the tags in the layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    @SuppressLint("RestrictedApi")
    public ItemCareBpRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the nine bound views, indices 0 to 8, in the inflated tree and passes the array to
        // the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    public ItemCareBpRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in a fixed index order, and index 0, the root, is
        // kept here as mboundView0. The zero means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        // Clears each view's layout tag now that mapBindings has used it to find the view.
        this.imgStatus.setTag(null);
        this.levelTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pulSubIv.setTag(null);
        this.pulTv.setTag(null);
        this.pulUnitTv.setTag(null);
        this.sdTv.setTag(null);
        this.sdUnitTv.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // with 0x8 so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the full-refresh bit; executeBindings tests it together with the item bit
                // 0x1 through the mask 0x9.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // As the branches show, 68, 84 and 69 route to the item, position and click-listener
        // setters. Any other id returns false so the caller knows it was not consumed, and a value
        // of the wrong type for a known id throws ClassCastException.
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.care.bp.CareBloodPressureVal) variable);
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

    /**
     * Stores the record, sets bit 0x1 under the lock, notifies observers of id 68 and schedules a
     * rebind. A null item is allowed and binds defaults.
     */
    public void setItem(@Nullable com.sq580.doctor.entity.care.bp.CareBloodPressureVal Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Unlike setItem, this setter and setItemClick only store the value: no dirty bit, no rebind,
     * and executeBindings never reads them.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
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
        // Takes and clears the pending flags under the lock, so a setter that runs while the views
        // are updating marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.entity.care.bp.CareBloodPressureVal item = mItem;
        int itemBpPul = 0;
        java.lang.String itemTime = null;
        java.lang.String itemLittlelevel = null;
        java.lang.String itemBpPulUnit = null;
        java.lang.String itemBpUnit = null;
        java.lang.String stringValueOfItemBpPul = null;
        int itemBpSys = 0;
        int itemBpDia = 0;
        java.lang.String itemLargelevel = null;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x9 is non-zero, so the values
        // are read; flags of 0 would skip both blocks.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item every reading keeps its default, so pulTv shows "0" and the
                // adapters receive zeros and nulls.
                if (item != null) {
                    itemBpPul = item.getBpPul();
                    itemTime = item.getTime();
                    itemLittlelevel = item.getLittlelevel();
                    itemBpPulUnit = item.getBpPulUnit();
                    itemBpUnit = item.getBpUnit();
                    itemBpSys = item.getBpSys();
                    itemLargelevel = item.getLargelevel();
                    itemBpDia = item.getBpDia();
                }

            // Sits outside the null check, so the pulse text always comes from itemBpPul; for
            // example 72 becomes "72".
            stringValueOfItemBpPul = java.lang.String.valueOf(itemBpPul);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            com.sq580.doctor.util.dbadapter.CareBindingAdapter.setBpListImg(this.imgStatus, itemLargelevel);
            com.sq580.doctor.util.dbadapter.CareBindingAdapter.setBpLittleLevel(this.levelTv, itemLittlelevel);
            // The sub icon and the measured value both take systolic and diastolic together.
            com.sq580.doctor.util.dbadapter.CareBindingAdapter.setPulseSubIcon(this.pulSubIv, itemBpSys, itemBpDia);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pulTv, stringValueOfItemBpPul);
            // Each unit setter receives the item's unit plus a string resource read from that
            // view's own resources.
            com.sq580.doctor.util.dbadapter.CareBindingAdapter.setMeasuredUnit(this.pulUnitTv, itemBpPulUnit, this.pulUnitTv.getResources().getString(R.string.blood_pressure_pul_unit));
            com.sq580.doctor.util.dbadapter.CareBindingAdapter.setMeasuredValue(this.sdTv, itemBpSys, itemBpDia);
            com.sq580.doctor.util.dbadapter.CareBindingAdapter.setMeasuredUnit(this.sdUnitTv, itemBpUnit, this.sdUnitTv.getResources().getString(R.string.blood_pressure_sys_unit));
            com.sq580.doctor.util.dbadapter.CareBindingAdapter.setMeasureTime(this.timeTv, itemTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
