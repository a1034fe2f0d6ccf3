/*
 * Concrete binding for act_upload_form_history that wires its one variable, a click listener, onto
 * the search button. setVariable routes id 21 to setClick, which stores the listener, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears both bits under the lock. If either bit was set, it wraps the listener in a reused
 * OnClickListenerImpl and installs it on searchBt. The header, search field and list are only
 * mapped into fields and get no bound values.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ActUploadFormHistoryBindingImpl extends ActUploadFormHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by view id; slot 0 is the root and slot 1 the search button,
        // which is why only those two get their tags reset.
        sViewsWithIds.put(R.id.common_actionbar, 2);
        sViewsWithIds.put(R.id.history_search_ed, 3);
        sViewsWithIds.put(R.id.optimum_rv, 4);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    // variables
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActUploadFormHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and searchBt at 0 and 1, plus the three id-mapped views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActUploadFormHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[2]
                , (com.sq580.lib.frame.wigets.clearedittext.ClearEditText) bindings[3]
                , (com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView) bindings[4]
                , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; the 0x3 mask in executeBindings covers both it and
            // the click bit, so the first pass installs whatever listener is set, or removes any
            // if none is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable isn't declared here; a value
        // that isn't an OnClickListener throws ClassCastException.
        if (21 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 marks the click variable, and the view update waits for executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock lets a setClick during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Example: setClick(null) sets bit 0x1, this check fails, the wrapper stays null and
            // searchBt's listener is removed.
            if (click != null) {
                // read click::onClick
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The wrapper is created once and retargeted on later passes; setValue returns
                // null for a null target.
                clickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.searchBt.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target so the view ends up with no listener instead of a
            // wrapper that has nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the wrapped listener with the same view that was clicked.
            value.onClick(arg0);
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
