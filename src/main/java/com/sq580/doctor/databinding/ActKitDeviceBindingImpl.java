/*
 * Connects the toolkit device layout to a KitDeviceActivity so that taps on its blood-fat,
 * blood-pressure and blood-sugar rows reach the activity's onClick. The constructor maps five
 * views, hands them to the parent and schedules a full bind. setAct, or setVariable with id 3,
 * records the activity and sets a dirty bit. executeBindings consumes the bits under a lock on
 * this and gives all three rows one shared listener, or none when no activity is set.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.toolkit.device.KitDeviceActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

public class ActKitDeviceBindingImpl extends ActKitDeviceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the action bar is located by resource id, and it goes to slot 4; the root and the three
     * rows come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActKitDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 is rlBloodPressure, 2 is rlBloodSugar, 3 is
        // rlBloodFat, and 4 is the action bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActKitDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order, so rlBloodFat takes slot 3 while the
        // two rows after it take slots 1 and 2.
        super(bindingComponent, root, 0
            , (CustomHead) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags served only to find these views during mapping, so they are cleared.
        this.rlBloodFat.setTag(null);
        this.rlBloodPressure.setTag(null);
        this.rlBloodSugar.setTag(null);
        setRootTag(root);
        // This guarantees one bind pass at construction; until setAct runs, the rows receive null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces the all-ones start value and alone is enough to pass the 0x3
                // mask.
                mDirtyFlags = 0x2L;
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
        // 3 is the id of the "act" variable
        if (3 == variableId) {
            setAct((KitDeviceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable KitDeviceActivity Act) {
        // Storing the activity and setting bit 0x1 only schedules the change; the rows are rewired
        // in executeBindings.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, because the field count is 0, so this never reports a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock prevents a concurrent setAct from being
            // dropped; it sets a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;

        KitDeviceActivity act = mAct;

        // A setAct (0x1) or invalidateAll (0x2) both produce a non-zero result against 0x3, so
        // either one rebuilds the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity leaves the listener null, which removes click handling from all
            // three rows.
            if (act != null) {
                    // read act::onClick
                actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three rows share one listener, and the clicked view is passed on to the
            // activity's onClick.
            this.rlBloodFat.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.rlBloodPressure.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.rlBloodSugar.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
        @Nullable
        public KitDeviceActivity value;
        /**
         * This reuses the cached listener for the new activity and returns null for a null one, so
         * no listener is attached.
         */
        public OnClickListenerImpl setValue(KitDeviceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The call goes to the activity from the latest setValue.
            this.value.onClick(view);
        }
    }
}
