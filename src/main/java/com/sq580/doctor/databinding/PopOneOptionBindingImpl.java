/*
 * Binds a one-option popup to a PopOption and a click listener. The item's title, cancel and
 * positive texts go into three text views, and its positive color goes into the positive button.
 * The two buttons get fixed callback objects carrying ids 1 and 2, and each click comes back
 * through _internalCallbackOnClick, which reads the current mClick at that moment. Because of
 * that, setClick only stores the listener and marks bit 0x2, and executeBindings reattaches the
 * callbacks only on a full invalidate.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopOneOptionBindingImpl extends PopOneOptionBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout at bindings[0]; only its tag is cleared.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Title text view at bindings[1], filled from the item's titleStr.
     */
    @NonNull
    public final android.widget.TextView mboundView1;

    /**
     * Callback with id 2, attached to cancelTv; mCallback53 carries id 1 and is attached to
     * positiveTv.
     */
    public final android.view.View.OnClickListener mCallback54;
    public final android.view.View.OnClickListener mCallback53;

    public PopOneOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views: the root, the title, positiveTv at index 2 and cancelTv at index 3, as
        // the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PopOneOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cancelTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.positiveTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.sq580.doctor.generated.callback.OnClickListener(this, 2);
        // Both callbacks hand clicks back to this binding's _internalCallbackOnClick with their
        // id, and they are created before invalidateAll schedules the first pass.
        mCallback53 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which both masks in executeBindings cover: 0x4
                // attaches the callbacks and 0x5 sets the texts.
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
        // 68 goes to setItem and 21 goes to setClick, both with unchecked casts; other ids return
        // false.
        if (68 == variableId) {
            setItem((com.sq580.doctor.widgets.popuwindow.option.vaccine.PopOption) variable);
        }
        else if (21 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sq580.doctor.widgets.popuwindow.option.vaccine.PopOption Item) {
        // The item is not registered as observable, so edits to an existing PopOption show only
        // after setItem is called again or the bindings are invalidated.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, because the callbacks read mClick at click
            // time, so a new listener takes effect without reattaching anything.
            mDirtyFlags |= 0x2L;
        }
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
            // Take and clear under the lock, so bits set meanwhile are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.widgets.popuwindow.option.vaccine.PopOption item = mItem;
        java.lang.String itemPositiveStr = null;
        java.lang.String itemCancelStr = null;
        int itemPositiveColor = 0;
        java.lang.String itemTitleStr = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all texts stay null and the color stays 0, and those values are
                // still written below, blanking the views.
                if (item != null) {
                    // read item.positiveStr
                    itemPositiveStr = item.getPositiveStr();
                    // read item.positiveColor
                    itemPositiveColor = item.getPositiveColor();
                    // read item.titleStr
                    itemTitleStr = item.getTitleStr();
                    // read item.cancelStr
                    itemCancelStr = item.getCancelStr();
                }
        }
        // Only the full-invalidate bit reattaches the callbacks, since they are fixed objects.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelTv.setOnClickListener(mCallback54);
            this.positiveTv.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelTv, itemCancelStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveTv, itemPositiveStr);
            // The color goes through the app's setPositiveColor adapter and is 0 when the item is
            // null.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setPositiveColor(this.positiveTv, itemPositiveColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from mCallback53 on positiveTv and id 2 from mCallback54 on cancelTv; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.onClick(positiveTv)
                android.view.View.OnClickListener click = mClick;



                // mClick is read into a local once, so the null check and the call use the same
                // listener; a null listener makes the click a no-op.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Passes the bound positiveTv as the clicked view, not callbackArg_0.
                    click.onClick(positiveTv);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click.onClick(cancelTv)



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Same as case 1, passing cancelTv.
                    click.onClick(cancelTv);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
