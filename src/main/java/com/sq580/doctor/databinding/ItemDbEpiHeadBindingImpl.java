/*
 * Binds the item_db_epi_head row, whose root view epiHeadLl is the only bound view. It passes
 * item.getHeadStr() to DataBindingAdapter.setEpiHeadText and passes clicks on epiHeadLl to the
 * stored listener with the position and item. The item is observed, but only field id 0 marks it
 * dirty. executeBindings takes and clears the flags under the lock, and it rebinds the text when
 * the item bit 0x1 or the full-rebind bit 0x8 is set.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDbEpiHeadBindingImpl extends ItemDbEpiHeadBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public ItemDbEpiHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root itself, which is the SettingLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemDbEpiHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for the item that setItem registers as local field 0.
        super(bindingComponent, root, 1
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[0]
            );
        this.epiHeadLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both masks in executeBindings (0x8 and 0x9), so the first pass
                // attaches the listener and sets the text.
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
        // 68 is the item, 84 the position and 69 the listener. Any other id returns false, and a
        // wrong type throws ClassCastException.
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.sq580.reservation.EpiBook) variable);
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

    public void setItem(@Nullable com.sq580.doctor.entity.sq580.reservation.EpiBook Item) {
        // Moves observation to the new item, so its notifications arrive as local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Flag 0x2 is in no mask, so the position only matters when a click happens.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        // Flag 0x4 is in no mask either. The listener is read only at click time.
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.sq580.doctor.entity.sq580.reservation.EpiBook) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.sq580.doctor.entity.sq580.reservation.EpiBook Item, int fieldId) {
        // Only field id 0 marks the item dirty. Any other property change of the item returns
        // false, and the head text stays as it was until the item is set again or a full rebind
        // runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so bits set during the pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        com.sq580.doctor.entity.sq580.reservation.EpiBook item = mItem;
        java.lang.String itemGetHeadStrJavaLangString = null;

        // 0x9 means the item was replaced or a full rebind was requested. For example, setItem
        // sets 0x1; 0x1 & 0x9 is not 0, so the head string is reread, while 0x1 & 0x8 = 0 leaves
        // the listener alone. A null item passes null to the adapter.
        if ((dirtyFlags & 0x9L) != 0) {


                if (item != null) {
                    // read item.getHeadStr()
                    itemGetHeadStrJavaLangString = item.getHeadStr();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            this.epiHeadLl.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setEpiHeadText(this.epiHeadLl, itemGetHeadStrJavaLangString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.doctor.entity.sq580.reservation.EpiBook item = mItem;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;



        // The fields are read at click time, and a null listener ignores the click.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {




            // epiHeadLl is reported as the clicked view, and position and item may be null.
            itemClick.onItemClick(epiHeadLl, position, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
    flag mapping end*/
}
