/*
 * Binds one doctor reservation entry to a row of text views and forwards taps on its confirm
 * button to a list click listener. The item, position and click listener are each stored by a
 * setter that marks a bit in mDirtyFlags and asks for a rebind. executeBindings then updates only
 * the views whose masks match those bits. The item is observed through local field 0, so a change
 * it reports comes back through onFieldChange and onChangeItem and also leads to a rebind. A tap
 * reads the three stored values at that moment and passes them with confirmTv to the listener.
 */
package com.sq580.doctor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.reservation.DocReservation;
import com.sq580.doctor.generated.callback.OnClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public class ItemDbDocReservationContentBindingImpl extends ItemDbDocReservationContentBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the view with id confirm_doctor_tv slot 8, so mapBindings can find it by id and not by
     * a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_doctor_tv, 8);
    }
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView5;
    public final LinearLayout mboundView6;
    public final TextView mboundView7;
    /**
     * Single click callback with source id 1. It routes to _internalCallbackOnClick and is
     * attached to confirmTv only when the full-rebind bit is set.
     */
    public final android.view.View.OnClickListener mCallback1;
    // 0x1 item, 0x2 position, 0x4 itemClick, 0x8 item property 6, 0x10 initial bind
    public long mDirtyFlags = -1;

    public ItemDbDocReservationContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, 0 to 8: the eight tagged views plus the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemDbDocReservationContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observer slot that setItem fills. Slots 8 and
        // 4 become the base class's confirmDoctorTv and confirmTv.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[8]
                , (UltimaTextView) bindings[4]
        );
        // Clears the binding tag that mapBindings used to locate the view, so it does not stay on
        // the view.
        this.confirmTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x10 rather than adding it. Every mask in executeBindings
            // (0x19, 0x11, 0x10) contains 0x10, so this one bit forces a complete rebind.
            mDirtyFlags = 0x10L;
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
        // Known variable ids map to item, position and itemClick. A cast fails if the value has
        // the wrong type.
        if (68 == variableId) {
            setItem((DocReservation) variable);
        } else if (84 == variableId) {
            setPosition((Integer) variable);
        } else if (69 == variableId) {
            setItemClick((OnItemClickListener) variable);
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable DocReservation Item) {
        // Moves observation at local field 0 to the new item, so that item's change notifications
        // reach onFieldChange.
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
            // No mask in executeBindings includes 0x2, so a new position changes no view. It is
            // read only when the confirm button is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            // Like the position, the 0x4 bit triggers no view update. The listener is read at tap
            // time.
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

    public final boolean onChangeItem(DocReservation Item, int fieldId) {
        boolean retVal;
        switch (fieldId) {
            // Field id 0 is the whole-object notification, treated like a new item: bit 0x1
            // rebinds every item-driven view.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                retVal = true;
                break;
            // Example: property 6 changes, giving dirtyFlags 0x8. 0x8 & 0x19 is non-zero but 0x8 &
            // 0x11 is zero, so only mboundView3 gets the approver text again.
            case 6:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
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
            // Takes the flags and clears them under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int doctorMsgVisibility = 0;
        String doctorMsgText = null;
        String itemReserDateTerm = null;
        String itemDoctorName = null;
        String itemDoctorDepart = null;
        long itemSerialNumber = 0;
        String itemApprover = null;
        String itemPatient = null;
        String stringSerialNumberString = null;
        DocReservation item = mItem;

        if ((dirtyFlags & 0x19L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                // With a null item the strings stay null and itemSerialNumber stays 0, so the
                // serial view shows "0".
                if (item != null) {
                    // read item.reserDateTerm
                    itemReserDateTerm = item.getReserDateTerm();
                    // read item.patient
                    itemPatient = item.getPatient();
                    // read item.doctorDepart
                    itemDoctorDepart = item.getDoctorDepart();
                    // read item.doctorName
                    itemDoctorName = item.getDoctorName();
                    // read item.serialNumber
                    itemSerialNumber = item.getSerialNumber();
                }

                // The name and department go into the format string as they are, including when
                // either is null.
                doctorMsgText = this.mboundView7.getResources().getString(R.string.doc_reservation_doctor_msg_format, itemDoctorName, itemDoctorDepart);

                boolean doctorNameEmpty = TextUtils.isEmpty(itemDoctorName);

                // read Long.toString(item.serialNumber)
                stringSerialNumberString = java.lang.Long.toString(itemSerialNumber);

                dirtyFlags |= doctorNameEmpty ? 0x40L : 0x20L;
                // the doctor line is hidden when no doctor name is set
                if (doctorNameEmpty) {
                    // Otherwise doctorMsgVisibility keeps its initial 0, the value of
                    // View.VISIBLE, so the doctor row is shown.
                    doctorMsgVisibility = View.GONE;
                }
            }

            // The approver is read under the wider 0x19 mask, because property 6 changes refresh
            // only this value.
            if (item != null) {
                // read item.approver
                itemApprover = item.getApprover();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind, since mCallback1 never changes.
            this.confirmTv.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemPatient);
            TextViewBindingAdapter.setText(this.mboundView2, stringSerialNumberString);
            TextViewBindingAdapter.setText(this.mboundView5, itemReserDateTerm);
            this.mboundView6.setVisibility(doctorMsgVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, doctorMsgText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemApprover);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        DocReservation item = mItem;
        Integer position = mPosition;
        OnItemClickListener itemClick = mItemClick;

        // With no listener set the tap is ignored. The position can be null, and it is passed as
        // it is.
        if (itemClick != null) {
            itemClick.onItemClick(this.confirmTv, position, item);
        }
    }
}
