/*
 * Shows the account balance from a MyPage in the wallet layout and routes clicks on two setting
 * rows and the withdrawals text to one supplied listener. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes
 * and clears all bits at once, then updates only the views whose bits are set. The constructor
 * invalidates everything, so the first pass fills every view.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.MyPage;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public class ActWalletBindingImpl extends ActWalletBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout mboundView0;

    @Nullable
    public ActWalletBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x4
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the action bar is located by id. It lands in slot 5 of the six-slot bindings array
        // that the constructor reads.
        sViewsWithIds.put(R.id.common_actionbar, 5);
    }

    public ActWalletBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActWalletBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot order must match these casts: 5 is the action bar, 4 and 3 the setting rows, 1 the
        // balance text and 2 the withdrawals text. Zero observed fields matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0, (CustomHead) bindings[5]
            , (SettingLayout) bindings[4]
            , (SettingLayout) bindings[3]
            , (TextView) bindings[1]
            , (UltimaTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewardIdentityLl.setTag(null);
        this.rewardStyleLl.setTag(null);
        this.tvAccountBalance.setTag(null);
        this.withdrawalsTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x4 alone overlaps both the 0x5 and 0x6 masks in
            // executeBindings, so the next pass refreshes the balance and all three listeners.
            mDirtyFlags = 0x4L;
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
        // Ids other than the two handled leave this false, telling the caller the layout has no
        // such variable.
        boolean variableSet = true;
        // 75: myPage, 21: click
        if (75 == variableId) {
            setMyPage((MyPage) variable);
        }
        else if (21 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyPage(@Nullable MyPage MyPage) {
        this.mMyPage = MyPage;
        synchronized(this) {
            // Only bit 0x1 is added, so a pass triggered just by this leaves the click listeners
            // untouched (0x1 & 0x6 == 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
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
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared inside the lock, a setter call made during the rest of
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MyPage myPage = mMyPage;
        View.OnClickListener click = mClick;
        ActWalletBindingImpl.OnClickListenerImpl clickListenerImplSetValueClick = null;
        String balanceText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null MyPage still produces text, formatted from 0.0, rather than leaving the
            // previous balance on screen.
            double balance = myPage != null ? myPage.getBalance() : 0.0;
            balanceText = tvAccountBalance.getResources().getString(R.string.balance_format_tip_two, balance);
        }
        if ((dirtyFlags & 0x6L) != 0 && click != null) {
            // One wrapper is created lazily and reused across passes; setValue only swaps the
            // listener it forwards to.
            ActWalletBindingImpl.OnClickListenerImpl listener = this.mClickOnClickAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                this.mClickOnClickAndroidViewViewOnClickListener = listener;
            }
            clickListenerImplSetValueClick = listener.setValue(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When click is null the variable stays null, so all three views lose their listeners
            // instead of keeping an old one.
            this.rewardIdentityLl.setOnClickListener(clickListenerImplSetValueClick);
            this.rewardStyleLl.setOnClickListener(clickListenerImplSetValueClick);
            this.withdrawalsTv.setOnClickListener(clickListenerImplSetValueClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvAccountBalance, balanceText);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller clear the views' listeners rather
            // than install a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): myPage
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
