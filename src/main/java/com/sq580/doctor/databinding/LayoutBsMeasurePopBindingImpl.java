/*
 * Finds the layout's views, tracks pending changes in a dirty-bit field and, on executeBindings,
 * puts the current click listener on both the cancel and the confirm text view. Bit 0x1 means the
 * click variable changed and bit 0x2 means the whole layout was invalidated. A rebind pass applies
 * the listener whenever either bit is set. The constructor calls invalidateAll, so the first pass
 * always attaches whatever listener is current, even a null one. setClick records the value, sets
 * its bit and schedules a pass, and executeBindings consumes the bits under the same lock.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;

@SuppressWarnings("unchecked")
public class LayoutBsMeasurePopBindingImpl extends LayoutBsMeasurePopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression, so mapBindings finds them by id;
        // the recycler goes to slot 3, while slots 0 to 2 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bs_measure_rv, 3);
    }
    @Nullable
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * Starting with all bits set makes hasPendingBindings report true even before the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    public LayoutBsMeasurePopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slots 0 to 3 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutBsMeasurePopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
        );
        // Clears the binding tags that mapBindings used to find these views, so their tags are
        // free again.
        this.cancelTv.setTag(null);
        this.determineTv.setTag(null);
        this.itemSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 is bit 0x2, full invalidation; executeBindings tests mask 0x3, so this alone
            // is enough to reapply the listener.
            mDirtyFlags = 2;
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
        // 21: click
        if (21 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the same
            // field inside that lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared atomically; a setter running after this sets
            // its bit again and schedules another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener leaves the local null, so both text views get a null listener and
            // any earlier one is removed.
            if (Click != null) {
            // read Click::onClick
            androidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(Click));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener; the outer listener receives the clicked view and can
            // tell the two apart by it.
            this.cancelTv.setOnClickListener(androidViewViewOnClickListener);
            this.determineTv.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public View.OnClickListener value;
        /**
         * Returns this only for a non-null value, so the caller gets null, not a wrapper around
         * null, when the listener is cleared.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the current outer listener; the wrapper is only installed on a
            // view after setValue received a non-null value.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
        flag mapping end*/
}
