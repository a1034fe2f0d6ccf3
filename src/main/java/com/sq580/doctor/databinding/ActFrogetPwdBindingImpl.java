/*
 * Concrete forgot-password binding whose only variable is the activity. When the activity changes,
 * executeBindings wraps it in OnClickListenerImpl and sets that same listener on
 * getVerificationCodeTv and registerTv, so taps on both reach the activity's onClick. The root,
 * the get-code view and the register view use slots 0 to 2; slots 3 to 6 hold views with ids only.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.forgetpassword.ForgetPwdActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public class ActFrogetPwdBindingImpl extends ActFrogetPwdBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {

        // Header and the three inputs have ids but no expressions, so they take slots 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 3);
        sViewsWithIds.put(R.id.acount_et, 4);
        sViewsWithIds.put(R.id.verification_code_et, 5);
        sViewsWithIds.put(R.id.passwd_et, 6);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;


    public ActFrogetPwdBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {

        // 7 is the bindings array length, slots 0 to 6.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        7,
                        sIncludes,
                        sViewsWithIds));

    }

    public ActFrogetPwdBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        super(bindingComponent, root, 0,
                (EditText) bindings[4],
                (CustomHead) bindings[3],
                (TextView) bindings[1],
                (EditText) bindings[6],
                (UltimaTextView) bindings[2],
                (EditText) bindings[5]
        );

        getVerificationCodeTv.setTag(null);

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        registerTv.setTag(null);


        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; setAct sets 0x1, and executeBindings tests both through
            // the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Only variable id 3 belongs to this layout; any other id returns false.
        if (3 == variableId) {
            setAct((ForgetPwdActivity) variable);
        } else {
            return false;
        }

        return true;

    }

    @Override
    public void setAct(ForgetPwdActivity act) {
        this.mAct = act;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared in one locked step so a setAct during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }


        ForgetPwdActivity act = mAct;


        /***
         * View,View.OnClickListener系列
         * */
        OnClickListenerImpl actOnClickListener;
        // A null activity leaves the listener null, which clears the handlers on both views below.
        if ((dirtyFlags & 0x3L) != 0 && act != null) {
            mActOnClickAndroidViewViewOnClickListener = (null == mActOnClickAndroidViewViewOnClickListener)
                    ? new OnClickListenerImpl() : mActOnClickAndroidViewViewOnClickListener;
            // The one wrapper is shared by both views and re-pointed on each change instead of
            // being recreated.
            actOnClickListener = mActOnClickAndroidViewViewOnClickListener.setValue(act);
        } else {
            actOnClickListener = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            getVerificationCodeTv.setOnClickListener(actOnClickListener);
            registerTv.setOnClickListener(actOnClickListener);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public ForgetPwdActivity value;

        public OnClickListenerImpl setValue(ForgetPwdActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to the activity's onClick(View), so the activity decides which of the two
            // views was tapped.
            this.value.onClick(view);
        }
    }
}
