/*
 * Fills one list row with a service package order's name, user name, validity period, status,
 * reviewed remark and phone number, and passes taps on the phone number to an item-click listener.
 * Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits. It rewrites the views only when the item bit
 * or the full-refresh bit is set. The click handler reads item, position and listener at tap time,
 * so changing position or listener needs no view update.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

/**
 * Implements the callback listener interface so the shared click wrapper created in the
 * constructor can call back into _internalCallbackOnClick.
 */
public class ItemDbServicePackageUserInfoBindingImpl extends ItemDbServicePackageUserInfoBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no extra id-only views, so
        // mapBindings is given nothing beyond the bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the binding counts as stale until the constructor's
     * invalidateAll narrows it to 0x8. All reads and writes happen under the instance lock, so a
     * setter's bit cannot be lost while executeBindings swaps the value out.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback55;

    public ItemDbServicePackageUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the view array that mapBindings returns, indices 0 to 7, which the
        // other constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemDbServicePackageUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is handed to the parent as phoneTv, which is why this class has no
        // mboundView3 field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.phoneTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        // The click wrapper (source id 1) is already in place when this first full refresh runs,
        // so the 0x8 pass can attach it to phoneTv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone passes both the 0x9 content check and the 0x8
                // listener check in executeBindings, so a full refresh rewrites every view and
                // reattaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the position and itemClick bits that executeBindings
            // never uses to change a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 68 goes to setItem, 84 to setPosition and 69 to setItemClick.
        // Any other id returns false, so the caller knows this layout has no such variable. A
        // value of the wrong type fails with ClassCastException at the cast.
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.sq580.servicepackage.ServiceItem) variable);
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

    public void setItem(@Nullable com.sq580.doctor.entity.sq580.servicepackage.ServiceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit 0x1 is what executeBindings tests, together with 0x8, before it
            // recomputes every displayed field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position affects no view, only the click callback, which reads mPosition when
            // tapped. This bit therefore only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // As with position, the listener is read at tap time, so this bit starts a pass that
            // changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // rest of this method sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int serviceStatus = 0;
        java.lang.String serviceItemValidityTimeUtil = null;
        long serviceItemServiceEnd = 0;
        java.lang.String serviceItemServiceEndString = null;
        int serviceItemServiceStatus = 0;
        java.lang.String serviceItemPackName = null;
        java.lang.String serviceItemUserTel = null;
        long serviceItemServiceBegin = 0;
        java.lang.String serviceItemServiceBeginString = null;
        java.lang.String serviceItemUserName = null;
        java.lang.String serviceItemReviewedRemark = null;
        com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder order = null;
        com.sq580.doctor.entity.sq580.servicepackage.ServiceItem item = mItem;
        boolean serviceItemServiceStatusJavaLangObjectServiceStatus3 = false;
        int remarkVisibility = 0;

        // 0x9 is the item bit 0x1 or the full-refresh bit 0x8. With a null item or a null order,
        // the strings stay null, both times stay 0 and the status stays 0. The texts are then
        // cleared and the remark row is hidden.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.servicePackageOrder
                    order = item.getServicePackageOrder();
                }
                // Every displayed value comes from the nested order, not from the item itself.
                if (order != null) {
                    serviceItemReviewedRemark = order.getReviewedRemark();
                    serviceItemServiceEnd = order.getServiceEnd();
                    serviceItemServiceStatus = order.getServiceStatus();
                    serviceItemPackName = order.getPackName();
                    serviceItemUserTel = order.getUserTel();
                    serviceItemServiceBegin = order.getServiceBegin();
                    serviceItemUserName = order.getUserName();
                }


                // read TimeUtil.longToString(item.servicePackageOrder.serviceEnd, "yyyy-MM-dd")
                serviceItemServiceEndString = com.sq580.lib.frame.utils.TimeUtil.longToString(serviceItemServiceEnd, "yyyy-MM-dd");
                // read item.servicePackageOrder.serviceStatus == 3
                serviceItemServiceStatusJavaLangObjectServiceStatus3 = (serviceItemServiceStatus) == (3);
            // Only status 3 shows the remark row. With status 3, remarkVisibility becomes VISIBLE.
            // With status 2 or the default 0, it becomes GONE, so the row also takes up no space.
            if((dirtyFlags & 0x9L) != 0) {
                if(serviceItemServiceStatusJavaLangObjectServiceStatus3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.servicePackageOrder.serviceStatus == 3 ? View.VISIBLE : View.GONE
                remarkVisibility = ((serviceItemServiceStatusJavaLangObjectServiceStatus3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TimeUtil.longToString(item.servicePackageOrder.serviceBegin, "yyyy-MM-dd")
                serviceItemServiceBeginString = com.sq580.lib.frame.utils.TimeUtil.longToString(serviceItemServiceBegin, "yyyy-MM-dd");
                // read @string/service_package_validity_time_key
                serviceItemValidityTimeUtil = mboundView4.getResources().getString(R.string.service_package_validity_time_key, serviceItemServiceBeginString, serviceItemServiceEndString);
                // read item.servicePackageOrder.serviceStatus
                serviceStatus = serviceItemServiceStatus;
        }
        // The validity text is service_package_validity_time_key with the begin and end dates,
        // both formatted as yyyy-MM-dd, as its two arguments. It is read through the resources of
        // mboundView4, the view that shows it.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceItemPackName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceItemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, serviceItemValidityTimeUtil);
            // How a status code turns into display is decided inside
            // ServicePackageAdapter.setServicePackStatus, which receives the raw status and true.
            com.sq580.doctor.util.dbadapter.ServicePackageAdapter.setServicePackStatus(this.mboundView5, serviceStatus, true);
            this.mboundView6.setVisibility(remarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, serviceItemReviewedRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, serviceItemUserTel);
        }
        // Only a full refresh reaches this, so the listener is attached after construction or
        // invalidateAll, not on each item change. It stays current because it reads the fields at
        // tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.phoneTv.setOnClickListener(mCallback55);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Fields are read when the tap happens, so the latest item, position and listener given to
        // the setters are used. sourceId is not checked because this layout has one callback. With
        // no listener the tap does nothing. The view passed on is phoneTv, the only view wired to
        // this callback.
        com.sq580.doctor.entity.sq580.servicepackage.ServiceItem item = mItem;
        java.lang.Integer position = mPosition;
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemItemClick = mItemClick;
        // itemClick != null
        boolean itemItemClickJavaLangObjectNull = false;



        itemItemClickJavaLangObjectNull = (itemItemClick) != (null);
        if (itemItemClickJavaLangObjectNull) {




            itemItemClick.onItemClick(phoneTv, position, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given 0 observed fields, so no field change can arrive here. Returning
        // false requests no rebind.
        return false;
    }
}
// flag mapping
//   flag 0 (0x1L): item
//   flag 1 (0x2L): position
//   flag 2 (0x4L): itemClick
//   flag 3 (0x8L): null
//   flag 4 (0x10L): item.servicePackageOrder.serviceStatus == 3 ? View.VISIBLE : View.GONE
//   flag 5 (0x20L): item.servicePackageOrder.serviceStatus == 3 ? View.VISIBLE : View.GONE
