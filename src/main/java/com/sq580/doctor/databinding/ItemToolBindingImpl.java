/*
 * Binds a tool-grid row: the item's icon is drawn above its option name in toolTv, and taps on
 * toolLl are forwarded to itemClick. Setters store the value, set a bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings takes and clears the bits and refreshes only
 * the matching views. Bit 0x8, set by invalidateAll from the constructor, forces every block, and
 * that full refresh is the only time the click listener is attached.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.generated.callback.OnClickListener;

public class ItemToolBindingImpl extends ItemToolBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback13;

    public ItemToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are collected. Index 0 is the percent-based root layout, 1 is the
        // clickable layout and 2 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept in its own field because the parent class declares only toolLl and
        // toolTv.
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // Clearing each tag after lookup frees it for other code.
        this.mboundView0.setTag(null);
        this.toolLl.setTag(null);
        this.toolTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full refresh, since each mask tested in
                // executeBindings includes it.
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
        // Unknown ids return false, so a caller can probe which variables this layout accepts. A
        // wrong type for a known id fails on the cast.
        boolean variableSet = true;
            if (68 == variableId) {
                setItem((com.sq580.doctor.entity.sq580.toolkit.OptionData) variable);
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

    public void setItem(@Nullable com.sq580.doctor.entity.sq580.toolkit.OptionData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 feeds no view here. position is read only when a tap is forwarded.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step keeps a concurrent setter's change
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.sq580.doctor.entity.sq580.toolkit.OptionData item = mItem;

        int itemIcon = 0;
        java.lang.String itemOptionName = null;

        // Mask 0x9 fires on an item change or a full refresh. With a null item the icon is 0 and
        // the name is null, and both are still passed to the adapters.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.optionName
                    itemOptionName = item.getOptionName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolLl.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The icon and the text are set together, so any item change redraws both.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setDrawableTop(this.toolTv, itemIcon);
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setText(this.toolTv, itemOptionName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.doctor.entity.sq580.toolkit.OptionData item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;



        // A missing listener makes the tap a no-op. position may be null if it was never set.
        if (itemClick != null) {
            itemClick.onItemClick(toolLl, position, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched here, so this never reports a change.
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
