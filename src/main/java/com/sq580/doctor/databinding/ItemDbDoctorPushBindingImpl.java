/*
 * Loads an AddPicture's picture path into a thumbnail and reports taps on the thumbnail to a list
 * click listener. The setters store the item, position and listener, set dirty bits and request a
 * rebind. executeBindings then calls setImage only when the item bit or the full-rebind bit is
 * set. Nothing is observed, because the local field count is 0 and setItem registers no observer.
 * So a path changed inside the same AddPicture shows only after setItem or invalidateAll is called
 * again.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.entity.sq580.AddPicture;
import com.sq580.doctor.generated.callback.OnClickListener;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class ItemDbDoctorPushBindingImpl extends ItemDbDoctorPushBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    public final PercentRelativeLayout mboundView0;
    /**
     * Click callback with source id 1, set on thumbnailIv during the first full rebind.
     */
    public final android.view.View.OnClickListener mCallback8;
    public long mDirtyFlags = -1;

    public ItemDbDoctorPushBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the PercentRelativeLayout root at 0 and the thumbnail at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemDbDoctorPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 gives this binding no observer slots.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnailIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full rebind. Both masks in executeBindings (0x9 and 0x8) include it.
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
            setItem((AddPicture) variable);
        } else if (84 == variableId) {
            setPosition((Integer) variable);
        } else if (69 == variableId) {
            setItemClick((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable AddPicture Item) {
        // Only stores the item and registers no observer, which is why onFieldChange always
        // returns false here.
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
            // No mask in executeBindings includes 0x2 or 0x4. The position and listener are read
            // only at click time.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during binding are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemPicPath = null;
        AddPicture item = mItem;

        if ((dirtyFlags & 0x9L) != 0) {

            // A null item leaves itemPicPath null, and that null still goes to setImage.
            if (item != null) {
                // read item.picPath
                itemPicPath = item.getPicPath();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.thumbnailIv.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The path goes to the app's DataBindingAdapter.setImage, along with the null and 0
            // arguments written here.
            DataBindingAdapter.setImage(this.thumbnailIv, itemPicPath, null, 0);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        AddPicture item = mItem;
        Integer position = mPosition;
        OnItemClickListener itemClick = mItemClick;

        // Taps are ignored while no listener is set. The position may be null.
        if (itemClick != null) {
            itemClick.onItemClick(this.thumbnailIv, position, item);
        }
    }
}
