/*
 * Binds the act_setting_signed layout by mapping eight views and pushing three variables into
 * them. Each setter stores its value, sets its own dirty bit (act 0x1, welcomeStr 0x2,
 * isTeamLeader 0x4) and requests a rebind. invalidateAll sets 0x8, which every mask in
 * executeBindings includes. The binding pass then updates only what changed: the activity becomes
 * reSignedWelcome's click handler, welcomeStr goes into tvWelcome, and isTeamLeader shows or hides
 * mboundView1 and mboundView2.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ActSettingSignedBindingImpl extends ActSettingSignedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to indices 5–7. The casts in the constructor read the toggles from 6 and 7 and
        // the action bar from 5.
        sViewsWithIds.put(R.id.common_actionbar, 5);
        sViewsWithIds.put(R.id.auto_matic_tb, 6);
        sViewsWithIds.put(R.id.auto_renew_tb, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActSettingSignedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index 0–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActSettingSignedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zcw.togglebutton.ToggleButton) bindings[6]
            , (com.zcw.togglebutton.ToggleButton) bindings[7]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Indices 0–4 have their tags reset. The id-mapped toggles and action bar keep theirs.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.reSignedWelcome.setTag(null);
        this.tvWelcome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x9, 0xa, 0xc) contains 0x8, so a full invalidate
                // reruns all three view updates.
                mDirtyFlags = 0x8L;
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
        // Ids 3, 122 and 66 are the ones the matching setters pass to notifyPropertyChanged. An
        // unknown id returns false and changes nothing.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.setting.SignedSettingActivity) variable);
        }
        else if (122 == variableId) {
            setWelcomeStr((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setIsTeamLeader((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.sq580.doctor.ui.activity.setting.SignedSettingActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x1 appears only in mask 0x9, so a new activity rebinds just the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setWelcomeStr(@Nullable java.lang.String WelcomeStr) {
        this.mWelcomeStr = WelcomeStr;
        synchronized(this) {
            // 0x2 appears only in mask 0xa, so this touches tvWelcome alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setIsTeamLeader(@Nullable java.lang.Boolean IsTeamLeader) {
        this.mIsTeamLeader = IsTeamLeader;
        synchronized(this) {
            // 0x4 appears only in mask 0xc, so this touches only the two visibility updates.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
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
            // Copying and clearing happen in one locked step, so a setter racing with this pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangBooleanIsTeamLeaderViewVISIBLEViewGONE = 0;
        com.sq580.doctor.ui.activity.setting.SignedSettingActivity act = mAct;
        java.lang.String welcomeStr = mWelcomeStr;
        android.view.View.OnClickListener actMBinderClick = null;
        java.lang.Boolean isTeamLeader = mIsTeamLeader;
        boolean javaLangBooleanIsTeamLeader = false;

        // Mask 0x9 combines the act bit and the full-invalidate bit.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null activity leaves actMBinderClick null, so reSignedWelcome loses its click
                // handler further down.
                if (act != null) {
                    // read act::onClick
                    actMBinderClick = ((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act);
                }
        }
        // Mask 0xc combines the isTeamLeader bit and the full-invalidate bit.
        if ((dirtyFlags & 0xcL) != 0) {



                // read ViewDataBinding.safeUnbox(isTeamLeader)
                javaLangBooleanIsTeamLeader = ViewDataBinding.safeUnbox(isTeamLeader);
            if((dirtyFlags & 0xcL) != 0) {
                if(javaLangBooleanIsTeamLeader) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ViewDataBinding.safeUnbox(isTeamLeader) ? View.VISIBLE : View.GONE
                javaLangBooleanIsTeamLeaderViewVISIBLEViewGONE = ((javaLangBooleanIsTeamLeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both views get the same value, so they are shown or hidden together.
            this.mboundView1.setVisibility(javaLangBooleanIsTeamLeaderViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(javaLangBooleanIsTeamLeaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // This receives the wrapper around the activity, or null, as decided in the 0x9 block
            // above.
            this.reSignedWelcome.setOnClickListener(actMBinderClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs after setWelcomeStr or a full invalidate and writes welcomeStr into tvWelcome
            // through the data-binding text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelcome, welcomeStr);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.doctor.ui.activity.setting.SignedSettingActivity value;
        public OnClickListenerImpl setValue(com.sq580.doctor.ui.activity.setting.SignedSettingActivity value) {
            this.value = value;
            // Returning null for a null activity means no wrapper is installed whose onClick would
            // dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the activity's onClick(View). The wrapper is reused, so it
            // follows the activity set in the latest binding pass.
            this.value.onClick(arg0); }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): welcomeStr
        flag 2 (0x4L): isTeamLeader
        flag 3 (0x8L): null
    flag mapping end*/
}
