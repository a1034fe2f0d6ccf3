/*
 * Writes a Chat's message, plus a time text derived from its sender date, into a received-message
 * row. setItem marks bit 0x1 and requests a rebind. invalidateAll, run at construction, sets the
 * full-refresh bit 0x8. executeBindings updates both text views when either bit is set. The item
 * is not observed, so a changed Chat shows only after setItem or invalidateAll.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ItemDbInsuranceChatReceivedMessageBindingImpl extends ItemDbInsuranceChatReceivedMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar is found by its id into slot 3. It is never written while binding, so it
        // keeps whatever the layout or other code gives it.
        sViewsWithIds.put(R.id.iv_avatar, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemDbInsuranceChatReceivedMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, time, message and avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDbInsuranceChatReceivedMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the views that were tagged for lookup. The avatar was found
        // by id and is left alone.
        this.tvMessage.setTag(null);
        this.tvTime.setTag(null);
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
        // variable ids: 68 = item, 84 = position, 69 = itemClick
        boolean variableSet = true;
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.insurance.Chat) variable);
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

    public void setItem(@Nullable com.sq580.doctor.entity.insurance.Chat Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Position and item click only store their value. Nothing in executeBindings reads them, so
     * they set no bit and trigger no rebind.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and clears it under the lock, so an item set during
            // this pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMessage = null;
        java.lang.String itemSenderDateTimeUtilGetChatTimeItemSenderDate = null;
        com.sq580.doctor.entity.insurance.Chat item = mItem;
        long itemSenderDate = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, the message stays null and senderDate stays 0, and
                // getChatTime(0) still supplies the time text.
                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.senderDate
                    itemSenderDate = item.getSenderDate();
                }


                // read TimeUtil.getChatTime(item.senderDate)
                itemSenderDateTimeUtilGetChatTimeItemSenderDate = com.sq580.lib.frame.utils.TimeUtil.getChatTime(itemSenderDate);
        }
        // Both text views are written together whenever the item bit or the full-refresh bit is
        // set.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, itemMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemSenderDateTimeUtilGetChatTimeItemSenderDate);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered when the local field count is 0.
        return false;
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
