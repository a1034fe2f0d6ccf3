/*
 * Binds a health-form draft row: the name, date and file-type label, a status icon, and a resend
 * button whose text and enabled state follow the status. There are three click targets: the row,
 * the delete icon and the resend button. Setters and observed item property changes OR bits into
 * mDirtyFlags. executeBindings takes those bits, derives values from the HealthForm only for the
 * groups they touch, and writes them to the views. A file type of 2 selects the health-form label,
 * a status of 0 selects the draft icon, and a status of 1 disables the button with the sending
 * text. Each click hands the tapped view, position and item to one shared listener.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.doctor.R;

public class ItemDbHealthFormDraftBindingImpl extends ItemDbHealthFormDraftBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because all seven views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1 item, 0x2 position, 0x4 itemClick, 0x8 item.name, 0x10 item.fileType, 0x20 item.date, 0x40 everything
    public long mDirtyFlags = -1L;
    /**
     * The three listeners are created with source ids 3, 1 and 2 and are attached to resendBt, the
     * row layout and delImg; the id decides which view a click reports.
     */
    public final android.view.View.OnClickListener mCallback25;
    public final android.view.View.OnClickListener mCallback23;
    public final android.view.View.OnClickListener mCallback24;

    public ItemDbHealthFormDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 tagged views. Index 0 is the row layout, 1 the delete icon, 2 the
        // name, 3 the file type, 4 the date, 5 the status icon and 6 the resend button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemDbHealthFormDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the HealthForm passed to setItem.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.dateTv.setTag(null);
        this.delImg.setTag(null);
        this.fileTypeTv.setTag(null);
        this.itemHealthFormDraftLl.setTag(null);
        this.nameTv.setTag(null);
        this.resendBt.setTag(null);
        this.statusImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.sq580.doctor.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.sq580.doctor.generated.callback.OnClickListener(this, 2);
        // Full invalidation makes the first pass attach all three listeners and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask executeBindings tests (0x61, 0x51, 0x49, 0x41, 0x40),
                // so it alone forces every update.
                mDirtyFlags = 0x40L;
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
        // Same id scheme as the setters' notifications; an unknown id returns false and stores
        // nothing.
        if (68 == variableId) {
            setItem((com.sq580.doctor.database.HealthForm) variable);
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

    public void setItem(@Nullable com.sq580.doctor.database.HealthForm Item) {
        // Registers the form in slot 0 so its property changes reach onChangeItem; null drops the
        // observation.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * No mask tests 0x2 or 0x4, so position and listener changes touch no view and are read only
     * when a click happens.
     */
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot; other slots fall through to false.
                return onChangeItem((com.sq580.doctor.database.HealthForm) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.sq580.doctor.database.HealthForm Item, int fieldId) {
        // Field 0 means all properties changed and sets the item bit, which every item mask
        // contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes that arrive mid-pass set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int status = 0;
        int itemFileType = 0;
        boolean itemFileTypeHealthForm = false;
        boolean itemStatusDraft = false;
        boolean itemStatusSending = false;
        boolean statusImgEnableFalseStatusImgEnableTrue640641 = false;
        java.lang.String dateTvDateTvOffsetAsString = null;
        com.sq580.doctor.database.HealthForm item = mItem;
        java.lang.String fileTypeTvJavaLangStringValue = null;
        android.graphics.drawable.Drawable statusImgStatusImgEnableFalseStatusImgEnableTrueDrawableIcHfSendDraftDrawableIcHfSendFail640640 = null;
        java.lang.String nameTvName = null;
        java.lang.String resendBtStatusImgEnableFalseStatusImgEnableTrueResendBtJavaLangStringResendBtString1280640 = null;

        // 0x79 is the union of the item, name, fileType, date and everything bits; without any of
        // them no item value is read.
        if ((dirtyFlags & 0x79L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read item != null
                    if (item != null) {
                        // A null item leaves the date null, which clears dateTv.
                        dateTvDateTvOffsetAsString = item.getDate();
                    }
            }

                if ((dirtyFlags & 0x51L) != 0) {

                    // read item != null
                    if (item != null) {
                        // A null item leaves fileType at 0, which is not 2, so the medical-record
                        // label is shown.
                        itemFileType = item.getFileType();
                    }
                    // read item.fileType == 2
                    itemFileTypeHealthForm = (itemFileType) == (2);
                if ((dirtyFlags & 0x51L) != 0) {
                    if(itemFileTypeHealthForm) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }



                    // Example: fileType 2 gives the health-form string; fileType 1 or 0 gives the
                    // medical-record string.
                    if (itemFileTypeHealthForm) {
                        fileTypeTvJavaLangStringValue = fileTypeTv.getResources().getString(R.string.health_draft_health_form);
                    } else {
                        fileTypeTvJavaLangStringValue = fileTypeTv.getResources().getString(R.string.health_draft_medical_record);
                    }
                }

                if ((dirtyFlags & 0x49L) != 0) {

                    // read item != null
                    if (item != null) {
                        nameTvName = item.getName();
                    }
                }

                // The status group depends only on the item and everything bits, so it is
                // recomputed on item replacement or full invalidation.
                if ((dirtyFlags & 0x41L) != 0) {

                    // read item != null
                    if (item != null) {
                        // A null item leaves status at 0, so it counts as a draft: the draft icon,
                        // an enabled button and the send text.
                        status = item.getStatus();
                    }
                    // read item.status == 0
                    itemStatusDraft = (status) == (0);
                    // read item.status == 1
                    itemStatusSending = (status) == (1);
                if ((dirtyFlags & 0x41L) != 0) {
                    if(itemStatusDraft) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if(itemStatusSending) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }



                    // Only status 0 gets the draft icon. Status 1 gets the fail icon with a
                    // disabled button and the sending text; status 2 gets the fail icon with an
                    // enabled button and the send text.
                    if (itemStatusDraft) {
                        statusImgStatusImgEnableFalseStatusImgEnableTrueDrawableIcHfSendDraftDrawableIcHfSendFail640640 = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusImg.getContext(), R.drawable.ic_hf_send_draft);
                    } else {
                        statusImgStatusImgEnableFalseStatusImgEnableTrueDrawableIcHfSendDraftDrawableIcHfSendFail640640 = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusImg.getContext(), R.drawable.ic_hf_send_fail);
                    }

                    // the resend button is disabled while the form is being sent
                    statusImgEnableFalseStatusImgEnableTrue640641 = !itemStatusSending;
                    // The button text uses the same sending check as the enabled state, so the two
                    // always agree.
                    resendBtStatusImgEnableFalseStatusImgEnableTrueResendBtJavaLangStringResendBtString1280640 = (itemStatusSending) ? resendBt.getResources().getString(R.string.health_draft_sending) : resendBt.getResources().getString(R.string.health_draft_send);
            }
        }

        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, dateTvDateTvOffsetAsString);
        }
        // The listeners never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.delImg.setOnClickListener(mCallback24);
            this.itemHealthFormDraftLl.setOnClickListener(mCallback23);
            this.resendBt.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileTypeTv, fileTypeTvJavaLangStringValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, nameTvName);
        }
        // Enabled state, button text and status icon are written together because all three come
        // from the one status read.
        if ((dirtyFlags & 0x41L) != 0) {

            this.resendBt.setEnabled(statusImgEnableFalseStatusImgEnableTrue640641);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendBt, resendBtStatusImgEnableFalseStatusImgEnableTrueResendBtJavaLangStringResendBtString1280640);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusImg, statusImgStatusImgEnableFalseStatusImgEnableTrueDrawableIcHfSendDraftDrawableIcHfSendFail640640);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id set in the constructor selects the view that is reported to the shared
        // listener.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;
                // item
                com.sq580.doctor.database.HealthForm item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // itemClick
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;



                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {
                    // Source 1 is the whole row; a null listener makes the tap do nothing.
                    itemClick.onItemClick(itemHealthFormDraftLl, position, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;
                // item
                com.sq580.doctor.database.HealthForm item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // itemClick
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;



                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {
                    // Source 2 is the delete icon, reported with the same position and item as a
                    // row tap.
                    itemClick.onItemClick(delImg, position, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;
                // item
                com.sq580.doctor.database.HealthForm item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // itemClick
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;



                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {
                    // Source 3 is the resend button; the listener must tell it from the other two
                    // targets by the view it receives.
                    itemClick.onItemClick(resendBt, position, item);
                }
                break;
            }
        }
    }
}
