/*
 * Connects the act variable to the changeNext view: setAct stores the activity, sets bit 0x1 and
 * requests a rebind, and executeBindings then installs a reused OnClickListenerImpl that forwards
 * taps to the activity's onClick. Bit 0x2 marks a full refresh, set by invalidateAll from the
 * constructor so the first pass runs even before any activity is set. Flags are read and cleared
 * under the object's lock, so a setAct from another thread is not lost between passes.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ActChangePhoneBindingImpl extends ActChangePhoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The action bar and the number field carry ids but no expressions, so they take fixed
        // slots 2 and 3; changeNext at slot 1 and the root at slot 0 are found through layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 2);
        sViewsWithIds.put(R.id.change_phone, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3, the highest one used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[1]
            , (com.sq580.lib.frame.wigets.clearedittext.ClearEditText) bindings[3]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[2]
            );
        // Clearing tags removes the layout tags mapBindings used to locate these views.
        this.changeNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the full-refresh bit, which the
                // 0x3 mask in executeBindings still catches.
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
        // Only the id that setAct reports through notifyPropertyChanged is accepted; any other id
        // returns false and leaves state unchanged.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.changephone.ChangePhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.sq580.doctor.ui.activity.changephone.ChangePhoneActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x1 marks act as changed; it and the full-refresh bit 0x2 are the only bits this
            // binding checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Taking and zeroing the flags in one locked step lets a setAct during this pass set a
            // new bit and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.ui.activity.changephone.ChangePhoneActivity act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers act (0x1) and full refresh (0x2). Example: a first pass with no activity
        // set has dirtyFlags 0x2, 0x2 & 0x3 is nonzero, act is null, so changeNext gets a null
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (act != null) {
                    // read (act)::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here clears any handler set on an earlier pass.
            this.changeNext.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.doctor.ui.activity.changephone.ChangePhoneActivity value;
        public OnClickListenerImpl setValue(com.sq580.doctor.ui.activity.changephone.ChangePhoneActivity value) {
            this.value = value;
            // Returns null for a null activity so the caller installs no listener rather than one
            // that forwards to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through unchanged to the activity.
            value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
