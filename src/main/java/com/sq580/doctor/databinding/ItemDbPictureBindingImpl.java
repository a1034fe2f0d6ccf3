/*
 * Binds one picture string to a tile. Setters record dirty bits. executeBindings loads the
 * thumbnail through DataBindingAdapter.setImage and shows or hides the delete icon based on
 * hasDel. Taps on the thumbnail and on the delete icon share _internalCallbackOnClick, which uses
 * the source id to pick the view passed to the row listener, along with the current position and
 * string. Updates are split by bit: an item change only reloads the image, and a hasDel change
 * only touches the icon.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.generated.callback.OnClickListener;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class ItemDbPictureBindingImpl extends ItemDbPictureBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks an item change, 0x2 position, 0x4 the listener, 0x8 hasDel and 0x10 a full
     * rebind. The start value -1 marks everything until invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout mboundView0;

    /**
     * Wired to the delete icon with source id 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback27;

    /**
     * Wired to the thumbnail with source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback26;

    public ItemDbPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: slot 0 is the root layout, slot 1 the thumbnail and slot 2 the
        // delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDbPictureBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0 // 0 local fields here.
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.delImg.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each mapped view's tag is cleared once the view has been located.
        this.thumbnailImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 1);
        // Runs after both listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is this class's full-rebind bit, one above the four variable bits.
                mDirtyFlags = 0x10L;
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

    /**
     * Besides the shared ids 68, 84 and 69, id 47 routes to setHasDel. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setItem((String) variable);
        }
        else if (84 == variableId) {
            setPosition((Integer) variable);
        }
        else if (69 == variableId) {
            setItemClick((OnItemClickListener) variable);
        }
        else if (47 == variableId) {
            setHasDel((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setHasDel(@Nullable Boolean HasDel) {
        this.mHasDel = HasDel;
        synchronized(this) {
            // This bit only drives the delete icon's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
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
            // The flags are read and cleared under one lock, so a setter running meanwhile
            // schedules a fresh pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemStr = mItem;
        int delImgVisibleAndroidViewVISIBLEAndroidViewGONE = 0;
        java.lang.Boolean itemHasDel = mHasDel;

        // Mask 0x18 means hasDel changed or a full rebind is due. For example, a null hasDel
        // unboxes to false and hides the icon with GONE, while TRUE gives VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
            // a null hasDel counts as false
            boolean itemHasDelSafeUnbox = safeUnbox(itemHasDel);
            if((dirtyFlags & 0x18L) != 0) {
                if(itemHasDelSafeUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

        // read hasDel ? View.VISIBLE: View.GONE
            delImgVisibleAndroidViewVISIBLEAndroidViewGONE = (itemHasDelSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on the full rebind and stay in place afterwards.
            this.delImg.setOnClickListener(mCallback27);
            this.thumbnailImg.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.delImg.setVisibility(delImgVisibleAndroidViewVISIBLEAndroidViewGONE);
        }
        // Mask 0x11 means the item changed or a full rebind is due, so toggling hasDel alone never
        // reloads the image.
        if ((dirtyFlags & 0x11L) != 0) {

            DataBindingAdapter.setImage(this.thumbnailImg, itemStr, null, 0);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is a thumbnail tap through mCallback26. Source id 2 is a delete tap through
        // mCallback27.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                java.lang.String item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // itemClick
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;

                itemClickJavaLangObjectNull = (itemClick) != (null);
                // A null listener makes either tap a no-op.
                if (itemClickJavaLangObjectNull) {

                    itemClick.onItemClick(this.thumbnailImg, position, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                java.lang.String item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // itemClick
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;

                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {

                    // Passing delImg lets the listener tell a delete tap from a thumbnail tap for
                    // the same position.
                    itemClick.onItemClick(this.delImg, position, item);
                }
                break;
            }
        }
    }
}
