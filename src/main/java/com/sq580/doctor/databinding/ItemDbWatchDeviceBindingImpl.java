/*
 * Binds a CareDevice to one device row and turns a tap on the row into an item-click call. Setting
 * item, position or listener marks its own dirty bit (0x1, 0x2 or 0x4) and requests a rebind.
 * executeBindings redraws the texts, image and background only when bit 0x1 or the full-refresh
 * bit 0x8 is set, and attaches the click listener only on a full refresh. That listener is created
 * once in the constructor and forwards to _internalCallbackOnClick, which reads the item, position
 * and listener fields as they are at the moment of the tap.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.publicentity.CareDevice;
import com.sq580.doctor.generated.callback.OnClickListener;
import com.sq580.doctor.util.dbadapter.CareBindingAdapter;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class ItemDbWatchDeviceBindingImpl extends ItemDbWatchDeviceBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final TextView mboundView3;
    public final TextView mboundView4;
    public final View.OnClickListener mCallback48;

    public ItemDbWatchDeviceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the row LinearLayout, 1 the type image, 2 the name text, 3 the
        // gender text, 4 the age text and 5 the description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDbWatchDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.deviceDescTv.setTag(null);
        this.deviceLl.setTag(null);
        this.deviceTypeIv.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId. This row has only this one callback, so
        // _internalCallbackOnClick ignores that id.
        mCallback48 = new OnClickListener(this, 1);
        // The 0x8 bit set here makes the first bind pass attach mCallback48 to deviceLl.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setItem((CareDevice) variable);
        }
        else if (84 == variableId) {
            setPosition((Integer) variable);
        }
        else if (69 == variableId) {
            setItemClick((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(CareDevice Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 triggers a pass that redraws nothing: 0x2 & 0x9 = 0 and 0x2 & 0x8 = 0. The
            // new position is used only by the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItemClick(OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Like position, a new listener changes no view. The click callback simply reads
            // mItemClick at tap time.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CareDevice item = mItem;

        int age = 0;
        String stringUserRealName = null;
        int gender = 0;
        String stringUserAge = null;

        // Mask 0x9 means the item changed or a full refresh is pending. For example, construction
        // followed by setItem gives 0x8 | 0x1 = 0x9, so both blocks below run.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item, gender and age stay 0 and the name stays null. The three
                // device adapters below still receive the null item itself.
                if (item != null) {
                    // read item.gender
                    gender = item.getGender();
                    // read item.age
                    age = item.getAge();
                    // read item.userRealName
                    stringUserRealName = item.getUserRealName();
                }

                // Age fills the format argument of the care_device_list_user_age string.
                stringUserAge = mboundView4.getResources().getString(R.string.care_device_list_user_age, age);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            DataBindingAdapter.setDeviceStr(this.deviceDescTv, item);
            DataBindingAdapter.setDeviceBg(this.deviceLl, item);
            DataBindingAdapter.setDevRes(this.deviceTypeIv, item);
            // Gender goes to mboundView3 as a raw int; CareBindingAdapter decides how it is shown.
            CareBindingAdapter.setDeviceListUserGender(this.mboundView3, gender);
            TextViewBindingAdapter.setText(this.mboundView4, stringUserAge);
            TextViewBindingAdapter.setText(this.nameTv, stringUserRealName);
        }
        // Attached only on a full refresh. Because the listener reads fields at tap time, later
        // item, position or listener changes never require reattaching it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.deviceLl.setOnClickListener(mCallback48);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        CareDevice item = mItem;
        Integer position = mPosition;
        OnItemClickListener itemClick = mItemClick;

        // With no listener set, the tap does nothing. deviceLl is passed as the clicked view, and
        // position is null if it was never set.
        if (itemClick != null) {
            itemClick.onItemClick(deviceLl, position, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
