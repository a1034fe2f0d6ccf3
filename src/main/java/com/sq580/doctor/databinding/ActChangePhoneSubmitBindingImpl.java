/*
 * Connects the act variable to two views, completeTv and verifycodeTv: setAct stores the activity,
 * sets bit 0x1 and requests a rebind, and executeBindings gives both views one reused
 * OnClickListenerImpl that forwards to the activity's onClick. Bit 0x2 is the full-refresh bit set
 * by invalidateAll from the constructor, so the first pass runs before any activity arrives. Flags
 * are swapped out under the object's lock, so a setter running during a pass triggers a later one.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ActChangePhoneSubmitBindingImpl extends ActChangePhoneSubmitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids without expressions take slots 3 and 4; verifycodeTv at slot 1, completeTv at slot 2
        // and the root at slot 0 are found through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 3);
        sViewsWithIds.put(R.id.verifycode_ed, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActChangePhoneSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, the highest one used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActChangePhoneSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[3]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the bound views are cleared after mapBindings has used them to locate the views.
        this.completeTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.verifycodeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, replacing the all-ones starting value; the 0x3
                // mask still matches it.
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
        // Accepts only the id setAct reports through notifyPropertyChanged; any other id returns
        // false with no change.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.changephone.ChangePhoneSubmitActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.sq580.doctor.ui.activity.changephone.ChangePhoneSubmitActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x1 marks act as changed; together with 0x2 these are the only bits
            // executeBindings tests.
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
            // Copying and zeroing the flags in one locked step keeps a concurrent setAct from
            // being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.ui.activity.changephone.ChangePhoneSubmitActivity act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 is act (0x1) or full refresh (0x2). Example: setAct(null) after a real activity
        // gives dirtyFlags 0x1, the block runs, act is null, so both views below get a null
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (act != null) {
                    // read (act)::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener, so the activity's onClick must tell them apart by the
            // View argument.
            this.completeTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.verifycodeTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.doctor.ui.activity.changephone.ChangePhoneSubmitActivity value;
        public OnClickListenerImpl setValue(com.sq580.doctor.ui.activity.changephone.ChangePhoneSubmitActivity value) {
            this.value = value;
            // A null activity yields null, so no listener is installed that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view unchanged; value is non-null whenever this object was
            // handed out by setValue.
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
