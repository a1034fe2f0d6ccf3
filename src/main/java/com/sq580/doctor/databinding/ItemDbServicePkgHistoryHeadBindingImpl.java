/*
 * Shows the service history header, made of a count line built from the item's total and a score
 * view filled from its average score. setItem stores the item, sets the item bit and requests a
 * rebind. executeBindings swaps out the dirty bits and rewrites both views when the item bit or
 * the full-refresh bit is set. Position and click listener are only stored and change nothing
 * here, because this layout wires no click callback.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ItemDbServicePkgHistoryHeadBindingImpl extends ItemDbServicePkgHistoryHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8. It is
     * only touched under the instance lock.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemDbServicePkgHistoryHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the view array, indices 0 to 2, read by position in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDbServicePkgHistoryHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0x9 test in executeBindings, so a full refresh rewrites
                // both views.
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
        // Same ids as the other rows: 68 for the item, 84 for position and 69 for the click
        // listener. Other ids return false.
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail) variable);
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

    public void setItem(@Nullable com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value. No dirty bit is set, nothing is notified and no rebind is
        // requested, so hasPendingBindings is unaffected.
        this.mPosition = Position;
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setItem that runs during the rest of this pass set a
            // fresh bit for the next one.
            mDirtyFlags = 0;
        }
        int serviceItemDetailTotal = 0;
        java.lang.String serviceItemDetailTotalJavaLangStringServicePkgHistoryCountAndroidSq580DoctorValuesStringsXmlJavaLangObjectAndSelected = null;
        double serviceItemDetailAvgScore = 0;
        com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail item = mItem;

        // With a null item, total 0 and avgScore 0.0 are used. The header still shows the count
        // text with 0, and the score adapter receives 0.0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.avgScore
                    serviceItemDetailAvgScore = item.getAvgScore();
                    // read item.total
                    serviceItemDetailTotal = item.getTotal();
                }


                // read @string/service_pkg_history_count
                serviceItemDetailTotalJavaLangStringServicePkgHistoryCountAndroidSq580DoctorValuesStringsXmlJavaLangObjectAndSelected = mboundView1.getResources().getString(R.string.service_pkg_history_count, serviceItemDetailTotal);
        }
        // The count text is service_pkg_history_count with the total as its argument. For example,
        // a total of 12 is substituted as 12. It is read through the resources of mboundView1, the
        // view that shows it.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceItemDetailTotalJavaLangStringServicePkgHistoryCountAndroidSq580DoctorValuesStringsXmlJavaLangObjectAndSelected);
            // How the average score is displayed is decided inside
            // DataBindingAdapter.setServicePkgHistoryScore.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setServicePkgHistoryScore(this.mboundView2, serviceItemDetailAvgScore);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never anything to react to.
        return false;
    }
}
// flag mapping
//   flag 0 (0x1L): item
//   flag 1 (0x2L): position
//   flag 2 (0x4L): itemClick
//   flag 3 (0x8L): null
