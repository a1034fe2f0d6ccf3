/*
 * Binds the insurance inquiry layout to its views. The static table gives four view ids slots 1 to
 * 4 in the array that mapBindings fills, and the root LinearLayout takes slot 0. The constructor
 * passes those slots to the parent fields and then marks the binding dirty. The layout declares no
 * variables, so setVariable stores nothing and executeBindings only clears the dirty flag.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class FraInsuranceInquiryBindingImpl extends FraInsuranceInquiryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers index the bindings array. The size 5 passed to mapBindings covers
        // these four slots plus slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_search_ll, 1);
        sViewsWithIds.put(R.id.common_actionbar, 2);
        sViewsWithIds.put(R.id.net_warning_tv, 3);
        sViewsWithIds.put(R.id.optimum_rv, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FraInsuranceInquiryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FraInsuranceInquiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent's parameter order (header, warning text, search
        // container, list), which is not slot order. The search container in slot 1 is taken as a
        // plain View. The 0 means this binding watches no observable fields.
        super(bindingComponent, root, 0
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked. Any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id even though no variable is stored, so a caller cannot use the
        // result to detect an unknown id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
