/*
 * Binds a selectable tag row: the tag name, a formatted people count, a selection image, and a
 * Space whose visibility depends on the row position. The setters for item, position and itemClick
 * each set one bit in mDirtyFlags under the object lock and request a rebind. executeBindings
 * takes and clears the bits and runs only the blocks whose mask matches, and bit 0x8 forces every
 * block. The click listener is attached to itemSelectTagLl once, and each tap is forwarded to
 * itemClick with the current item and position.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.generated.callback.OnClickListener;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;

public class ItemSelectTagBindingImpl extends ItemSelectTagBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.legacy.widget.Space mboundView1;
    // listeners
    public final View.OnClickListener mCallback3;

    public ItemSelectTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected from their binding tags. Index 0 is the root layout, 1 is the
        // Space, and 2 to 5 are the views passed to the parent constructor, in the order the cast
        // list shows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemSelectTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's binding tag is cleared once lookup is done, which frees the tag for other
        // use.
        this.itemSelectTagLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.legacy.widget.Space) bindings[1];
        this.mboundView1.setTag(null);
        this.peopleCountTv.setTag(null);
        this.selectIv.setTag(null);
        this.tagTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x8 marks a full refresh, since every mask tested in
                // executeBindings contains 0x8.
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
        // Ids 68, 84 and 69 route to the typed setters. Any other id returns false, and a wrong
        // value type for a known id throws ClassCastException.
        boolean variableSet = true;
            if (68 == variableId) {
                setItem((com.sq580.doctor.entity.sq580.tag.TagInfo) variable);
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

    public void setItem(@Nullable com.sq580.doctor.entity.sq580.tag.TagInfo Item) {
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
            // A position change reaches only the Space visibility block (mask 0xa), not the texts
            // or the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // No block in executeBindings tests bit 0x4, so this rebind changes no view. Taps read
            // mItemClick directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock makes a setter that races with
            // this pass schedule the next pass rather than be dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.sq580.doctor.entity.sq580.tag.TagInfo item = mItem;
        // position
        java.lang.Integer position = mPosition;
        java.lang.String tagtagName = null;
        int positionToInt = 0;
        boolean tagselect = false;
        int itemCount = 0;
        java.lang.String peopleCountResourcesGetStringTagPeopleItemCount = null;

        // Mask 0x9 means an item change or a full refresh. With a null item, select stays false,
        // the name stays null and the count stays 0, so the count text is still formatted, from 0,
        // rather than left blank.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.select
                    tagselect = item.isSelect();
                    // read item.tagName
                    tagtagName = item.getTagName();
                    // read item.count
                    itemCount = item.getCount();
                }


                // read peopleCountTv.resources.getString(R.string.tag_people, itemCount)
                peopleCountResourcesGetStringTagPeopleItemCount = this.peopleCountTv.getResources().getString(R.string.tag_people, itemCount);
        }
        // Mask 0xa means a position change or a full refresh. safeUnbox turns a null position into
        // 0, so an unset position reaches setTagSpaceVisibility as 0.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ViewDataBinding.safeUnbox(position)
                positionToInt = ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemSelectTagLl.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            DataBindingAdapter.setTagSpaceVisibility(this.mboundView1, positionToInt);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The count text, selection image and tag text are refreshed together on any item
            // change, even if only one of the item's fields differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.peopleCountTv, peopleCountResourcesGetStringTagPeopleItemCount);
            DataBindingAdapter.setTagImg(this.selectIv, tagselect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTv, tagtagName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.doctor.entity.sq580.tag.TagInfo item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;



        // Without a listener a tap is ignored. The view passed on is itemSelectTagLl, the view the
        // listener sits on, and position may be null.
        if (itemClick != null) {
            itemClick.onItemClick(itemSelectTagLl, position, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this always reports no change.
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
