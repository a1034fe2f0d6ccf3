/*
 * Binds the reservation head text to its SettingLayout and reports taps on it to a list click
 * listener. The setters store the item, position and listener, set dirty bits and request a
 * rebind. executeBindings reads getHeadStr from the item only when the item bit or the full-rebind
 * bit is set. The item is observed at local field 0, but only its whole-object notification is
 * handled. A click hands the current position and item, together with epiHeadLl, to the listener.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.entity.sq580.reservation.DocReservation;
import com.sq580.doctor.generated.callback.OnClickListener;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;

public class ItemDbDocReservationHeadBindingImpl extends ItemDbDocReservationHeadBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No view needs an id lookup, because the single bound view is the root.
        sViewsWithIds = null;
    }
    /**
     * Click callback with source id 1, set on epiHeadLl during the first full rebind.
     */
    public final android.view.View.OnClickListener mCallback9;
    public long mDirtyFlags = -1;

    public ItemDbDocReservationHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, the root, which is also epiHeadLl.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemDbDocReservationHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (SettingLayout) bindings[0]
        );
        this.epiHeadLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits 0x1, 0x2 and 0x4 belong to the item, position and listener. 0x8 marks a full
            // rebind, and both masks in executeBindings include it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (68 == variableId) {
            setItem((DocReservation) variable);
        } else if (84 == variableId) {
            setPosition((Integer) variable);
        } else if (69 == variableId) {
            setItemClick((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable DocReservation Item) {
        // Keeps local field 0 observing the current item, so its notifications reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // No mask in executeBindings includes 0x2 or 0x4, so position and listener changes
            // update no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retVal;
        switch (localFieldId) {
            case 0:
                retVal = onChangeItem((DocReservation) object, fieldId);
                break;
            default:
                retVal = false;
        }
        return retVal;
    }

    private boolean onChangeItem(DocReservation Item, int fieldId) {
        boolean retVal;
        switch (fieldId) {
            // Only the whole-object notification (field id 0) marks the header dirty. Returning
            // false for any other field means that property's change causes no rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                retVal = true;
                break;
            default:
                retVal = false;
        }
        return retVal;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a setter while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headStr = null;
        DocReservation item = mItem;

        if ((dirtyFlags & 0x9L) != 0) {

            // A null item leaves headStr null, and that null is still passed to setEpiHeadText.
            if (item != null) {
                // read item.headStr
                headStr = item.getHeadStr();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind, since the callback object never changes.
            this.epiHeadLl.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            DataBindingAdapter.setEpiHeadText(this.epiHeadLl, headStr);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        DocReservation item = mItem;
        Integer position = mPosition;
        OnItemClickListener itemClick = mItemClick;

        // Taps are ignored while no listener is set.
        if (itemClick != null) {
            itemClick.onItemClick(this.epiHeadLl, position, item);
        }
    }
}
