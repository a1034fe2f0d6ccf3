/*
 * Fills a measure-history row with the person's name and the checkup's device code, sugar time and
 * exam date. Clicks on the row layout go to an OnItemClickListener together with the current
 * position and item. Setters record dirty bits under the lock and request a rebind.
 * executeBindings rewrites the text views only when item changed or everything is dirty, and
 * attaches the click callback only on a full bind. The click path reads item, position and
 * itemClick when the click happens, so clicks see new values without a rebind.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.doctor.database.UploadMeasureBody;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadCheckupBody;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadPersonalBody;
import com.sq580.doctor.generated.callback.OnClickListener;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class ItemDbMeasureHistoryRecordBindingImpl extends ItemDbMeasureHistoryRecordBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @Nullable
    public final View.OnClickListener mCallback17;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    /**
     * Dirty bits are 0x1 for item, 0x2 for position, 0x4 for itemClick and 0x8 for everything. The
     * starting value of -1 is replaced by 0x8 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ItemDbMeasureHistoryRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the row layout and 1 to 4 are the text views bound below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDbMeasureHistoryRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.measureHistoryRecordLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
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
        boolean variableSet = true;
            if (68 == variableId) {
                setItem((UploadMeasureBody) variable);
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

    public void setItem(@Nullable UploadMeasureBody Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Position and itemClick set dirty bits, but executeBindings tests only 0x9 and 0x8. Their
     * values are used when a click reads them.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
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
            // Clearing the bits in the same locked step keeps any setter that runs during this
            // pass dirty for the next pass.
            mDirtyFlags = 0;
        }
        UploadMeasureBody item = mItem;
        String checkupDataDevicecode = null;
        String checkupDataExamdate = null;
        UploadCheckupBody checkupData = null;
        String personalDataName = null;
        UploadPersonalBody personalData = null;

        // 0x9 means item or everything. Each step is null-checked: a null item leaves checkupData
        // and personalData null, and then name, device code and exam date stay null as well.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.checkupData
                    checkupData = item.getCheckupData();
                    // read item.personalData
                    personalData = item.getPersonalData();
                }
                if (checkupData != null) {
                    // read item.checkupData.devicecode
                    checkupDataDevicecode = checkupData.getDevicecode();
                    // read item.checkupData.examdate
                    checkupDataExamdate = checkupData.getExamdate();
                }
                if (personalData != null) {
                    // read item.personalData.name
                    personalDataName = personalData.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, personalDataName);
            DataBindingAdapter.setMeasureProjectName(this.mboundView2, checkupDataDevicecode);
            // setMeasureSugarTime receives the whole checkupData object, which may be null, rather
            // than a single field.
            DataBindingAdapter.setMeasureSugarTime(this.mboundView3, checkupData);
            DataBindingAdapter.setMeasureTime(this.mboundView4, checkupDataExamdate);
        }
        // Only a full bind (0x8) attaches the listener. mCallback17 never changes, so later item
        // updates do not need to attach it again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.measureHistoryRecordLl.setOnClickListener(mCallback17);
        }
    }

    /**
     * Reads the fields when the click happens, so the latest item and position reach the listener,
     * and the click is ignored if no itemClick is set. The row layout, not callbackArg_0, is
     * passed as the clicked view, and position may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        UploadMeasureBody item = mItem;
        Integer position = mPosition;
        OnItemClickListener itemClick = mItemClick;

        if (itemClick != null) {
            itemClick.onItemClick(measureHistoryRecordLl, position, item);
        }
    }
}
