/*
 * Binds a blood-sugar measurement result to the result screen and forwards clicks on three views
 * to the activity. Setters and observable-change callbacks OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. The included person-info binding follows this binding: it is
 * invalidated with it, shares its lifecycle owner, counts toward pending work and is executed
 * after this binding's own views.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.toolkit.BsMeasureResult;
import com.sq580.doctor.ui.activity.toolkit.bs.BSugarResultActivity;

public class ActBsResultBindingImpl extends ActBsResultBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. The LinearLayout in slot 1 hosts the included person-info
        // layout, whose binding is placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_measure_result_person_mes"},
            new int[] {7},
            new int[] {R.layout.layout_measure_result_person_mes});
        // custom_head and advice_et have ids but no expressions; putting them in slots 8 and 9
        // lets the constructor cast them for the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_head, 8);
        sViewsWithIds.put(R.id.advice_et, 9);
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
    // listeners
    public final android.view.View.OnClickListener mCallback38;
    public final android.view.View.OnClickListener mCallback39;
    public final android.view.View.OnClickListener mCallback37;

    public ActBsResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a ten-element array; its indices must match
        // the casts in the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActBsResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2. Slot 0 is the included binding and slot 1 is the
        // BsMeasureResult, which match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[9]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[8]
            , (com.sq580.doctor.databinding.LayoutMeasureResultPersonMesBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[5]
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[6]
            );
        // Registers the include as a child, so a change in it reaches onChangeIncludePersonMes
        // through local field 0.
        setContainedBinding(this.includePersonMes);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view carries no leftover
        // binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.measureTimeTv.setTag(null);
        this.restartBt.setTag(null);
        this.saveBt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.sq580.doctor.generated.callback.OnClickListener(this, 2);
        mCallback39 = new com.sq580.doctor.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh flag so that the first executeBindings attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full refresh, because each mask tested in
                // executeBindings (0x3a, 0x2a, 0x32, 0x22) includes 0x20.
                mDirtyFlags = 0x20L;
        }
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
        // Work pending in the include also counts, even when this binding's own flags are clear.
        if (includePersonMes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 14 are the ids for act and bsMeasureResult. Any other id returns false, telling
        // the caller that this layout has no such variable.
        if (3 == variableId) {
            setAct((BSugarResultActivity) variable);
        }
        else if (14 == variableId) {
            setBsMeasureResult((BsMeasureResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable BSugarResultActivity Act) {
        // The activity is read from mAct when a click arrives, not in executeBindings, so the new
        // value takes effect at the next click.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBsMeasureResult(@Nullable BsMeasureResult BsMeasureResult) {
        // Starts observing the new result as local field 1 and stops observing the previous one,
        // so the result's property changes call onFieldChange.
        updateRegistration(1, BsMeasureResult);
        this.mBsMeasureResult = BsMeasureResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePersonMes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePersonMes((com.sq580.doctor.databinding.LayoutMeasureResultPersonMesBinding) object, fieldId);
            case 1 :
                return onChangeBsMeasureResult((BsMeasureResult) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePersonMes(com.sq580.doctor.databinding.LayoutMeasureResultPersonMesBinding IncludePersonMes, int fieldId) {
        // Field id 0 means the whole included binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBsMeasureResult(BsMeasureResult BsMeasureResult, int fieldId) {
        // Id 0 marks the whole result dirty (0x2), 73 marks measureTime (0x8) and 116 marks
        // timeStr (0x10). For example, a timeStr change sets 0x10, which matches only masks 0x3a
        // and 0x32, so only measureTimeTv's text is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives while views
            // are being updated therefore sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BsMeasureResult bsMeasureResult = mBsMeasureResult;
        java.lang.String bsMeasureResultMeasureTime = null;
        java.lang.String bsMeasureResultTimeStr = null;

        if ((dirtyFlags & 0x3aL) != 0) {
            // A null result leaves both strings null, so the text views receive null text.
            if ((dirtyFlags & 0x2aL) != 0 && bsMeasureResult != null) {
                bsMeasureResultMeasureTime = bsMeasureResult.getMeasureTime();
            }
            if ((dirtyFlags & 0x32L) != 0 && bsMeasureResult != null) {
                bsMeasureResultTimeStr = bsMeasureResult.getTimeStr();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The adapter receives the whole result, null included, whenever the result was
            // replaced or a full refresh is running.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.dealSugarTv(this.mboundView2, bsMeasureResult);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bsMeasureResultMeasureTime);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only during a full refresh (0x20), because the callback
            // objects never change.
            this.measureTimeTv.setOnClickListener(mCallback37);
            this.restartBt.setOnClickListener(mCallback38);
            this.saveBt.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.measureTimeTv, bsMeasureResultTimeStr);
        }
        // Runs the included binding's pending updates after this binding's own views.
        executeBindingsOn(includePersonMes);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        BSugarResultActivity act = mAct;



        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {




            // Each case passes the bound view itself, not callbackArg_0, to onClick: 1 is
            // measureTimeTv, 2 is restartBt and 3 is saveBt. A click is ignored while mAct is
            // null.
            switch(sourceId) {
                case 2: {
                    act.onClick(this.restartBt);
                    break;
                }
                case 3: {
                    act.onClick(this.saveBt);
                    break;
                }
                case 1: {
                    act.onClick(this.measureTimeTv);
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePersonMes
        flag 1 (0x2L): bsMeasureResult
        flag 2 (0x4L): act
        flag 3 (0x8L): bsMeasureResult.measureTime
        flag 4 (0x10L): bsMeasureResult.timeStr
        flag 5 (0x20L): null
    flag mapping end*/
}
