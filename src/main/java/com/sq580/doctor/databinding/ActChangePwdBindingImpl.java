/*
 * Binds the change-password layout to its activity. setAct stores the activity and marks a dirty
 * bit, and requestRebind schedules executeBindings. executeBindings installs one shared click
 * listener on the old-password, new-password and save views, and that listener forwards each tap
 * to the activity's onClick. Dirty bits in mDirtyFlags, read and cleared under the object lock,
 * decide which work a pass repeats. The constructor starts with a full invalidation, so the first
 * pass attaches the listeners.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.changepassword.ChangePasswordActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

import mehdi.sakout.fancybuttons.FancyButton;

public class ActChangePwdBindingImpl extends ActChangePwdBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array. This is
     * how mapBindings places the header at 4 and the repeat-password field at 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.common_actionbar, 4);
        sViewsWithIds.put(R.id.renew_password, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Kept between passes, so a new activity reuses the same listener object instead of allocating
     * one each pass.
     */
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActChangePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: the root layout at 0, the three tagged views at 1 to 3, and the two
        // id-mapped views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActChangePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomHead) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (EditText) bindings[5]
            , (FancyButton) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPassword.setTag(null);
        this.oldPassword.setTag(null);
        this.saveBt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit (0x2). The 0x3 mask in executeBindings
                // treats this the same as an activity change.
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
        if (3 == variableId) {
            setAct((ChangePasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable ChangePasswordActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Marks the activity bit before requesting a rebind, so the next pass repoints the
            // listener at the new activity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a copy of the flags and zeroes them under the lock. A setter that runs during
            // this pass then sets fresh bits and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        OnClickListenerImpl actOnClickListener = null;
        ChangePasswordActivity act = mAct;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the listener stays null, so the three views below lose any
                // previous click handler.
                if (act != null) {
                    actOnClickListener = mActOnClickAndroidViewViewOnClickListener;
                    if (actOnClickListener == null) {
                        actOnClickListener = new OnClickListenerImpl();
                        mActOnClickAndroidViewViewOnClickListener = actOnClickListener;
                    }
                    actOnClickListener = actOnClickListener.setValue(act);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.newPassword.setOnClickListener(actOnClickListener);
            this.oldPassword.setOnClickListener(actOnClickListener);
            this.saveBt.setOnClickListener(actOnClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        public ChangePasswordActivity value;
        public OnClickListenerImpl setValue(ChangePasswordActivity value) {
            this.value = value;
            // Returns null for a null target, so the caller passes null to setOnClickListener
            // instead of a listener whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
