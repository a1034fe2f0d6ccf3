/*
 * Binds a CareMsg to one message row: title, content, a time label, and a title image picked by
 * the message type. Only setItem sets a dirty bit and requests a rebind; position and listener are
 * stored but nothing in this class reads them. executeBindings copies and clears the flags and
 * reads the item when bit 0x1 or the full-refresh bit 0x8 is set. It then uses two local bits,
 * 0x10 and 0x20, to record whether the message time is present, so the time is parsed and
 * formatted only when it is non-empty.
 */
package com.sq580.doctor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.publicentity.CareMsg;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class ItemDbWatchMessageBindingImpl extends ItemDbWatchMessageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // watch_mes_ll has no bound expression here. It is located by its id and stored in slot 4,
        // which is why watchMesLl gets no setTag(null) below.
        sViewsWithIds.put(R.id.watch_mes_ll, 4);
    }

    public final LinearLayout mboundView0;

    public ItemDbWatchMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root LinearLayout, 1 the time text, 2 the title text, 3 the content
        // text, and 4 the id-mapped watchMesLl.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDbWatchMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTv.setTag(null);
        this.watchMesContentTv.setTag(null);
        this.watchMesTitleTv.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass fills every text even with no CareMsg set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setItem((CareMsg) variable);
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

    public void setItem(CareMsg Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x9, so a new item redraws title, content, time and image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Stored only, with no dirty bit and no rebind, because executeBindings never reads position
     * or listener.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
    }
    public void setItemClick(OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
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
            mDirtyFlags = 0;
        }
        CareMsg item = mItem;

        String itemTitle = null;
        boolean isItemMsgTimeEmpty = false;
        String itemType = null;
        long strToLongItemMsgTimeYyyyMMDdHhMmSs = 0;
        String itemMsgTime = null;
        String itemContent = null;
        String chatTime = null;
        String timeTvItemMsgTimeStringValue = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null item leaves msgTime null. TextUtils.isEmpty treats null as empty, so the
                // time label becomes blank and title and content are set to null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.type
                    itemType = item.getType();
                    // read item.msgTime
                    itemMsgTime = item.getMsgTime();
                    // read item.content
                    itemContent = item.getContent();
                }
                // read TextUtils.isEmpty(item.msgTime)
                isItemMsgTimeEmpty = TextUtils.isEmpty(itemMsgTime);
            // Bits 0x10 and 0x20 live only in the local copy and are never written back to
            // mDirtyFlags. 0x10 means a time string is present and must be converted; 0x20 means
            // it is null or empty.
            if ((dirtyFlags & 0x9L) != 0) {
                if (isItemMsgTimeEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Example: msgTime "" gives isEmpty true and bit 0x20, so this block is skipped and
        // chatTime stays null. A non-empty string sets 0x10, is parsed with the "yyyy-MM-dd
        // HH:mm:ss" pattern, and the resulting long is passed to getChatTime.
        if ((dirtyFlags & 0x10L) != 0) {
                strToLongItemMsgTimeYyyyMMDdHhMmSs = TimeUtil.strToLong(itemMsgTime, "yyyy-MM-dd HH:mm:ss");
                chatTime = TimeUtil.getChatTime(strToLongItemMsgTimeYyyyMMDdHhMmSs);
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // an empty message time shows as blank text
                timeTvItemMsgTimeStringValue = isItemMsgTimeEmpty ? "" : chatTime;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.timeTv, timeTvItemMsgTimeStringValue);
            TextViewBindingAdapter.setText(this.watchMesContentTv, itemContent);
            TextViewBindingAdapter.setText(this.watchMesTitleTv, itemTitle);
            // The title view gets both the title text and the type-based image; the image adapter
            // runs after the text is set.
            DataBindingAdapter.setCareMsgImg(this.watchMesTitleTv, itemType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
