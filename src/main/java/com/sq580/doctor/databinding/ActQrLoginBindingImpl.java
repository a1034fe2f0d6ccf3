/*
 * Routes taps on the cancel text, the confirm text and an image view to the activity's onClick.
 * setAct stores the activity, marks flag 0x1 and schedules a rebind. executeBindings then builds
 * or reuses an OnClickListenerImpl, points it at the activity and installs it on all three views.
 * That one listener object is shared by the three views and kept across rebinds in
 * mActOnClickAndroidViewViewOnClickListener.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.qrlogin.QrCodeLoginActivity;

public class ActQrLoginBindingImpl extends ActQrLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header is found by id, in slot 4; slots 0 to 3 hold the root, the image view,
        // the confirm text and the cancel text.
        sViewsWithIds.put(R.id.custom_head, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActQrLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActQrLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[2]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[4]
            );
        this.cancelTv.setTag(null);
        this.confirmLoginTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-rebind flag, above the act bit 0x1.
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
            setAct((com.sq580.doctor.ui.activity.qrlogin.QrCodeLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable QrCodeLoginActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 3 that setVariable routes here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QrCodeLoginActivity act = mAct;
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the act bit and the full-rebind bit, so either one, such as the 0x2 set
        // at construction, reinstalls the listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            // When act is null the local stays null, and the three setOnClickListener calls below
            // remove any earlier listener.
            if (act != null) {
                // read (Act::onClick)::android.view.View.OnClickListener
                actOnClickAndroidViewViewOnClickListener = (mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener;
                // For a non-null activity setValue returns the listener itself, so the reused
                // instance only has its target swapped.
                actOnClickAndroidViewViewOnClickListener = actOnClickAndroidViewViewOnClickListener.setValue(act);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.confirmLoginTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public QrCodeLoginActivity value;
        public OnClickListenerImpl setValue(QrCodeLoginActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller install no listener at all,
            // instead of one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the activity's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
