/*
 * Shows one uploaded measurement record by copying the person's name, device code, exam date and
 * suggestion from item into four text views. setItem stores the record, raises the item dirty bit
 * and schedules a rebind. executeBindings later takes and clears the flags under the lock, walks
 * item to checkupData and personalData, and pushes the four strings to the views. setAct only
 * stores the activity and sets no flag, so on its own it causes no view update.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ActMeasureHistoryDetailBindingImpl extends ActMeasureHistoryDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the header and the list are found by id, in slots 5 and 6; slots 0 to 4 hold the root
     * and the four text views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ActMeasureHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActMeasureHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed so mapBindings could find the view, so it is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) means rebind everything; it sits above the act bit 0x1 and the item
                // bit 0x2 listed at the end of the class.
                mDirtyFlags = 0x4L;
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
        // Ids 3 and 68 go to setAct and setItem, and any other id returns false so the caller
        // knows this layout has no such variable. A value of the wrong type for a known id fails
        // the cast with ClassCastException.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.toolkit.historyrecord.MeasureHistoryDetailActivity) variable);
        }
        else if (68 == variableId) {
            setItem((com.sq580.doctor.database.UploadMeasureBody) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.sq580.doctor.ui.activity.toolkit.historyrecord.MeasureHistoryDetailActivity Act) {
        this.mAct = Act;
    }

    public void setItem(@Nullable com.sq580.doctor.database.UploadMeasureBody Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 1 under the lock makes the 0x6 test in executeBindings pass, e.g. 0x2 &
            // 0x6 = 0x2.
            mDirtyFlags |= 0x2L;
        }
        // Reports the same id 68 that setVariable accepts to any property listeners before the
        // rebind is scheduled.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a setItem that arrives during a rebind
            // sets its bit again for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.database.UploadMeasureBody item = mItem;
        java.lang.String stringCheckupDataExamdate = null;
        java.lang.String itemPersonalDataName = null;
        java.lang.String stringCheckupDataSuggest = null;
        java.lang.String stringCheckupDataDevicecode = null;
        com.sq580.doctor.entity.netbody.sq580.kit.UploadCheckupBody itemCheckupData = null;
        com.sq580.doctor.entity.netbody.sq580.kit.UploadPersonalBody itemPersonalData = null;

        // 0x6 covers the item bit and the full-rebind bit but not the act bit, so flags of 0x1
        // alone (0x1 & 0x6 = 0) leave the views untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each link of the chain is null-checked, so a null item, checkupData or personalData
            // leaves the matching strings null and the views receive null instead of an exception
            // being thrown.
            if (item != null) {
                // read item.checkupData
                itemCheckupData = item.getCheckupData();
                // read item.personalData
                itemPersonalData = item.getPersonalData();
            }


            if (itemCheckupData != null) {
                // read item.checkupData.examdate
                stringCheckupDataExamdate = itemCheckupData.getExamdate();
                // read item.checkupData.suggest
                stringCheckupDataSuggest = itemCheckupData.getSuggest();
                // read item.checkupData.devicecode
                stringCheckupDataDevicecode = itemCheckupData.getDevicecode();
            }
            if (itemPersonalData != null) {
                // read item.personalData.name
                itemPersonalDataName = itemPersonalData.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPersonalDataName);
            // Device code, exam date and suggestion go through the app's own adapter methods
            // rather than plain setText, so those methods decide how each value is shown.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setMeasureProjectName(this.mboundView2, stringCheckupDataDevicecode);
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setMeasureTime(this.mboundView3, stringCheckupDataExamdate);
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setDoctorSuggest(this.mboundView4, stringCheckupDataSuggest);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): item
    flag mapping end*/
}
