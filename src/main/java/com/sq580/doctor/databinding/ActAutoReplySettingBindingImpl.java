/*
 * Binds the auto-reply settings layout: the inflated views are mapped into the base binding's
 * fields, and the text field's text-change events are routed to the bound activity. Pending work
 * is tracked as a bit mask in mDirtyFlags. setAct and invalidateAll set bits and request a rebind;
 * executeBindings then takes and clears the mask under the object's lock and runs only the steps
 * whose bits were set. The single text callback reads mAct each time an event fires, so the
 * watcher is installed once and does not need replacing when the activity changes.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.generated.callback.OnTextChanged;

public class ActAutoReplySettingBindingImpl extends ActAutoReplySettingBinding implements com.sq580.doctor.generated.callback.OnTextChanged.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions; each number is that view's slot in the
        // bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 2);
        sViewsWithIds.put(R.id.auto_reply_tb, 3);
        sViewsWithIds.put(R.id.auto_reply_et_space, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback30;

    public ActAutoReplySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 slots: the root at 0, the edit text at 1 and the three id'd views at 2
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActAutoReplySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.legacy.widget.Space) bindings[4]
            , (com.zcw.togglebutton.ToggleButton) bindings[3]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[2]
            );
        // Clears the tag the layout used so mapBindings could locate this bound view.
        this.autoReplyEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, leaving only bit 0x2, which is the
                // bit executeBindings checks before installing the text watcher.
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
        // 3 is the id for act. Any other id returns false so the caller knows this layout does not
        // declare that variable.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.setting.AutoReplyActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable com.sq580.doctor.ui.activity.setting.AutoReplyActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings has no step for it. The new activity
            // takes effect because the callback reads mAct when the next text change arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means bits set by another thread during this
            // pass are kept for the next pass rather than lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Fills only the on-text-changed slot; the before-change, after-change and inverse
                // listeners are passed as null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autoReplyEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback30, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // act
        com.sq580.doctor.ui.activity.setting.AutoReplyActivity act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        // Text events that arrive before setAct, or after the activity has been set to null, are
        // dropped.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {


            act.textChange(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
