/*
 * Binds a CarePeople row. The avatar is set from the item's head image together with a default
 * avatar drawable, and CareBindingAdapter sets the name and phone texts from the whole item.
 * Setters store a value, set its bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears the bits and runs the blocks whose mask matches. The click
 * listener goes on phoneNumTv only during a full refresh, and a tap forwards the current item and
 * position to itemClick.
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

public class ItemWatchCarePersonBindingImpl extends ItemWatchCarePersonBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // actionIv is located by its id rather than by a binding tag. It lands in slot 4, after
        // the tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_iv, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback42;

    public ItemWatchCarePersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: four filled from binding tags and one from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemWatchCarePersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the tagged views. actionIv is left untouched because it was
        // matched by id, not by a tag.
        this.avatarIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.phoneNumTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested by executeBindings, so this alone forces a full
                // refresh.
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
        // Unknown ids give false. A known id with the wrong value type throws on the cast.
        boolean variableSet = true;
            if (68 == variableId) {
                setItem((com.sq580.doctor.entity.care.publicentity.CarePeople) variable);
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

    public void setItem(@Nullable com.sq580.doctor.entity.care.publicentity.CarePeople Item) {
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
            // Bit 0x2 drives no view. position matters only when a tap is forwarded.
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
            // The flags are read and cleared in one locked step, so a bit set by a concurrent
            // setter survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.sq580.doctor.entity.care.publicentity.CarePeople item = mItem;
        java.lang.String itemHeadImg = null;

        // On an item change or a full refresh, a null item leaves itemHeadImg null, and setImage
        // then receives a null path alongside the default avatar drawable.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.headImg
                    itemHeadImg = item.getHeadImg();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The default drawable is resolved through AppCompatResources, which also loads vector
            // drawables on older platforms.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setImage(this.avatarIv, itemHeadImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarIv.getContext(), R.drawable.ic_default_user_avatar), 0);
            // The name and phone adapters take the whole item, possibly null, and decide the text
            // themselves.
            com.sq580.doctor.util.dbadapter.CareBindingAdapter.setCarePeopleNickName(this.nameTv, item);
            com.sq580.doctor.util.dbadapter.CareBindingAdapter.setCarePeopleCall(this.phoneNumTv, item);
        }
        // The listener is attached only on a full refresh. Later itemClick changes are seen at tap
        // time through mItemClick.
        if ((dirtyFlags & 0x8L) != 0) {

            this.phoneNumTv.setOnClickListener(mCallback42);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.doctor.entity.care.publicentity.CarePeople item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;



        // A missing listener makes the tap do nothing. The view passed on is phoneNumTv, and
        // position may be null.
        if (itemClick != null) {
            itemClick.onItemClick(phoneNumTv, position, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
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
