/*
 * Binds one health-archive timeline row to its data and forwards taps on it. An ArchiveDetail
 * drives the hospital text, the type label, the day header and the divider lines, a day-number
 * string drives the day text, and a tap on the row goes to an item-click listener along with the
 * current position and item. Each setter stores its value, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views tied to the bits it finds. Bit 0x20 means a full refresh; invalidateAll sets it
 * and the constructor calls invalidateAll, so the first pass fills every view and attaches the
 * click listener.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.doctor.entity.healtharchive.ArchiveDetail;
import com.sq580.doctor.generated.callback.OnClickListener;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class ItemArchiveContentBindingImpl extends ItemArchiveContentBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings locates the views through their binding tags alone, with no
     * included layouts and no id lookups.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback60;

    public ItemArchiveContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0 to 9, which must match the casts in the three-argument constructor;
        // slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemArchiveContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[4]
                , (View) bindings[9]
                , (View) bindings[8]
                , (View) bindings[7]
                , (View) bindings[1]
        );
        // mapBindings used these tags to find the views; once the references are held, the tags
        // are cleared.
        this.archiveHospitalTv.setTag(null);
        this.archiveTypeTv.setTag(null);
        this.dayLl.setTag(null);
        this.dayTv.setTag(null);
        this.itemRl.setTag(null);
        this.lastDaySplitV.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.splitBottomLine.setTag(null);
        this.splitLine.setTag(null);
        this.splitTopLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving only the full-refresh bit, which passes all
            // three masks in executeBindings (0x21, 0x24 and 0x20).
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids map as 68 item, 84 position, 28 dayNum, 65 isShowItemLine and 69 itemClick. An
        // unknown id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (68 == variableId) {
            setItem((ArchiveDetail) variable);
        } else if (84 == variableId) {
            setPosition((Integer) variable);
        } else if (28 == variableId) {
            setDayNum((String) variable);
        } else if (65 == variableId) {
            setIsShowItemLine((Boolean) variable);
        } else if (69 == variableId) {
            setItemClick((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 drives the item block in executeBindings, and notifyPropertyChanged(68) tells any
     * property listeners.
     */
    public void setItem(ArchiveDetail Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings tests bit 0x2; the position is read only when the row is tapped.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setDayNum(String DayNum) {
        this.mDayNum = DayNum;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Only stores the value: there is no dirty bit, no notify and no rebind request.
     */
    @Override
    public void setIsShowItemLine(Boolean IsShowItemLine) {
        this.mIsShowItemLine = IsShowItemLine;
    }

    /**
     * No mask tests bit 0x10, because the listener is looked up at tap time rather than bound to a
     * view.
     */
    public void setItemClick(OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field nullable value
        ArchiveDetail item = mItem;
        // field nullable value
        String dayNum = mDayNum;
        int itemType = 0;
        int dayVisibility = 0;
        int splitLineVisibility = 0;
        int splitBottomLineVisibility = 0;
        // The mask 0x21 is the item bit plus the full-refresh bit. If item is null, lastDaySet
        // stays false, itemType stays 0 and daySet stays 0, so the day header and top line show.
        if ((dirtyFlags & 0x21L) != 0) {
            boolean lastDaySet = false;
            int daySet = 0;
            if (item != null) {
                lastDaySet = item.isLastDaySet();
                itemType = item.getType();
                daySet = item.getDaySet();
            }
            // Example: lastDaySet true makes splitBottomLine VISIBLE and splitLine INVISIBLE, and
            // false swaps them. INVISIBLE keeps the line's layout space.
            dirtyFlags |= lastDaySet ? 0xa00L : 0x500L;
            splitBottomLineVisibility = lastDaySet ? View.VISIBLE : View.INVISIBLE;
            splitLineVisibility = lastDaySet ? View.INVISIBLE : View.VISIBLE;
            // the day header and the top line are shown only when daySet is 0
            boolean showDay = daySet == 0;
            dirtyFlags |= showDay ? 0x80L : 0x40L;
            dayVisibility = showDay ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Both project adapters receive the item as is, which can be null, and the type
            // adapter then gets type 0.
            DataBindingAdapter.setArchiveIntroductions(this.archiveHospitalTv, item);
            DataBindingAdapter.setHealthArchiveType(this.archiveTypeTv, itemType);
            this.dayLl.setVisibility(dayVisibility);
            DataBindingAdapter.setHealthArchiveViewVisible(this.lastDaySplitV, item);
            this.splitBottomLine.setVisibility(splitBottomLineVisibility);
            this.splitLine.setVisibility(splitLineVisibility);
            this.splitTopLine.setVisibility(dayVisibility);
        }
        // Runs when dayNum was set or on a full refresh; a null dayNum is passed straight to
        // setText.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.dayTv, dayNum);
        }
        // Runs only on a full refresh; mCallback60 is final, so attaching it once covers every
        // later bind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.itemRl.setOnClickListener(mCallback60);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item
        ArchiveDetail item = mItem;
        // position
        Integer position = mPosition;
        // itemClick
        OnItemClickListener itemClick = mItemClick;

        // If no listener was set, a tap does nothing; position is null if setPosition was never
        // called.
        if (itemClick != null) {
            // itemRl is passed as the clicked view, since it is the only view given mCallback60.
            itemClick.onItemClick(itemRl, position, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
