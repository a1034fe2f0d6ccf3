/*
 * Connects the withdrawals screen to a WithdrawalsActivity: the amount and code edit texts report
 * each change to the activity, and the withdraw button and verify text forward clicks to its
 * onClick. State lives in mDirtyFlags, where bit 0x1 means the activity changed and bit 0x2 means
 * a full rebind. setAct and invalidateAll set bits and request a rebind; executeBindings then
 * takes and clears the bits under the lock and updates only the views those bits cover.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class LayoutRewardWithndrawalsBindingImpl extends LayoutRewardWithndrawalsBinding implements com.sq580.doctor.generated.callback.OnTextChanged.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids 5 to 11 are views found only by id. Slots 0 to 4 hold tagged views: the root, edNum,
        // edDynamicCode, tvVerify and btnWithdrawalsNow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 5);
        sViewsWithIds.put(R.id.img_head, 6);
        sViewsWithIds.put(R.id.tv_reward_style, 7);
        sViewsWithIds.put(R.id.tv_reward_account, 8);
        sViewsWithIds.put(R.id.tv_account_balance, 9);
        sViewsWithIds.put(R.id.withdrawals_num, 10);
        sViewsWithIds.put(R.id.yuan, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Attached to edDynamicCode; its source id 2 selects case 2 in _internalCallbackOnTextChanged.
     */
    @NonNull
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback41;
    /**
     * Attached to edNum; its source id 1 selects case 1.
     */
    @NonNull
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback40;
    // variables
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public long mDirtyFlags = -1L;

    public LayoutRewardWithndrawalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutRewardWithndrawalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[4]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the layout binding tags from the views that carry expressions, then ties the root
        // to this binding.
        this.btnWithdrawalsNow.setTag(null);
        this.edDynamicCode.setTag(null);
        this.edNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVerify.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.sq580.doctor.generated.callback.OnTextChanged(this, 2);
        mCallback40 = new com.sq580.doctor.generated.callback.OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. executeBindings treats 0x2 as covering everything: both the
                // listeners (mask 0x3) and the text watchers.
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
        // Id 3 is routed to setAct. Any other id returns false, so the caller knows it was not
        // used here.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.rewardstyle.WithdrawalsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.sq580.doctor.ui.activity.rewardstyle.WithdrawalsActivity Act) {
        // The field is written before the flag so the rebind sees the new activity. With flags at
        // 0x1 only the click listeners are redone, because the text callbacks already read mAct
        // live.
        this.mAct = Act;
        synchronized(this) {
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
        // Takes and clears the flags in one locked step, so a setAct that arrives during this pass
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.ui.activity.rewardstyle.WithdrawalsActivity act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // Example: after setAct(a) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listeners
        // are rebound to a while the 0x2 block is skipped. On the first pass the flags are 0x2, so
        // both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the listener stays null, so both views lose click handling.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One adapter serves both views, so the activity's onClick must tell them apart by the
            // view passed in.
            this.btnWithdrawalsNow.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvVerify.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
        // Text watchers are attached only on a full rebind. They do not hold the activity, so an
        // activity change needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edDynamicCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback41, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback40, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Source id 1 is edNum and 2 is edDynamicCode. Only the new text is passed on; the three
        // int arguments are ignored, and an unknown id does nothing.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // act != null
            boolean actJavaLangObjectNull = false;
            // act
            com.sq580.doctor.ui.activity.rewardstyle.WithdrawalsActivity act = mAct;



            // mAct is read once into a local, so the null check and the call use the same
            // reference even if setAct runs in between. A change made while no activity is set is
            // dropped.
            actJavaLangObjectNull = (act) != (null);
            if (actJavaLangObjectNull) {



                act.onMoneyNumChange(callbackArg_0);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // act != null
            boolean actJavaLangObjectNull = false;
            // act
            com.sq580.doctor.ui.activity.rewardstyle.WithdrawalsActivity act = mAct;



            actJavaLangObjectNull = (act) != (null);
            if (actJavaLangObjectNull) {



                act.onVerifyCodeChange(callbackArg_0);
            }
            break;
        }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.doctor.ui.activity.rewardstyle.WithdrawalsActivity value;
        public OnClickListenerImpl setValue(com.sq580.doctor.ui.activity.rewardstyle.WithdrawalsActivity value) {
            this.value = value;
            // Returns null for a null value, so the views receive no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
        flag 2 (0x3L): act.onClick
    flag mapping end*/
}
