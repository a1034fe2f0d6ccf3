/*
 * Binds one push-message list row. A PushMes item supplies the title, content, formatted time and
 * vote count for four TextViews. A click on the row root is passed to an OnItemClickListener along
 * with the stored position and item. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and writes
 * only the views whose inputs changed. The item bit (0x1) and the invalidate-all bit (0x8) drive
 * the text writes, while the click listener is attached only on a full invalidation.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sq580.doctor.R;
import com.sq580.doctor.generated.callback.OnClickListener;
import com.sq580.lib.frame.utils.TimeUtil;

public class ItemDbPushMessageBindingImpl extends ItemDbPushMessageBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by layout tag and fill slots 5 to 7, after the
        // root and the four tagged TextViews, so the bindings array has 8 entries.
        sViewsWithIds.put(R.id.multi_img, 5);
        sViewsWithIds.put(R.id.praise_ll, 6);
        sViewsWithIds.put(R.id.praise_img, 7);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback34;

    public ItemDbPushMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the array mapBindings fills, and it must cover the highest slot used,
        // which is 7 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemDbPushMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slots 1 to 4 are the tagged text views; the cast
        // order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (com.sq580.doctor.widgets.imageview.MultiImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.sackcentury.shinebuttonlib.ShineButton) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once each view is captured in its field.
        this.itemPushMes.setTag(null);
        this.praiseCountTv.setTag(null);
        this.pushContent.setTag(null);
        this.pushTimeTv.setTag(null);
        this.pushTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings both attaches the click listener
        // and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only flag 3 is left set; because the text
                // branch tests 0x9, that one bit forces both the text writes and the listener
                // attach.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones initial value before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match the ones each setter passes to notifyPropertyChanged; an unknown id returns
        // false and changes no state.
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.sq580.doctorpush.PushMes) variable);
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

    public void setItem(@Nullable com.sq580.doctor.entity.sq580.doctorpush.PushMes Item) {
        // The field is written before the flag is set, so a rebind that sees 0x1 reads the new
        // item.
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
            // Copying and zeroing the flags in one locked step means a setter that runs during the
            // pass re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.entity.sq580.doctorpush.PushMes item = mItem;
        java.lang.String itemCrtime = null;
        java.lang.String itemContent = null;
        java.lang.String itemTitle = null;
        int itemVotes = 0;
        java.lang.String chatTimeByServerTime1 = null;

        // 0x9 is the item bit (0x1) plus invalidate-all (0x8); for example, after setItem alone
        // dirtyFlags is 0x1, so the texts are rewritten but the listener is not attached again.
        if ((dirtyFlags & 0x9L) != 0) {


                // A null item leaves title, content and time source null and votes at 0; the null
                // crtime is still passed to TimeUtil.getChatTimeByServerTime.
                if (item != null) {
                    // read item.crtime
                    itemCrtime = item.getCrtime();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.votes
                    itemVotes = item.getVotes();
                }


                // read TimeUtil.getChatTimeByServerTime(item.crtime)
                chatTimeByServerTime1 = TimeUtil.getChatTimeByServerTime(itemCrtime);
        }
        // The listener is set only on a full invalidation; its callback reads the current fields
        // when it fires, so later setItem or setItemClick calls need no reattach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemPushMes.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The vote count is passed as an int to the project's setNumText, while the three
            // strings go through the library's TextViewBindingAdapter.setText.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setNumText(this.praiseCountTv, itemVotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pushContent, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pushTimeTv, chatTimeByServerTime1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pushTitle, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.sq580.doctor.entity.sq580.doctorpush.PushMes item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;



        // If no listener is set, a click does nothing; otherwise the root view, position and item
        // are passed exactly as stored, even when null.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {


            itemClick.onItemClick(this.itemPushMes, position, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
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
