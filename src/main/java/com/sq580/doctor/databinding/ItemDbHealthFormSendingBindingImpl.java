/*
 * Binds a HealthForm to the row's icon and three text views, and tracks what changed in a bit mask
 * so that each pass redraws only the affected views. setItem and the item's own property-change
 * callbacks (the item is registered as observable at local field 0) set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears the mask, then updates the views whose
 * bits are set. Bit 0x40 stands for a full refresh; it is set at construction and by
 * invalidateAll, so the first pass writes every view. Position and click listener are stored but
 * never read while binding.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ItemDbHealthFormSendingBindingImpl extends ItemDbHealthFormSendingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemDbHealthFormSendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five bound views of the layout into a slot array (root, icon, name, type
        // label, date) and passes it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDbHealthFormSendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setItem uses to watch the HealthForm for
        // property changes.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that were used to locate each view, now that direct references
        // are held.
        this.dateTv.setTag(null);
        this.fileTypeImg.setTag(null);
        this.fileTypeTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // Schedules an initial full bind so the first pass fills every view from the current
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing into it. Every mask tested in
                // executeBindings includes 0x40, so 0x40 alone makes all view groups run and any
                // other bits would be redundant.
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
        // variable ids: 68 = item, 84 = position, 69 = itemClick
        boolean variableSet = true;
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
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sq580.doctor.database.HealthForm Item) {
        // Moves the observable registration from the previous item to this one, so property
        // changes of the old item stop reaching onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Only stored. executeBindings never reads position, so no dirty bit is set and no rebind
     * follows.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.sq580.doctor.database.HealthForm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.sq580.doctor.database.HealthForm Item, int fieldId) {
        // Each recognised property sets its own bit and returns true so a rebind is scheduled. Any
        // other property id returns false and leaves the views as they are.
        if (fieldId == 0) {
            // whole item changed
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 41) {
            // item.fileType
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // item.name
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 27) {
            // item.date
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
        synchronized(this) {
            // Takes a snapshot of the mask and clears it under the lock. Bits set by callbacks
            // during this pass then remain for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        boolean itemFileTypeInt2 = false;
        android.graphics.drawable.Drawable itemFileTypeInt2FileTypeImgDrawable = null;
        com.sq580.doctor.database.HealthForm item = mItem;
        java.lang.String itemFileTypeInt2FileTypeTvString = null;
        java.lang.String itemName = null;
        int itemFileType = 0;

        // Masks 0x49, 0x61 and 0x51 each combine the item bit, the full-refresh bit and one
        // property bit (fileType, date, name). Replacing the item refreshes all three groups, but
        // a single property change touches only its own views.
        if ((dirtyFlags & 0x49L) != 0) {

                // With a null item, fileType stays 0 and falls into the not-2 branch. For example,
                // a null item or fileType 1 shows the medical history icon and the medical record
                // label, while fileType 2 shows the examination report icon and the health form
                // label.
                if (item != null) {
                    // read item.fileType
                    itemFileType = item.getFileType();
                }


                // read item.fileType == 2
                itemFileTypeInt2 = (itemFileType) == (2);
            if((dirtyFlags & 0x49L) != 0) {
                if(itemFileTypeInt2) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.fileType == 2 ? @drawable/ic_medical_examination_report_type : @drawable/ic_medical_history_type
                itemFileTypeInt2FileTypeImgDrawable = itemFileTypeInt2 ? AppCompatResources.getDrawable(fileTypeImg.getContext(), R.drawable.ic_medical_examination_report_type) : AppCompatResources.getDrawable(fileTypeImg.getContext(), R.drawable.ic_medical_history_type);
                // read item.fileType == 2 ? @string/health_draft_health_form : @string/health_draft_medical_record
                itemFileTypeInt2FileTypeTvString = itemFileTypeInt2 ? fileTypeTv.getResources().getString(R.string.health_draft_health_form) : fileTypeTv.getResources().getString(R.string.health_draft_medical_record);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // A null item leaves date and name null, and the text views are then given null
                // text.
                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, itemDate);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fileTypeImg, itemFileTypeInt2FileTypeImgDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileTypeTv, itemFileTypeInt2FileTypeTvString);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): item.fileType
        flag 4 (0x10L): item.name
        flag 5 (0x20L): item.date
        flag 6 (0x40L): null
        flag 7 (0x80L), flag 9 (0x200L): item.fileType != 2
        flag 8 (0x100L), flag 10 (0x400L): item.fileType == 2
    flag mapping end*/
}
