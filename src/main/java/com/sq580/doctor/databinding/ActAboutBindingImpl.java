/*
 * Concrete binding for the about screen. Each change to a bound variable is recorded in a
 * dirty-flag bitmask, and executeBindings later applies only the affected updates. Setting the
 * activity routes clicks on four setting rows and two protocol text views to its onClick through
 * one reusable listener. Setting the version name fills a plain text view. Setters and
 * invalidateAll only mark flags and request a rebind.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.setting.AboutActivity;

public class ActAboutBindingImpl extends ActAboutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get fixed slots 8 and 9. Slots 0 to 7 hold the views
        // that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 8);
        sViewsWithIds.put(R.id.company_copyright, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[8]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[3]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[4]
            , (com.sq580.lib.frame.wigets.settinglayout.SettingLayout) bindings[2]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[7]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[6]
            );
        // Clears the tags used to locate the expression views once each has been captured.
        this.companyCompanycallLl.setTag(null);
        this.companyGmcallLl.setTag(null);
        this.companyGmqqLl.setTag(null);
        this.companyWebsiteLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.privacyProtocolTv.setTag(null);
        this.userProtocolTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies both variables even if
        // neither was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It overlaps both 0x5 and 0x6, so every update block
                // in executeBindings runs.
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
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, which tells the caller this layout lacks that variable.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.setting.AboutActivity) variable);
        }
        else if (121 == variableId) {
            setVersionName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.sq580.doctor.ui.activity.setting.AboutActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setVersionName(@Nullable java.lang.String VersionName) {
        this.mVersionName = VersionName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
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
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // marks a fresh flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.ui.activity.setting.AboutActivity act = mAct;
        java.lang.String versionName = mVersionName;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // 0x5 means act or full refresh. Example: after only setVersionName the flags are 0x2.
        // Then 0x2 & 0x5 is 0, so the listeners are left as they are, while 0x2 & 0x6 is non-zero,
        // so the text updates.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null activity the listener stays null, so the block below removes the
                // click handlers.
                if (act != null) {
                    // read Act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, versionName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All six views share one listener, and the activity's onClick tells them apart by the
            // view it receives.
            this.companyCompanycallLl.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.companyGmcallLl.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.companyGmqqLl.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.companyWebsiteLl.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.privacyProtocolTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.userProtocolTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    // forwards clicks to the bound activity
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * This field is replaced on each rebind instead of creating a new listener, so views
         * already holding the object follow the newest activity.
         */
        public AboutActivity value;

        /**
         * Returns null for a null activity, so no listener is installed whose onClick would
         * dereference null.
         */
        public OnClickListenerImpl setValue(AboutActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClick(view);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): versionName
        flag 2 (0x4L): null
    flag mapping end*/
}
