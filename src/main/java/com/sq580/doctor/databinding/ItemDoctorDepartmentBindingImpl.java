/*
 * Binds one department row. It keeps the row's item, position and click listener, and shows the
 * item's name in departmentNameTv. Each setter stores its value, sets its own bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose inputs changed. The constructor calls invalidateAll, so the
 * first pass both attaches the click listener and fills the text. A tap reaches
 * _internalCallbackOnClick, which passes the current item and position to itemClick when one is
 * set.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.generated.callback.OnClickListener;

public class ItemDoctorDepartmentBindingImpl extends ItemDoctorDepartmentBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    public final View.OnClickListener mCallback18;

    public ItemDoctorDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for the single tagged view and returns it in a one-slot array.
        // Both lookup tables are null, so no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemDoctorDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clearing the tag that the lookup relied on leaves the view's tag free for other code.
        this.departmentNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x8, and dropping any other bits, forces a full refresh,
                // because every block in executeBindings tests a mask that includes 0x8.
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

    // variable ids: 68 item, 84 position, 69 itemClick
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id not listed returns false, so a caller can tell the variable does not belong to
        // this layout. A value of the wrong type for a known id fails on the cast.
        boolean variableSet = true;
            if (68 == variableId) {
                setItem((com.sq580.doctor.entity.sq580.DepartmentData.DepartmentsBean) variable);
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

    public void setItem(@Nullable com.sq580.doctor.entity.sq580.DepartmentData.DepartmentsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested. executeBindings reads
            // and clears the flags under the same lock, so it cannot miss the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.sq580.doctor.entity.sq580.DepartmentData.DepartmentsBean item = mItem;
        java.lang.String itemName = null;

        // Mask 0x9 is an item change (0x1) or a full refresh (0x8). With a null item, itemName
        // stays null and the text view is cleared.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // The listener is attached only on a full refresh. A later itemClick change needs no
        // rebind, because the click path reads mItemClick at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.departmentNameTv.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentNameTv, itemName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.doctor.entity.sq580.DepartmentData.DepartmentsBean item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;



        // With no listener set, a tap does nothing. position is passed as the boxed Integer and is
        // null if setPosition was never called.
        if (itemClick != null) {
            itemClick.onItemClick(departmentNameTv, position, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is watched and this never reports a change.
        return false;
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
