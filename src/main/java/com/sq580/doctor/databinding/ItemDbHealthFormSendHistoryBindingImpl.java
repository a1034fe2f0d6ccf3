/*
 * Binds a send-history row from a FormHisListBean: the date, name, file-type icon and file-type
 * label, plus a click on the whole row. Setters OR bits into mDirtyFlags and request a rebind.
 * executeBindings reads all item values whenever the item or everything bit is set. A doctype of 2
 * picks the examination-report icon and health-form label; any other value picks the
 * medical-history icon and medical-record label. The item is not observed, so changes inside the
 * bean show only after setItem or invalidateAll, and a row tap passes the row view, position and
 * item to the listener.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.doctor.R;

public class ItemDbHealthFormSendHistoryBindingImpl extends ItemDbHealthFormSendHistoryBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1 item, 0x2 position, 0x4 itemClick, 0x8 everything
    public long mDirtyFlags = -1L;
    /**
     * Created with source id 1 and attached to sendHistoryLl on full invalidation.
     */
    public final android.view.View.OnClickListener mCallback59;

    public ItemDbHealthFormSendHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 tagged views: index 0 is the row layout, 1 the file-type icon, 2
        // the name, 3 the file type and 4 the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDbHealthFormSendHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable slots, which is why setItem registers nothing and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.dateTv.setTag(null);
        this.fileTypeImg.setTag(null);
        this.fileTypeTv.setTag(null);
        this.nameTv.setTag(null);
        this.sendHistoryLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks executeBindings tests (0x9 and 0x8), so it alone
                // refreshes everything.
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
        // An unknown id returns false; a value of the wrong type fails at its cast.
        boolean variableSet = true;
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.doc580.FormHisListData.FormHisListBean) variable);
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

    public void setItem(@Nullable com.sq580.doctor.entity.doc580.FormHisListData.FormHisListBean Item) {
        // Unlike the other rows, the item is stored without registration, so only calling setItem
        // again refreshes the views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * No mask tests 0x2 or 0x4, so position and listener matter only when the row is clicked.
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
        // With no slots there are no observed fields, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter that runs mid-pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.entity.doc580.FormHisListData.FormHisListBean item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemDocdate = null;
        boolean itemDoctypeInt2 = false;
        android.graphics.drawable.Drawable fileTypeImgItemDoctypeInt2DrawableIcMedicalExaminationReportTypeDrawableIcMedicalHistoryType8080 = null;
        java.lang.String fileTypeTvJavaLangStringValue = null;
        int itemDoctypeInt =  0;

            // 0x9 combines the item and everything bits; one mask covers all four item-driven
            // views.
            if ((dirtyFlags & 0x9L) != 0) {

                    // read item != null
                    if (item != null) {
                        // read item.doctype
                        itemDoctypeInt = item.getDoctype();
                        // read item.docdate
                        itemDocdate = item.getDocdate();
                        // read item.name
                        itemName = item.getName();
                    }
                    // read item.doctype == Int.2
                    itemDoctypeInt2 = (itemDoctypeInt) == (2);
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemDoctypeInt2) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }



                // Example: doctype 2 gives the report icon with the health-form label. Doctype 1,
                // or a null item that leaves doctype at 0, gives the history icon with the
                // medical-record label, and a null item also clears the date and name.
                if (itemDoctypeInt2) {
                    fileTypeImgItemDoctypeInt2DrawableIcMedicalExaminationReportTypeDrawableIcMedicalHistoryType8080 = androidx.appcompat.content.res.AppCompatResources.getDrawable(fileTypeImg.getContext(), R.drawable.ic_medical_examination_report_type);
                } else {
                    fileTypeImgItemDoctypeInt2DrawableIcMedicalExaminationReportTypeDrawableIcMedicalHistoryType8080 = androidx.appcompat.content.res.AppCompatResources.getDrawable(fileTypeImg.getContext(), R.drawable.ic_medical_history_type);
                }

                if (itemDoctypeInt2) {
                    fileTypeTvJavaLangStringValue = this.fileTypeTv.getResources().getString(R.string.health_draft_health_form);
                } else {
                    fileTypeTvJavaLangStringValue = this.fileTypeTv.getResources().getString(R.string.health_draft_medical_record);
                }
            }

        // Every item-driven view is written in one group because they share a single mask.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, itemDocdate);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fileTypeImg, fileTypeImgItemDoctypeInt2DrawableIcMedicalExaminationReportTypeDrawableIcMedicalHistoryType8080);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileTypeTv, fileTypeTvJavaLangStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemName);
        }
        // The listener never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.sendHistoryLl.setOnClickListener(mCallback59);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.doctor.entity.doc580.FormHisListData.FormHisListBean item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;

        boolean itemClickNotNull = false;
        itemClickNotNull = (itemClick) != (null);
        if (itemClickNotNull) {
            // The row view is always the one reported; a null listener makes the tap do nothing,
            // and the position may be null if it was never set.
            itemClick.onItemClick(sendHistoryLl, position, item);
        }
    }
}
