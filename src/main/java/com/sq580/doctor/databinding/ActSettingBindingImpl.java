/*
 * Concrete binding for the settings screen: it maps fifteen views and fans one click listener out
 * to eleven of them. setClick stores the listener, raises dirty bit 0x1 and requests a rebind.
 * executeBindings later copies and clears the flags under the instance lock, wraps the listener in
 * a reused OnClickListenerImpl and installs it. The action bar, hasUpdateTv and versionUpdate are
 * exposed only as handles and never receive a listener.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ActSettingBindingImpl extends ActSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only these three views are located by id. Indices 12–14 must agree with the casts in the
        // constructor below.
        sViewsWithIds.put(R.id.common_actionbar, 12);
        sViewsWithIds.put(R.id.has_update_tv, 13);
        sViewsWithIds.put(R.id.version_update, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index 0–14 used in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices do not follow field order. For example, aboutLl comes from bindings[6],
        // changePswLl from bindings[1] and versionUpdateLl from bindings[10]. Each index must
        // match the slot mapBindings filled.
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[6]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[9]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[1]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[8]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[5]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[4]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[2]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Tags are reset only on views reached by index. The three id-mapped views (12–14) keep
        // theirs.
        this.aboutLl.setTag(null);
        this.autoReplyLl.setTag(null);
        this.btnExit.setTag(null);
        this.cancellationTv.setTag(null);
        this.changePswLl.setTag(null);
        this.clearCacheLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherSdkLl.setTag(null);
        this.personMessLl.setTag(null);
        this.signedSetLl.setTag(null);
        this.telLl.setTag(null);
        this.versionUpdateLl.setTag(null);
        setRootTag(root);
        // The full invalidate makes the first binding pass run even if setClick is never called.
        // In that case every row is given a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already satisfies the 0x3 mask
                // in executeBindings.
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
        // 21 is the id this binding answers to, the same one setClick passes to
        // notifyPropertyChanged. Any other id returns false.
        if (21 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The bit must be set before requestRebind so the pending pass sees the change. If it
            // were not set, the 0x3 check would skip the views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the click property changed.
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
            // Copying and clearing happen in one locked step. A setter that runs while the views
            // are being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 combines the click bit and the full-invalidate bit. For example, 0x2 right
        // after construction gives (0x2 & 0x3) != 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null click the wrapper is left alone and the local stays null, so the
                // loop below removes any earlier listener from all eleven views.
                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // The same mask as above, so the views are updated exactly when the listener was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.aboutLl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.autoReplyLl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.btnExit.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.cancellationTv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.changePswLl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.clearCacheLl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.otherSdkLl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.personMessLl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.signedSetLl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.telLl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.versionUpdateLl.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        /**
         * One wrapper instance is reused across passes. Only its target changes.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all instead
            // of a wrapper whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener stored by the last binding pass. All eleven views share
            // this one wrapper, so they follow each new setClick once it is rebound.
            this.value.onClick(arg0); }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
