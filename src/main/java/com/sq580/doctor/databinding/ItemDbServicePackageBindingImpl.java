/*
 * Binds one service-package order row: the user name, a status shown through
 * ServicePackageAdapter, completion progress from the item counts, the pack name, and a validity
 * period built from the begin and end times. Setters store a variable, set a dirty bit (item 0x1,
 * position 0x2, itemClick 0x4) and request a rebind. executeBindings reacts only to the item bit
 * or to the full-refresh bit 0x8, and attaches the row click listener only on a full refresh.
 * Clicks reach _internalCallbackOnClick, which passes the current item and position to the
 * listener if one is set.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class ItemDbServicePackageBindingImpl extends ItemDbServicePackageBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // All six views are found by tag; none are looked up by resource id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    public final View.OnClickListener mCallback5;

    public ItemDbServicePackageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the container is 0 and the text views are 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDbServicePackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.servicePackageItemLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It matches both the 0x9 mask for the texts and the
                // 0x8 mask that attaches the click listener.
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
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder) variable);
        }
        else if (84 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (69 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ServicePackageOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bits 0x2 and 0x4 are never tested in executeBindings, so these two setters only affect what
     * the next click reports.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the setters' lock means a change made during this
        // pass stays marked for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long itemServiceEnd = 0;
        java.lang.String tvServicePackPayUserItemUserNameComponent2 = null;
        java.lang.String itemPackName = null;
        long itemServiceBegin = 0;
        int itemItemComplete = 0;
        com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder item = mItem;
        java.lang.String itemUserName = null;
        java.lang.String tvServiceEndComponent23 = null;
        int itemItemTotal = 0;
        int itemServiceStatus = 0;

        // Mask 0x9 matches a changed item or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, the strings stay null and the numbers stay 0. Both dates are
                // formatted from 0, and status 0 and progress 0 of 0 are passed to the adapters.
                if (item != null) {
                    // read item.packName
                    itemPackName = item.getPackName();
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.itemTotal
                    itemItemTotal = item.getItemTotal();
                    // read item.serviceBegin
                    itemServiceBegin = item.getServiceBegin();
                    // read item.serviceEnd
                    itemServiceEnd = item.getServiceEnd();
                    // read item.serviceStatus
                    itemServiceStatus = item.getServiceStatus();
                    // read item.itemComplete
                    itemItemComplete = item.getItemComplete();
                }



                // read TimeUtil.longToString(item.serviceEnd,"yyyy-MM-dd")
                tvServiceEndComponent23 = TimeUtil.longToString(itemServiceEnd, "yyyy-MM-dd");
                // read TimeUtil.longToString(item.serviceBegin,"yyyy-MM-dd")
                java.lang.String tvServiceBeginComponent23 = TimeUtil.longToString(itemServiceBegin, "yyyy-MM-dd");
                // read mboundView5.getResources().getString(R.string.service_package_validity_time_key,TimeUtil.longToString(item.serviceBegin,"yyyy-MM-dd"),TimeUtil.longToString(item.serviceEnd,"yyyy-MM-dd"))
                tvServicePackPayUserItemUserNameComponent2 = mboundView5.getResources().getString(R.string.service_package_validity_time_key, tvServiceBeginComponent23, tvServiceEndComponent23);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemUserName);
            // The status and progress views are filled by adapter methods that take raw ints.
            // Progress is passed the total first and the completed count second.
            com.sq580.doctor.util.dbadapter.ServicePackageAdapter.setServicePackStatus(this.mboundView2, itemServiceStatus, false);
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setServiceProgress(this.mboundView3, itemItemTotal, itemItemComplete);
            TextViewBindingAdapter.setText(this.mboundView4, itemPackName);
            TextViewBindingAdapter.setText(this.mboundView5, tvServicePackPayUserItemUserNameComponent2);
        }
        // The callback object never changes, so it is attached once, on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.servicePackageItemLl.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;



        // When no listener is set, the click is dropped.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {




            // The listener receives the row container, the position (which may be null) and the
            // item, as they are at click time.
            itemClick.onItemClick(servicePackageItemLl, position, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
