/*
 * Binds one sent chat message row. It copies a Chat item's message text, its send time formatted
 * by TimeUtil.getChatTime and its send status into the message text, time text, fail icon and
 * loading indicator. Clicks on the fail icon are passed to an item-click listener. Each setter for
 * item, position or itemClick stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and refreshes only the
 * views whose mask matches. Of the three variables, only item is read by executeBindings; position
 * and itemClick are read when the fail icon is clicked.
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

public class ItemDbInsuranceChatSendMessageBindingImpl extends ItemDbInsuranceChatSendMessageBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar is the only view located by id and sits at bindings index 5; index 0 is the
        // root LinearLayout kept as mboundView0.
        sViewsWithIds.put(R.id.iv_avatar, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback44;

    public ItemDbInsuranceChatSendMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each indexed view 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDbInsuranceChatSendMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the fail icon, root, progress indicator and both texts, but not on
        // the avatar, which was located by id.
        this.ivFailResend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoad.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x8, which passes both the 0x9 and 0x8
        // masks, so the first executeBindings binds every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending variable bits are dropped; 0x8
                // alone already matches every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until the next executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false and leave every field unchanged.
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
            // Bit 0x1 falls within the 0x9 mask, so the next pass rereads item and refreshes texts
            // and visibility, but it does not reattach the click listener, which needs 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 matches neither the 0x9 nor the 0x8 mask, so no view is touched; the new
            // position reaches the listener only through _internalCallbackOnClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings either; the listener is read at click
            // time, not bound to a view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs while the views below
            // are updated leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemSenderDate = null;
        boolean messageSendSuccess = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemMessage = null;
        int ivFailResendAndroidVisibilityEvaluateItemMes = 0;
        int androidxDatabindingViewDataBindingSafeUnboxProgressLoadAndroidVisibility = 0;
        boolean messageSending = false;
        com.sq580.doctor.entity.insurance.Chat item = mItem;
        int itemSendStatus = 0;
        long itemSenderDate = 0;

        // The mask 0x9 combines the item bit 0x1 with invalidate-all 0x8. When item is null,
        // status and date stay 0 and message stays null, but both InsuranceUtil helpers and
        // getChatTime still run with those zeros.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.sendStatus
                    itemSendStatus = item.getSendStatus();
                    // read item.message
                    androidxDatabindingViewDataBindingSafeUnboxItemMessage = item.getMessage();
                    // read item.senderDate
                    itemSenderDate = item.getSenderDate();
                }


                // read InsuranceUtil.getMessageSendSuccess(item.sendStatus)
                messageSendSuccess = com.sq580.doctor.util.InsuranceUtil.getMessageSendSuccess(itemSendStatus);
                // read InsuranceUtil.getMessageSending(item.sendStatus)
                messageSending = com.sq580.doctor.util.InsuranceUtil.getMessageSending(itemSendStatus);
                // read TimeUtil.getChatTime(item.senderDate)
                androidxDatabindingViewDataBindingSafeUnboxItemSenderDate = com.sq580.lib.frame.utils.TimeUtil.getChatTime(itemSenderDate);
            if((dirtyFlags & 0x9L) != 0) {
                if(messageSendSuccess) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(messageSending) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read InsuranceUtil.getMessageSendSuccess(item.sendStatus) ? View.GONE : View.VISIBLE
                ivFailResendAndroidVisibilityEvaluateItemMes = ((messageSendSuccess) ? (View.GONE) : (View.VISIBLE));
                // read InsuranceUtil.getMessageSending(item.sendStatus) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxProgressLoadAndroidVisibility = ((messageSending) ? (View.VISIBLE) : (View.GONE));
        }
        // The listener object never changes, so it is attached only on invalidate-all passes and
        // not on every item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivFailResend.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The fail icon depends only on getMessageSendSuccess: it is shown whenever that
            // returns false, whatever getMessageSending says. The loading indicator is shown only
            // while getMessageSending is true.
            this.ivFailResend.setVisibility(ivFailResendAndroidVisibilityEvaluateItemMes);
            this.progressLoad.setVisibility(androidxDatabindingViewDataBindingSafeUnboxProgressLoadAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, androidxDatabindingViewDataBindingSafeUnboxItemMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, androidxDatabindingViewDataBindingSafeUnboxItemSenderDate);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.sq580.doctor.entity.insurance.Chat item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;



        // Item and position are read at click time, so the listener gets the values last set even
        // before a pending rebind has run. ivFailResend is passed as the clicked view whatever
        // sourceId is, and a null itemClick makes the click do nothing.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {




            itemClick.onItemClick(ivFailResend, position, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so there is never an observed field change to
        // report.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): message not sending
        flag 5 (0x20L): message sending
        flag 6 (0x40L): message send not successful
        flag 7 (0x80L): message send successful
    flag mapping end*/
}
