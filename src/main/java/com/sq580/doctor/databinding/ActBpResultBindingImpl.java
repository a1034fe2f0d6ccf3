/*
 * Binds the blood-pressure result layout to a BpMeasureResult and a BpResultActivity. Each setter
 * marks a bit in mDirtyFlags and requests a rebind. executeBindings copies and clears those bits.
 * When the item or everything changed, it fills three text views through DataBindingAdapter. When
 * the activity or everything changed, it gives the restart and save buttons one shared click
 * listener. The included person-details binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed along with this one, and its change notices arrive as local
 * field 0.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import com.sq580.doctor.R;

public class ActBpResultBindingImpl extends ActBpResultBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 binding slots. The included layout sits inside slot 1, the inner LinearLayout, and
        // its binding takes slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_measure_result_person_mes"},
            new int[] {7},
            new int[] {com.sq580.doctor.R.layout.layout_measure_result_person_mes});
        // Only the custom head (slot 8) and the advice edit text (slot 9) are found by id. Slots 0
        // to 6 come from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_head, 8);
        sViewsWithIds.put(R.id.advice_et, 9);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    // listeners
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActBpResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the array size; the highest slot used is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActBpResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is watched as field 0, so its changes reach
        // onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[8]
            , (com.sq580.doctor.databinding.LayoutMeasureResultPersonMesBinding) bindings[7]
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[5]
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[6]
            );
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
        this.restartBt.setTag(null);
        this.saveBt.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.includePersonMes);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. It falls in both masks used in executeBindings: 0xa
                // (0x2|0x8) and 0xc (0x4|0x8). So after this call both branches run.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the
        // person-details views.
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
        // Pending work in the included binding counts as pending work here.
        if (includePersonMes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the id for act and 68 the id for item. Any other id returns false.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.toolkit.bp.BpResultActivity) variable);
        }
        else if (68 == variableId) {
            setItem((com.sq580.doctor.entity.sq580.toolkit.BpMeasureResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(com.sq580.doctor.ui.activity.toolkit.bp.BpResultActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItem(com.sq580.doctor.entity.sq580.toolkit.BpMeasureResult Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePersonMes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includePersonMes, the only watched field registered by the
                // constructor.
                return onChangeIncludePersonMes((com.sq580.doctor.databinding.LayoutMeasureResultPersonMesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePersonMes(com.sq580.doctor.databinding.LayoutMeasureResultPersonMesBinding IncludePersonMes, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 and returns true; any other id returns false. Neither mask
            // in executeBindings contains 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // Stays null when act is null, so the buttons' listener is cleared.
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;

        com.sq580.doctor.ui.activity.toolkit.bp.BpResultActivity act = mAct;
        com.sq580.doctor.entity.sq580.toolkit.BpMeasureResult item = mItem;

        // Example: after only setAct, the flags are 0x2. 0x2 & 0xa = 0x2, so this branch runs,
        // while 0x2 & 0xc = 0, so the text views are left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            if(act != null) {
                // reuse the cached listener, pointed at the current activity
                if (mActOnClickAndroidViewViewOnClickListener == null) {
                    mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same cached instance, so one listener object survives
                // rebinds and is pointed at the current activity.
                actOnClickAndroidViewViewOnClickListener = mActOnClickAndroidViewViewOnClickListener.setValue(act);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs for the item bit 0x4 or the catch-all bit. item is passed unchanged, even when
            // it is null.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.dealSysTv(this.mboundView2, item);
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.dealDpbTv(this.mboundView3, item);
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.dealPulseTv(this.mboundView4, item);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.restartBt.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.saveBt.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
        // The included binding is executed after this binding's own views are set.
        executeBindingsOn(includePersonMes);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.doctor.ui.activity.toolkit.bp.BpResultActivity value;
        public OnClickListenerImpl setValue(com.sq580.doctor.ui.activity.toolkit.bp.BpResultActivity value) {
            this.value = value;
            // Returning null for a null activity clears the buttons' listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both buttons end up in the activity's onClick, which receives the clicked view.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePersonMes
        flag 1 (0x2L): act
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
