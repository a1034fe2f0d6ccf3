/*
 * Keeps one list row's name text view in step with a selectable item, a row position and a click
 * listener. Setters and observed property changes on the item OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, reads only the item
 * values those bits call for, and writes the text, text color and background to nameTv. The
 * selection state picks between the theme and content colors and between two background drawables.
 * A tap on nameTv goes through _internalCallbackOnClick, which passes the view, position and item
 * to the click listener when one is set.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.doctor.R;

public class ItemDbHealthBindingImpl extends ItemDbHealthBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the row includes no other layouts and needs no id-only views, so
        // mapBindings finds views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1 item, 0x2 position, 0x4 itemClick, 0x8 item.select, 0x10 item.itemName, 0x20 everything
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The only click listener, created with source id 1. It is attached to nameTv only when the
     * everything bit 0x20 is set.
     */
    public final android.view.View.OnClickListener mCallback29;

    public ItemDbHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 tagged views: index 0 is the root LinearLayout and index 1 is the
        // name TextView, as the next constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDbHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, slot 0, which setItem fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listener and sets
        // every item-driven value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone is inside every mask
                // executeBindings tests (0x29, 0x31, 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or observed change until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter notifies with. An unknown id returns false and
        // changes nothing, while a value of the wrong type fails at its cast.
        if (68 == variableId) {
            setItem((com.sq580.doctor.widgets.popuwindow.bs.SelectItem) variable);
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

    public void setItem(@Nullable com.sq580.doctor.widgets.popuwindow.bs.SelectItem Item) {
        // Ties the new item to slot 0 so its later property changes reach onFieldChange; passing
        // null drops the observation of the previous item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is read only at click time. No mask in executeBindings tests 0x2 (or 0x4 in
        // setItemClick), so these setters change no view.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.sq580.doctor.widgets.popuwindow.bs.SelectItem) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.sq580.doctor.widgets.popuwindow.bs.SelectItem Item, int fieldId) {
        // Field id 0 means all properties changed, so it sets the item bit, which is inside both
        // the selection mask 0x29 and the name mask 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id returns false and leaves the flags unchanged.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.widgets.popuwindow.bs.SelectItem item = mItem;
        boolean itemSelect = false;
        java.lang.String itemItemName = null;
        android.graphics.drawable.Drawable itemSelectDrawableDrawableCheckHealthSelectDrawableCheckHealthNormal = null;
        int colorPrimaryColorPrimaryContentTvColorItemSelect = 0;

        // 0x39 is the union of the item, select, itemName and everything bits; when none of these
        // is set, no item value is read.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    // read item != null
                    if (item != null) {
                        // A null item leaves itemSelect false, so the row shows the content color
                        // and the normal drawable.
                        itemSelect = item.isSelect();
                    }
                if ((dirtyFlags & 0x29L) != 0) {
                    if(itemSelect) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.isSelect() ? @color/default_theme_color : @color/default_content_tv_color
                    colorPrimaryColorPrimaryContentTvColorItemSelect = ((itemSelect) ? (getColorFromResource(nameTv, R.color.default_theme_color)) : (getColorFromResource(nameTv, R.color.default_content_tv_color)));
                    // read item.isSelect() ? @drawable/check_health_select : @drawable/check_health_normal
                    itemSelectDrawableDrawableCheckHealthSelectDrawableCheckHealthNormal = ((itemSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(nameTv.getContext(), R.drawable.check_health_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(nameTv.getContext(), R.drawable.check_health_normal)));
            }

                // Example: flags 0x10 after a name change gives 0x10 & 0x29 = 0, so the selection
                // work is skipped, and 0x10 & 0x31 = 0x10, so the name is read.
                if ((dirtyFlags & 0x31L) != 0) {

                    // read item != null
                    if (item != null) {
                        // A null item leaves the name null, which clears the text.
                        itemItemName = item.getItemName();
                    }
            }
        }

        // Background and text color are written together because both come from the same selection
        // check.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameTv, itemSelectDrawableDrawableCheckHealthSelectDrawableCheckHealthNormal);
            this.nameTv.setTextColor(colorPrimaryColorPrimaryContentTvColorItemSelect);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full invalidation attaches the listener, since mCallback29 never changes
            // after construction.
            this.nameTv.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemItemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.doctor.widgets.popuwindow.bs.SelectItem item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;

        boolean itemClickNotNull = false;
        itemClickNotNull = (itemClick) != (null);
        if (itemClickNotNull) {
            // Position can be null if it was never set; it is passed on as is, and nameTv is the
            // view reported.
            itemClick.onItemClick(nameTv, position, item);
        }
    }
}
