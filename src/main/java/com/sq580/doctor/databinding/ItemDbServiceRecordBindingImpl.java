/*
 * Binds one service-record row: a ServiceItemDetail fills six TextViews and decides whether the
 * RecyclerView and the sixth TextView are shown, and a tap on the root LinearLayout is forwarded
 * to an OnItemClickListener. Setters store a variable, set its bit in mDirtyFlags and request a
 * rebind. executeBindings takes a snapshot of those bits, clears them, and updates the views the
 * bits call for. Position and itemClick are never drawn. The single click callback reads them from
 * the fields at tap time, so they can be set in any order relative to item.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ItemDbServiceRecordBindingImpl extends ItemDbServiceRecordBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null, so mapBindings finds views only through their binding tags and
     * there are no included sublayouts to inflate.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * One listener instance, created in the constructor, serves every click. It is attached only
     * when the 0x8 bit is present, because it reads item, position and itemClick afresh on each
     * tap.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback61;

    public ItemDbServiceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the view array: slot 0 is the root LinearLayout, slots 1 to 6 are
        // TextViews and slot 7 is the RecyclerView, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemDbServiceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it, so the tag is
        // free for other use.
        this.imgRv.setTag(null);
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.serviceRecordItemLl.setTag(null);
        // setRootTag links the root view to this binding so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // listeners
        mCallback61 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first pass binds every view and attaches the click listener once
        // all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The one 0x8 bit is enough because executeBindings tests
                // masks 0x9 and 0x8, and both include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the position and itemClick bits that executeBindings
            // never acts on, until the next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // data binding variable ids: 68 item, 84 position, 69 itemClick
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell this layout has no such variable. A
        // value of the wrong type fails at the cast.
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail) variable);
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

    public void setItem(@Nullable com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees the
            // change even if it runs on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so setting position redraws nothing. Its
            // only effect is the value the click callback passes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock in one step. A setter that runs while
            // views are being updated sets a fresh bit and schedules another pass instead of
            // having its change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDoctorName = null;
        java.lang.String itemDoctorNameJavaLangStringItemDoctorName = null;
        java.lang.String itemRemarkJavaLangStringItemRemark = null;
        int serviceStatus = 0;
        java.lang.String serviceTimeJavaLangStringLongToStringServiceTimeServiceTimeExpressionkeyserviceTimeServiceTimeExpressionDate = null;
        com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail item = mItem;
        int isShowEnclosureViewGONEViewVISIBLE = 0;
        java.lang.String itemRemark = null;
        long serviceTime = 0;
        java.lang.String itemName = null;
        boolean isShowEnclosure = false;

        // Mask 0x9 is the item bit 0x1 combined with the full-invalidate bit 0x8, so item-derived
        // views refresh on either.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the defaults stay in place: serviceTime 0, null strings, status
                // 0 and isShowEnclosure false. The formatting and string lookups below still run
                // on those defaults.
                if (item != null) {
                    // read item.serviceTime
                    serviceTime = item.getServiceTime();
                    // read item.doctorName
                    itemDoctorName = item.getDoctorName();
                    // read item.isShowEnclosure()
                    isShowEnclosure = item.isShowEnclosure();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.itemName
                    itemName = item.getItemName();
                    // read item.serviceStatus
                    serviceStatus = item.getServiceStatus();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(isShowEnclosure) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read com.sq580.lib.frame.utils.TimeUtil.longToString(item.getServiceTime(), "yyyy-MM-dd")
                serviceTimeJavaLangStringLongToStringServiceTimeServiceTimeExpressionkeyserviceTimeServiceTimeExpressionDate = com.sq580.lib.frame.utils.TimeUtil.longToString(serviceTime, "yyyy-MM-dd");
                // read @string/service_pkg_item_doc_name
                itemDoctorNameJavaLangStringItemDoctorName = mboundView3.getResources().getString(R.string.service_pkg_item_doc_name, itemDoctorName);
                // read isShowEnclosure ? View.VISIBLE : View.GONE
                isShowEnclosureViewGONEViewVISIBLE = ((isShowEnclosure) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @string/service_pkg_doc_advice
                itemRemarkJavaLangStringItemRemark = mboundView5.getResources().getString(R.string.service_pkg_doc_advice, itemRemark);
        }
        // For example, when isShowEnclosure is true, imgRv and mboundView6 both get View.VISIBLE.
        // When it is false, both get View.GONE and take no space. mboundView4 receives serviceTime
        // as a yyyy-MM-dd date.
        if ((dirtyFlags & 0x9L) != 0) {

            this.imgRv.setVisibility(isShowEnclosureViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            // The raw status int goes to the app's DataBindingAdapter, which decides what
            // mboundView2 shows.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setServiceItemStatus(this.mboundView2, serviceStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDoctorNameJavaLangStringItemDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemRemarkJavaLangStringItemRemark);
            this.mboundView6.setVisibility(isShowEnclosureViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, serviceTimeJavaLangStringLongToStringServiceTimeServiceTimeExpressionkeyserviceTimeServiceTimeExpressionDate);
        }
        // Only a full invalidate reattaches the listener. Changing item does not need it, since
        // the callback reads mItem at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.serviceRecordItemLl.setOnClickListener(mCallback61);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;


        // A null itemClick makes the tap a no-op. The root layout is reported as the clicked view
        // rather than callbackArg_0, together with position and item as last set.
        if (itemClick != null) {
            itemClick.onItemClick(serviceRecordItemLl, position, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): null
        flag 4 (0x10L): item.isShowEnclosure() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.isShowEnclosure() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
