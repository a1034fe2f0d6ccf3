/*
 * Binds one blood sugar record to a list row: the record's level, type, hour time and value go
 * into an image and three text views, and taps on the row go to a listener. Each setter stores its
 * variable, sets a dirty bit under the object's lock and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose mask matches. A tap enters through
 * mCallback36 into _internalCallbackOnClick, which reads the stored item, position and itemClick
 * at that moment and passes them on.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The row's views come from the parent type; this class adds the dirty-bit bookkeeping and the
 * click callback with source id 1.
 */
public class ItemDbCareBsRecordBindingImpl extends ItemDbCareBsRecordBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so the five view slots are filled only from views marked for binding,
     * with no included layouts and no id-only views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // callbacks
    public final android.view.View.OnClickListener mCallback36;

    public ItemDbCareBsRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the status image, 2 the type text, 3 the value
        // text, 4 the time text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDbCareBsRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Once the views are held in fields, the tags that were used to find them are cleared.
        this.bsStatusIv.setTag(null);
        this.bsTimePartTv.setTag(null);
        this.bsTimeTv.setTag(null);
        this.bsValTv.setTag(null);
        this.careBsRecordLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both the 0x9 text mask and the 0x8 listener mask, so 0x8 &
                // 0x9 = 0x8 and the next pass rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a bit set on another
        // thread is seen.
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing, and a value of the wrong type fails at the cast.
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.care.bs.CareBloodSugarVal) variable);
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
     * Bit 0x1 is inside the 0x9 mask, so a new item rewrites the image and the three text views on
     * the next pass.
     */
    public void setItem(@Nullable com.sq580.doctor.entity.care.bs.CareBloodSugarVal Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in neither mask that executeBindings checks, so a new position changes no view;
     * it is only read when the row is tapped.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is likewise unused by executeBindings; the listener is read when the row is tapped.
     */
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
        // No observable fields are registered, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local so the whole pass uses the same record.
        com.sq580.doctor.entity.care.bs.CareBloodSugarVal item = mItem;
        java.lang.String careType = null;
        java.lang.String careTypeStr = null;
        java.lang.String hourTime = null;
        java.lang.String bgValue = null;
        java.lang.String level = null;

        // Mask 0x9 is the item bit 0x1 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item all four strings stay null, and careType2Str is still called,
                // with a null type.
                if (item != null) {
                    // read item.level
                    level = item.getLevel();
                    // read item.bgValue
                    bgValue = item.getBgValue();
                    // read item.type
                    careType = item.getType();
                    // read item.hourTime
                    hourTime = item.getHourTime();
                }


                // read MedicalCareUtil.careType2Str(careType)
                careTypeStr = com.sq580.doctor.util.MedicalCareUtil.careType2Str(careType);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The level string goes to a binding adapter, which decides what the status image
            // shows.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setBsValLevel(this.bsStatusIv, level);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bsTimePartTv, careTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bsTimeTv, hourTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bsValTv, bgValue);
        }
        // The click listener is a fixed object, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.careBsRecordLl.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.doctor.entity.care.bs.CareBloodSugarVal item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;


        // event binding null check
        if (itemClick != null) {




            // A null itemClick makes the tap do nothing; otherwise the root layout, the possibly
            // null position and the item are passed as they are at tap time.
            itemClick.onItemClick(careBsRecordLl, position, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
    flag mapping end*/
}
