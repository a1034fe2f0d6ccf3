/*
 * Binds the service-package selection screen: it attaches a click listener to the select text and
 * uses a Boolean to decide whether the select and total texts are visible. Setters store the
 * value, set a dirty bit (0x2 for the listener, 0x4 for the Boolean, 0x8 from invalidateAll) and
 * request a rebind. executeBindings takes and clears the bits under the lock, then updates only
 * the views whose mask, 0xa or 0xc, matches. Setting the activity only stores it, because no view
 * depends on it.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ActSignSelectServicePackageBindingImpl extends ActSignSelectServicePackageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The action bar and drop-down menu take slots 3 and 4; the select text is slot 2, the
        // total text slot 1 and the root slot 0.
        sViewsWithIds.put(R.id.common_actionbar, 3);
        sViewsWithIds.put(R.id.drop_down_menu, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActSignSelectServicePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one for each index the second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActSignSelectServicePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[3]
            , (com.sq580.lib.frame.wigets.dropdownmenu.SlideDropDownMenu) bindings[4]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the locating tag on each bound view.
        this.selectTv.setTag(null);
        this.totalTv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-refresh bit 0x8, so the first
        // pass sets both the listener and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 3, 21 and 45 reach the three setters; any other id returns false.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.assistsign.SignSelectServicePackageActivity) variable);
        }
        else if (21 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (45 == variableId) {
            setGetTagSuccess((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.sq580.doctor.ui.activity.assistsign.SignSelectServicePackageActivity Act) {
        // Only stores the activity: no bit is set, and executeBindings does not read it.
        this.mAct = Act;
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 21, then schedules a pass that will see bit 0x2.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setGetTagSuccess(@Nullable java.lang.Boolean GetTagSuccess) {
        this.mGetTagSuccess = GetTagSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps a change made by a setter
        // during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        boolean getTagSuccess = false;
        int getTagSuccessViewVISIBLEViewGONE = 0;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean getTagSuccess1 = mGetTagSuccess;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null listener leaves the wrapper null, so the select text gets a null click
                // listener in the step below.
                if (click != null) {
                    clickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener;
                    if (clickOnClickAndroidViewViewOnClickListener == null) {
                        clickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mClickOnClickAndroidViewViewOnClickListener = clickOnClickAndroidViewViewOnClickListener;
                    }
                    // One wrapper object is reused across passes; only the listener it forwards to
                    // changes.
                    clickOnClickAndroidViewViewOnClickListener = clickOnClickAndroidViewViewOnClickListener.setValue(click);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // safeUnbox turns a null Boolean into false. Example: setGetTagSuccess(null) sets
                // 0x4, 0x4 & 0xc is nonzero, the value unboxes to false and both texts become
                // GONE.
                getTagSuccess = androidx.databinding.ViewDataBinding.safeUnbox(getTagSuccess1);
            if((dirtyFlags & 0xcL) != 0) {
                if(getTagSuccess) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // shown only once the tags were loaded
                getTagSuccessViewVISIBLEViewGONE = ((getTagSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs for bit 0x2 or 0x8; a change to the Boolean alone does not touch the listener.
            this.selectTv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Both texts share one visibility value, so they are always shown or hidden
                // together.
                this.selectTv.setVisibility(getTagSuccessViewVISIBLEViewGONE);
                this.totalTv.setVisibility(getTagSuccessViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never ask for a rebind.
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the held listener.
            value.onClick(arg0);
        }

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener makes the caller clear the click listener rather
            // than install a wrapper that would call a method on null.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
