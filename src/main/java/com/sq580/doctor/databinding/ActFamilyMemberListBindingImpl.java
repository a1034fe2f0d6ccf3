/*
 * Concrete binding for the family member list layout, which has no bound variables. The
 * constructor maps the root to slot 0 and the header and recycler view to slots 1 and 2, and the
 * binding pass only clears the dirty flag.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

public class ActFamilyMemberListBindingImpl extends ActFamilyMemberListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {

        // Both views have ids but no expressions, so they sit in the id-only table at slots 1 and
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_head, 1);
        sViewsWithIds.put(R.id.optimum_rv, 2);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;


    public ActFamilyMemberListBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {

        // 3 is the bindings array length: the root plus the two id-only views.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        sIncludes,
                        sViewsWithIds));

    }

    public ActFamilyMemberListBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // localFieldCount is 0 since there are no observable fields to watch.
        super(bindingComponent, root, 0,
                (CustomHead) bindings[1],
                (OptimumRecyclerView) bindings[2]
        );

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough; executeBindings clears it without writing any view.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {

        return true;

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write, so clearing the flag only makes hasPendingBindings return
            // false after the first pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
