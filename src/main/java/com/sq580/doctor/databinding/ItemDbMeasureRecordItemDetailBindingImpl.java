/*
 * Shows one measured item in a row: its name, value and scope as text, with the value view also
 * styled from its character through DataBindingAdapter.setCharsterColor. Only setItem marks a
 * dirty bit and requests a rebind; position and itemClick are stored but never read by the
 * bindings. executeBindings copies and clears the bits under the lock. When the item bit 0x1 or
 * the full-bind bit 0x8 is set, it rewrites the content of the three text views.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.doctor.entity.netbody.sq580.kit.UploadItemDetailBody;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class ItemDbMeasureRecordItemDetailBindingImpl extends ItemDbMeasureRecordItemDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    /**
     * Dirty bits are 0x1 for item and 0x8 for everything. The starting value of -1 is replaced by
     * 0x8 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ItemDbMeasureRecordItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, and 1 to 3 are the name, value and scope text views
        // bound below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDbMeasureRecordItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (68 == variableId) {
                setItem((UploadItemDetailBody) variable);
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

    public void setItem(@Nullable UploadItemDetailBody Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Only stored, with no dirty bit or rebind, because no expression reads position or itemClick.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under one lock means a setItem during this pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadItemDetailBody item = mItem;
        String itemScope = null;
        String itemValue = null;
        String itemCharacter = null;
        String itemItemname = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null item leaves all four strings null, so every text view is cleared and
                // setCharsterColor receives null.
                if (item != null) {
                    // read item.scope
                    itemScope = item.getScope();
                    // read item.value
                    itemValue = item.getValue();
                    // read item.character
                    itemCharacter = item.getCharacter();
                    // read item.itemname
                    itemItemname = item.getItemname();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemScope);
            TextViewBindingAdapter.setText(this.mboundView2, itemValue);
            // The value text is set first, then setCharsterColor styles the same view from the
            // item's character value.
            DataBindingAdapter.setCharsterColor(this.mboundView2, itemCharacter);
            TextViewBindingAdapter.setText(this.mboundView1, itemItemname);
        }
    }
}
