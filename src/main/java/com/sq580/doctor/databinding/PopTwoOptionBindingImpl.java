/*
 * Binds a popup with a title, two option texts and a cancel text to a PopTwoOption item, and
 * routes clicks on the three option views to one shared View.OnClickListener. Setters record
 * changes as bits in mDirtyFlags (0x1 item, 0x2 click, 0x4 full invalidate) and request a rebind.
 * executeBindings takes and clears those bits, reads the item, and pushes texts, colors and title
 * visibility into the views. Click listeners are generated callbacks with source ids 1 to 3 that
 * call back into _internalCallbackOnClick, which looks up mClick at click time.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PopTwoOptionBindingImpl extends PopTwoOptionBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view, the root included, is located through its binding tag rather
        // than an id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback47;
    @NonNull
    public final android.view.View.OnClickListener mCallback45;
    @NonNull
    public final android.view.View.OnClickListener mCallback46;

    public PopTwoOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: 0 is the root LinearLayout, 1 the title text, 2 and 3 the two options,
        // and 4 cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PopTwoOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cancelTv.setTag(null);
        this.firstItemTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.secondItemTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.sq580.doctor.generated.callback.OnClickListener(this, 3);
        mCallback45 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.sq580.doctor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set. It makes executeBindings attach the callbacks and, because the
                // 0x5 mask includes it, also apply the item.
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
        // 68 and 21 are the ids setItem and setClick report to property listeners; unknown ids
        // return false.
        if (68 == variableId) {
            setItem((com.sq580.doctor.widgets.popuwindow.option.PopTwoOption) variable);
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
    public void setItem(@Nullable com.sq580.doctor.widgets.popuwindow.option.PopTwoOption Item) {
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
            // No branch of executeBindings tests 0x2 on its own. The callbacks read mClick when
            // clicked, so a new listener takes effect without touching the views.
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
            // Reading and clearing under the lock means a setter running during this pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.widgets.popuwindow.option.PopTwoOption item = mItem;
        java.lang.String itemSecondItemStr = null;
        int itemPositiveColor = 0;
        java.lang.String itemCancelStr = null;
        boolean textUtilsIsEmptyItemTitleStr = false;
        java.lang.String itemFirstItemStr = null;
        java.lang.String itemTitleStr = null;
        int itemTitleStrVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null, the color stays 0 and the title counts
                // as empty, so the title view is hidden.
                if (item != null) {
                    // read item.secondItemStr
                    itemSecondItemStr = item.getSecondItemStr();
                    // read item.cancelStr
                    itemCancelStr = item.getCancelStr();
                    // read item.firstItemStr
                    itemFirstItemStr = item.getFirstItemStr();
                    // read item.positiveColor
                    itemPositiveColor = item.getPositiveColor();
                    // read item.titleStr
                    itemTitleStr = item.getTitleStr();
                }


                // read TextUtils.isEmpty(item.titleStr)
                textUtilsIsEmptyItemTitleStr = android.text.TextUtils.isEmpty(itemTitleStr);
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyItemTitleStr) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(item.titleStr) ? View.GONE : View.VISIBLE
                itemTitleStrVisibility = ((textUtilsIsEmptyItemTitleStr) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Callbacks are attached only when bit 0x4 is set, which the constructor's
            // invalidateAll guarantees for the first pass.
            this.cancelTv.setOnClickListener(mCallback47);
            this.firstItemTv.setOnClickListener(mCallback45);
            this.secondItemTv.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.cancelTv, itemCancelStr);
            TextViewBindingAdapter.setText(this.firstItemTv, itemFirstItemStr);
            // Both option views receive the same positiveColor value from the item.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setPositiveColor(this.firstItemTv, itemPositiveColor);
            TextViewBindingAdapter.setText(this.mboundView1, itemTitleStr);
            this.mboundView1.setVisibility(itemTitleStrVisibility);
            TextViewBindingAdapter.setText(this.secondItemTv, itemSecondItemStr);
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setPositiveColor(this.secondItemTv, itemPositiveColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClick;

                if (clickListener != null) {
                    // Passes the bound view itself as the click source, not callbackArg_0.
                    clickListener.onClick(firstItemTv);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClick;

                if (clickListener != null) {
                    clickListener.onClick(secondItemTv);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClick;

                if (clickListener != null) {
                    clickListener.onClick(cancelTv);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
