/*
 * Binds the network-error row of a list: a root LinearLayout holding one tip TextView. The tip's
 * content and click handling are handed to DataBindingAdapter.setRvEmptyTextView, together with
 * two string resources and the current click listener. Setters store state and mark bits in
 * mDirtyFlags under the object's lock, and requestRebind leads to executeBindings. That method
 * takes and clears the flags and reapplies the tip only when the listener bit or the full-rebind
 * bit is set. Position and item-click values are stored but not read in this class.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ItemDbDefaultNetErrorBindingImpl extends ItemDbDefaultNetErrorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemDbDefaultNetErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: slot 0 is the root LinearLayout and slot 1 the tip
        // TextView, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDbDefaultNetErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange can return false for
        // every call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the views carried from inflation before the root is tagged with this
        // binding.
        this.itemNetErrorTipTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set by its initializer; invalidateAll narrows it to
        // the full-rebind bit 0x8 and schedules the first executeBindings.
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
        // Any nonzero bit means a setter or invalidateAll has run since the last executeBindings
        // cleared the flags.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes a numeric variable id to its setter and returns false for any other id; for example
     * id 22 casts to View.OnClickListener, so passing another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (84 == variableId) {
            setPosition((Integer) variable);
        }
        else if (69 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so the views do not
     * change.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during the bind adds
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x9 is 0x1 (click listener changed) or 0x8 (full rebind). After setClickListener the
        // flags are 0x1, and 0x1 & 0x9 != 0, so the tip is rebuilt with the new listener, which
        // may be null.
        if ((dirtyFlags & 0x9L) != 0) {
                com.sq580.doctor.util.dbadapter.DataBindingAdapter.setRvEmptyTextView(this.itemNetErrorTipTv, this.itemNetErrorTipTv.getResources().getString(R.string.rv_net_work_error_tip), this.itemNetErrorTipTv.getResources().getString(R.string.rv_net_work_error_keyword), clickListener);
        }
    }
    // dirty flags: 0x1 clickListener, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
