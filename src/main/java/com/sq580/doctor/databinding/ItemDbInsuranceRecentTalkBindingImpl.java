/*
 * Fills a recent-conversation row from an Inquiry. The user name, the message content and the
 * creation time formatted by TimeUtil.getChatTime go into three text views. Clicks on the root
 * layout recentTalkLl are passed to an item-click listener together with the current position and
 * item. Setters store their value, set a dirty bit and request a rebind. executeBindings takes and
 * zeroes mDirtyFlags under the lock, refreshes the texts on item or invalidate-all bits, and
 * attaches the click listener only on invalidate-all. The chat frame, avatar and unread marker are
 * mapped but never set here.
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

public class ItemDbInsuranceRecentTalkBindingImpl extends ItemDbInsuranceRecentTalkBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are located by id at indices 4 to 6. The root and the three texts take
        // indices 0 to 3, and only those four have their tags cleared below.
        sViewsWithIds.put(R.id.chat_fl, 4);
        sViewsWithIds.put(R.id.iv_recent_avatar, 5);
        sViewsWithIds.put(R.id.iv_unread, 6);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback57;

    public ItemDbInsuranceRecentTalkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemDbInsuranceRecentTalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.recentTalkLl.setTag(null);
        this.tvRecentMsg.setTag(null);
        this.tvRecentName.setTag(null);
        this.tvRecentTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 1);
        // Sets the flags to 0x8 so the first pass binds every text and the click listener.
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
        // Unrecognized ids return false and change nothing.
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.insurance.Inquiry) variable);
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

    public void setItem(@Nullable com.sq580.doctor.entity.insurance.Inquiry Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls within the 0x9 mask, so the texts are rebound, but the listener is not
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 matches neither 0x9 nor 0x8, so no view changes; position is only read
            // inside _internalCallbackOnClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Bit 0x4 likewise triggers no view work; the listener is looked up when the row is
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock keeps bits set by a concurrent setter for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemUserName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemContent = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemCreateTime = null;
        com.sq580.doctor.entity.insurance.Inquiry item = mItem;
        long itemCreateTime = 0;

        // With a null item, createTime stays 0 and getChatTime(0) still sets the time text, while
        // name and content become null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.userName
                    androidxDatabindingViewDataBindingSafeUnboxItemUserName = item.getUserName();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.content
                    androidxDatabindingViewDataBindingSafeUnboxItemContent = item.getContent();
                }


                // read TimeUtil.getChatTime(item.createTime)
                androidxDatabindingViewDataBindingSafeUnboxItemCreateTime = com.sq580.lib.frame.utils.TimeUtil.getChatTime(itemCreateTime);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.recentTalkLl.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecentMsg, androidxDatabindingViewDataBindingSafeUnboxItemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecentName, androidxDatabindingViewDataBindingSafeUnboxItemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecentTime, androidxDatabindingViewDataBindingSafeUnboxItemCreateTime);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.sq580.doctor.entity.insurance.Inquiry item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;



        // Reads mItem and mPosition at click time, so the values most recently set are sent even
        // if a rebind is still pending; with no itemClick the click does nothing.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {




            itemClick.onItemClick(recentTalkLl, position, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no field change is ever reported.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
