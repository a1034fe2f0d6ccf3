/*
 * Binds the reward-style layout to a RewardStyleActivity so that taps on its three clickable rows
 * reach the activity's onClick. setAct stores the activity, marks bit 0x1 dirty and asks for a
 * rebind. invalidateAll marks bit 0x2. executeBindings later reads and clears the flags under the
 * object lock and, when either bit is set, attaches one shared OnClickListenerImpl to all three
 * rows. The listener is created once and kept, and each pass only points it at the current
 * activity.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.rewardstyle.RewardStyleActivity;

public class ActRewardUnbindBindingImpl extends ActRewardUnbindBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps these view ids to slots 4 to 8 of the bindings array. Slots 0 to 3 hold the root and
     * the tagged views, whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.common_actionbar, 4);
        sViewsWithIds.put(R.id.img_reward_style, 5);
        sViewsWithIds.put(R.id.tx_reward_style, 6);
        sViewsWithIds.put(R.id.re_reward_account, 7);
        sViewsWithIds.put(R.id.view_reward_style, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // OnClickListener
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so nothing counts as bound until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActRewardUnbindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, which the other constructor casts into views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActRewardUnbindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (androidx.legacy.widget.Space) bindings[8]
        );
        this.choiceAlipay.setTag(null);
        this.choiceWechat.setTag(null);
        this.llRewardStyle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row listeners are set even if setAct is never called;
        // they are set to null in that case.
        invalidateAll();                     
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2. The 0x3 masks
                // in executeBindings still catch either bit.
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
        // Only the id that setAct also passes to notifyPropertyChanged is accepted. Any other id
        // returns false and changes no state.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.rewardstyle.RewardStyleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable RewardStyleActivity Act) {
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
        // Copying and zeroing the flags under one lock means a setter that runs after this point
        // marks a fresh bit for the next pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.ui.activity.rewardstyle.RewardStyleActivity act = mAct;
        OnClickListenerImpl actClickListener = null;

        // Runs when the activity changed or everything was invalidated. With a null activity,
        // actClickListener stays null, so the three rows lose their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                if (act != null) {
                    // reuse the cached listener, bound to the current activity
                    actClickListener = (mActOnClickAndroidViewViewOnClickListener == null ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.choiceAlipay.setOnClickListener(actClickListener);
            this.choiceWechat.setOnClickListener(actClickListener);
            this.llRewardStyle.setOnClickListener(actClickListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public RewardStyleActivity value;
        public OnClickListenerImpl setValue(RewardStyleActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller passes null to setOnClickListener
            // instead of a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

}
