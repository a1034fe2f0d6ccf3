/*
 * Fills a service history list row with user name, a status marker, a status message and the
 * service date, and forwards taps on the row to an item-click listener. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits and
 * rewrites the views only for the item bit or the full-refresh bit. The click handler reads item,
 * position and listener when tapped, so only the item needs a view update.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDbServicePkgHistoryListBindingImpl extends ItemDbServicePkgHistoryListBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits start set until invalidateAll narrows them to 0x8. The item bit is 0x1, position
     * 0x2, itemClick 0x4 and full refresh 0x8. It is accessed only under the instance lock.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback43;

    public ItemDbServicePkgHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the view array, indices 0 to 4. Index 0 is the root, which goes to
        // the parent as serviceItemLl.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDbServicePkgHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.serviceItemLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        // The click wrapper with source id 1 exists before this call, so the first full refresh
        // can attach it to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0x9 content check and the 0x8 listener check, so every
                // view is rewritten and the listener reattached.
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
        // Dispatches by id: 68 to setItem, 84 to setPosition, 69 to setItemClick. Unknown ids
        // return false, and a wrong value type fails at the cast.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position is read only by the click handler, so this bit starts a pass that changes
            // no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // The listener is also read at tap time, so this bit, too, changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setter running during the rest of this pass leaves
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String serviceItemDetailUserName = null;
        java.lang.String serviceItemDetailServiceDate = null;
        int serviceItemDetailEvaluateCount = 0;
        int serviceItemDetailServiceStatus = 0;
        long serviceItemDetailServiceTime = 0;
        boolean serviceItemDetailServiceStatus1 = false;
        int serviceStatusVisibility = 0;
        com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail item = mItem;

        // With a null item, the name is null, time, status and evaluate count are 0, and the
        // marker ends up INVISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.serviceTime
                    serviceItemDetailServiceTime = item.getServiceTime();
                    // read item.userName
                    serviceItemDetailUserName = item.getUserName();
                    // read item.serviceStatus
                    serviceItemDetailServiceStatus = item.getServiceStatus();
                    // read item.evaluateCount
                    serviceItemDetailEvaluateCount = item.getEvaluateCount();
                }


                // read TimeUtil.longToString(item.serviceTime, "yyyy-MM-dd")
                serviceItemDetailServiceDate = com.sq580.lib.frame.utils.TimeUtil.longToString(serviceItemDetailServiceTime, "yyyy-MM-dd");
                // read item.serviceStatus == 1
                serviceItemDetailServiceStatus1 = (serviceItemDetailServiceStatus) == (1);
            // Only status 1 shows mboundView2. Status 1 gives VISIBLE, while 0 or 2 give
            // INVISIBLE, which hides the marker but keeps its space so the row does not shift.
            if((dirtyFlags & 0x9L) != 0) {
                if(serviceItemDetailServiceStatus1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.serviceStatus == 1 ? View.VISIBLE : View.INVISIBLE
                serviceStatusVisibility = ((serviceItemDetailServiceStatus1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceItemDetailUserName);
            this.mboundView2.setVisibility(serviceStatusVisibility);
            // The message is chosen inside DataBindingAdapter.setServiceMsg from both the status
            // and the evaluate count.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setServiceMsg(this.mboundView3, serviceItemDetailServiceStatus, serviceItemDetailEvaluateCount);
            // The date is serviceTime formatted as yyyy-MM-dd through TimeUtil.longToString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, serviceItemDetailServiceDate);
        }
        // Only a full refresh attaches the listener. It needs no reattaching on item changes
        // because it reads the fields when tapped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.serviceItemLl.setOnClickListener(mCallback43);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads item, position and listener at tap time, so the latest values set through the
        // setters are used. sourceId is ignored since the row has one callback. Without a listener
        // the tap is dropped. The row container is passed on as the clicked view.
        com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail item = mItem;
        java.lang.Integer position = mPosition;
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemItemClick = mItemClick;
        // itemClick != null
        boolean itemItemClickJavaLangObjectNull = false;



        itemItemClickJavaLangObjectNull = (itemItemClick) != (null);
        if (itemItemClickJavaLangObjectNull) {




            itemItemClick.onItemClick(serviceItemLl, position, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observed fields, so no change can arrive; false requests no
        // rebind.
        return false;
    }
}
// flag mapping
//   flag 0 (0x1L): item
//   flag 1 (0x2L): position
//   flag 2 (0x4L): itemClick
//   flag 3 (0x8L): null
//   flag 4 (0x10L): item.serviceStatus == 1 ? View.VISIBLE : View.INVISIBLE
//   flag 5 (0x20L): item.serviceStatus == 1 ? View.VISIBLE : View.INVISIBLE
