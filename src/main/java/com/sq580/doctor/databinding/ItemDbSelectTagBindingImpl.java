/*
 * Binds a selectable tag chip from a TagsData.TagsEntity: it sets the chip's text, picks a
 * selected or unselected background and text color from isSelect(), and hides the chip when the
 * name is empty. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits, recomputes the chip's look when the item bit or the
 * invalidate-all bit is set, and attaches the click listener only on a full invalidation. A click
 * passes the chip view, the current position and the item to the OnItemClickListener read at click
 * time.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.sq580.doctor.R;
import com.sq580.doctor.generated.callback.OnClickListener;

public class ItemDbSelectTagBindingImpl extends ItemDbSelectTagBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; both bound views come from layout tags, so the bindings
        // array has 2 slots.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    public ItemDbSelectTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root LinearLayout and slot 1 holds the tag TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDbSelectTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept only in this subclass, because the superclass exposes just the
        // TextView.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, since both the look branch (mask 0x9) and the
                // listener branch (mask 0x8) test it.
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
        // Ids match those passed to notifyPropertyChanged by the setters; any other id returns
        // false.
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.sq580.TagsData.TagsEntity) variable);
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

    public void setItem(@Nullable com.sq580.doctor.entity.sq580.TagsData.TagsEntity Item) {
        // The item is stored before its bit is set, so the next pass reads the new item.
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
            // Flags are read and zeroed under the same lock the setters use, so a concurrent set
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.entity.sq580.TagsData.TagsEntity item = mItem;
        int ItemIsSelectSelectedTagsColorColorTint = 0;
        boolean ItemIsSelect = false;
        android.graphics.drawable.Drawable ItemIsSelectTagsBgTagsBgUnselected = null;
        java.lang.String itemName = null;
        boolean ItemIsSelectBoolean = false;
        int itemNameJavaLangStringEmptyViewGONEViewVISIBLE = 0;

        // Runs on the item bit or on invalidate-all; a bare setPosition or setItemClick (0x2 or
        // 0x4) skips it.
        if ((dirtyFlags & 0x9L) != 0) {


                // A null item leaves isSelect false and name null, which gives the unselected
                // background and color and GONE visibility, because TextUtils.isEmpty(null) is
                // true.
                if (item != null) {
                    // read item.isSelect()
                    ItemIsSelect = item.isSelect();
                    // read item.name
                    itemName = item.getName();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(ItemIsSelect) {
                        // These bits (0x220 when selected, 0x110 otherwise) only mark the branch
                        // in the local copy; nothing later in this method tests them, and they are
                        // not written back to mDirtyFlags.
                        dirtyFlags |= 0x220L;
                }
                else {
                        dirtyFlags |= 0x110L;
                }
            }
                // read item.isSelect() ? @drawable/bg_item_tag_select : @drawable/bg_item_tag_unselect
                ItemIsSelectTagsBgTagsBgUnselected = ItemIsSelect ? AppCompatResources.getDrawable(tagTv.getContext(), com.sq580.doctor.R.drawable.bg_item_tag_select) : AppCompatResources.getDrawable(tagTv.getContext(), com.sq580.doctor.R.drawable.bg_item_tag_unselect);
                // read item.isSelect() ? @color/default_theme_color : @color/default_content_tint_tv_color
                ItemIsSelectSelectedTagsColorColorTint = ItemIsSelect ? getColorFromResource(tagTv, R.color.default_theme_color) : getColorFromResource(tagTv, R.color.default_content_tint_tv_color);


                // read !TextUtils.isEmpty(item.name)
                ItemIsSelectBoolean = !android.text.TextUtils.isEmpty(itemName);
            if((dirtyFlags & 0x9L) != 0) {
                if(ItemIsSelectBoolean) {
                        // The 0x40 and 0x80 bits likewise stay in the local copy and affect no
                        // later test.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read !TextUtils.isEmpty(item.name) ? View.VISIBLE : View.GONE
                itemNameJavaLangStringEmptyViewGONEViewVISIBLE = ItemIsSelectBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All four properties are applied together; for example, a selected item named "A"
            // gets bg_item_tag_select, default_theme_color and VISIBLE.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tagTv, ItemIsSelectTagsBgTagsBgUnselected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTv, itemName);
            this.tagTv.setTextColor(ItemIsSelectSelectedTagsColorColorTint);
            this.tagTv.setVisibility(itemNameJavaLangStringEmptyViewGONEViewVISIBLE);
        }
        // The click listener is attached only on a full invalidation, and the callback reads the
        // fields when it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tagTv.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.sq580.doctor.entity.sq580.TagsData.TagsEntity item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;



        // If no listener is set, the click is dropped; otherwise the chip view, position and item
        // are passed as stored, nulls included.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {


            itemClick.onItemClick(this.tagTv, position, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always reports no change.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
        flags 4, 8 (0x10L, 0x100L): item.isSelect() is false
        flags 5, 9 (0x20L, 0x200L): item.isSelect() is true
        flag 6 (0x40L): TextUtils.isEmpty(item.name) is false
        flag 7 (0x80L): TextUtils.isEmpty(item.name) is true
        flag mapping end*/
}
