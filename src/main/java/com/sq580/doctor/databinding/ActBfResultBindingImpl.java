/*
 * Binds act_bf_result to a BfResultActivity and a BfMeasureResult. Five text views are filled from
 * the result through DataBindingAdapter helpers, both buttons send their clicks to the activity,
 * and an included layout's binding is driven alongside this one. Each setter, and any change
 * reported by the included binding, sets its own bit in mDirtyFlags. executeBindings takes and
 * clears that mask under the lock, reruns only the steps whose masks match, and then executes the
 * included binding. invalidateAll and hasPendingBindings also pass through to the included
 * binding.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ActBfResultBindingImpl extends ActBfResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots. The include sits inside the view at slot 1, and its binding is stored at slot
        // 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_measure_result_person_mes"},
            new int[] {9},
            new int[] {R.layout.layout_measure_result_person_mes});
        sViewsWithIds = new SparseIntArray();
        // Slots 10 and 11 take the id'd views. Slots 2 to 8 hold the tagged views that have
        // expressions.
        sViewsWithIds.put(R.id.common_actionbar, 10);
        sViewsWithIds.put(R.id.advice_et, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    // variables
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActBfResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActBfResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, which onFieldChange sees as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[11]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[10]
            , (LayoutMeasureResultPersonMesBinding) bindings[9]
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[7]
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[8]
            );
        // Registers the included binding as a child of this binding, so its changes are reported
        // through onFieldChange.
        setContainedBinding(this.includePersonMes);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.restartBt.setTag(null);
        this.saveBt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8. Both masks in executeBindings contain it: 0x8 & 0xa and 0x8 &
                // 0xc are both nonzero, so every step runs.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so it redraws in the same pass.
        includePersonMes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child has work, even if this binding's own mask is
        // zero.
        if (includePersonMes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id for act and 68 is the id for item; any other id returns false.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.toolkit.bf.BfResultActivity) variable);
        }
        else if (68 == variableId) {
            setItem((com.sq580.doctor.entity.sq580.toolkit.BfMeasureResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAct(@Nullable com.sq580.doctor.ui.activity.toolkit.bf.BfResultActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x2 is part of mask 0xa, which rebuilds the button listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.sq580.doctor.entity.sq580.toolkit.BfMeasureResult Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xc, which refills the five text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so that both share one lifecycle.
        includePersonMes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePersonMes((LayoutMeasureResultPersonMesBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludePersonMes(LayoutMeasureResultPersonMesBinding IncludePersonMes, int fieldId) {
        // Only field id 0 sets bit 0x1. Bit 0x1 is in neither step mask, so the only work it
        // triggers is executeBindingsOn for the child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep each value steady for the whole pass, even if a setter runs on another
        // thread.
        com.sq580.doctor.ui.activity.toolkit.bf.BfResultActivity act = mAct;
        com.sq580.doctor.entity.sq580.toolkit.BfMeasureResult item = mItem;
        // Stays null when act is null, so the buttons end up with no listener.
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;

        // Example: setAct alone sets 0x2. Then 0x2 & 0xa is nonzero, so the listener step runs,
        // while 0x2 & 0xc is zero, so the text views are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {
                if (act != null) {
                    // reuse one listener instance, pointed at the current activity
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs on item changes or a full invalidation; all five views receive the same item,
            // which may be null.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.dealLDlTv(this.mboundView2, item);
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.dealHDLTv(this.mboundView3, item);
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.dealCHOLTv(this.mboundView4, item);
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.dealTRIGTv(this.mboundView5, item);
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.dealTcVHdlC(this.mboundView6, item);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both buttons share one listener and pass the clicked view to the activity's onClick.
            this.restartBt.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.saveBt.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
        // The child's bindings run last, after this binding's own views have been updated.
        executeBindingsOn(includePersonMes);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.doctor.ui.activity.toolkit.bf.BfResultActivity value;
        public OnClickListenerImpl setValue(com.sq580.doctor.ui.activity.toolkit.bf.BfResultActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller installs no listener instead of one
            // that holds nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls setValue with a non-null activity, so value is set
            // whenever this listener is installed.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePersonMes
        flag 1 (0x2L): act
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
