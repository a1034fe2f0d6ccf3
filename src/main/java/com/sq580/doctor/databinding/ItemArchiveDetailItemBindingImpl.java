/*
 * Binds an ArchiveDetailMsg's name into a card and reports taps on the card to an item-click
 * listener along with the stored position and item. The item, position and click setters set bits
 * 0x1, 0x2 and 0x4, and invalidateAll sets the full-refresh bit 0x8. executeBindings clears the
 * flags under the lock, writes the name when the item or full-refresh bit is set, and attaches the
 * click listener only on a full refresh.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.healtharchive.ArchiveDetailMsg;
import com.sq580.doctor.generated.callback.OnClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class ItemArchiveDetailItemBindingImpl extends ItemArchiveDetailItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two image views carry plain ids rather than binding tags, so mapBindings is told to
     * place them in slots 2 and 3 of the array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_iv, 2);
        sViewsWithIds.put(R.id.watch_detail_iv, 3);
    }

    // views
    public final TextView mboundView1;
    // listeners
    public final View.OnClickListener mCallback32;

    public ItemArchiveDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the card root, 1 the name TextView, and 2 and 3 the image views placed by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemArchiveDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CardView passed up as followUpRl.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
        );
        this.followUpRl.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 passes both the 0x8 and the 0x9 masks, so the first bind sets the name and
            // attaches the click listener.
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
        // Accepts 68 item, 84 position and 69 itemClick; any other id returns false.
        if (68 == variableId) {
            setItem((ArchiveDetailMsg) variable);
        } else if (84 == variableId) {
            setPosition((Integer) variable);
        } else if (69 == variableId) {
            setItemClick((OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ArchiveDetailMsg Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x2; the position is used only when the card is
            // tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public void setItemClick(OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            // No mask tests bit 0x4, because the listener is read at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field nullable value
        ArchiveDetailMsg item = mItem;
        String itemName = null;
        // The mask 0x9 is the item bit or the full-refresh bit; a null item leaves the name null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
        }
        // mCallback32 never changes, so attaching it on the full refresh alone is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.followUpRl.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item
        ArchiveDetailMsg item = mItem;
        // position
        Integer position = mPosition;
        // itemClick
        OnItemClickListener itemClick = mItemClick;

        // Does nothing if no listener is set; position and item can be null if they were never
        // set.
        if (itemClick != null) {
            itemClick.onItemClick(followUpRl, position, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
