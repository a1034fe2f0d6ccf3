/*
 * Binds one ServicePackageOrder to a card row. Each setter records a dirty bit and requests a
 * rebind. executeBindings then copies the order's pack name, time description, time range,
 * hospital and doctor into text views, and shows one of two buttons depending on the order status.
 * Both buttons share one click path: each OnClickListener carries a source id, and
 * _internalCallbackOnClick reads the current item, position and listener and forwards the tapped
 * view. Every change to mDirtyFlags happens while synchronized on the binding.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.doctor.generated.callback.OnClickListener;
import com.sq580.doctor.util.ServicePackageUtil;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public class ItemDbMyServicePackageBindingImpl extends ItemDbMyServicePackageBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The row has no included layouts and no views mapped by id alone, so mapBindings fills
        // its slots from tagged views only.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks an item change, 0x2 a position change, 0x4 a listener change and 0x8 a full
     * rebind. The start value -1 sets every bit until invalidateAll in the constructor narrows it
     * to 0x8.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final CardView mboundView0;

    @NonNull
    public final TextView mboundView1;

    @NonNull
    public final TextView mboundView2;

    @NonNull
    public final TextView mboundView3;

    @NonNull
    public final TextView mboundView4;

    @NonNull
    public final TextView mboundView5;

    @NonNull
    public final TextView mboundView6;

    /**
     * Wired to bespeakTv and reaches _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback15;

    /**
     * Wired to serviceRecordTv and reaches _internalCallbackOnClick with source id 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback16;

    public ItemDbMyServicePackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns nine views. Slot 0 is the root card,
        // slots 1 to 6 are the text views, and slots 7 and 8 are the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemDbMyServicePackageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0 // 0 local fields here.
            , (UltimaTextView) bindings[7]
            , (UltimaTextView) bindings[8]
            );
        // Each view's tag is cleared once mapBindings has located it, so the binding markers are
        // not left in the views.
        this.bespeakTv.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.serviceRecordTv.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 2);
        // Must run after both listeners exist, because the first executeBindings attaches them
        // under the 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full rebind already covers everything the other
                // bits would refresh.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including the position and listener bits that no
            // view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter: 68 to setItem, 84 to setPosition and 69 to
     * setItemClick. An unknown id returns false. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setItem((ServicePackageOrder) variable);
        }
        else if (84 == variableId) {
            setPosition((Integer) variable);
        }
        else if (69 == variableId) {
            setItemClick((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ServicePackageOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the next
            // executeBindings is sure to see it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 68 are notified before the views refresh.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // executeBindings never tests 0x2, so a new position updates no view. The value is
            // only read when a button is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Like position, the listener is only read at click time, so this bit refreshes
            // nothing on screen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock. A setter that runs during this pass
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bespeakTvVisible = 0;
        int serviceRecordTvVisible = 0;
        java.lang.String itemPackNameJavaLangStringEmpty = null;
        int itemOrderStatus = 0;
        long itemOrderTime = 0;
        long itemServiceBegin = 0;
        long itemServiceEnd = 0;
        com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder item = mItem;
        java.lang.String itemHospitalName = null;
        java.lang.String itemServicePackageUtilGetOrderTimeDescribeItemOrderStatus = null;
        java.lang.String itemServicePackageUtilGetOrderTimeItemOrderStatusItemOrderTimeItemServiceBeginItemServiceEnd = null;
        java.lang.String itemDoctorName = null;
        boolean itemOrderStatusEQOnJavaLangStringEmptyJavaLangStringEmpty1 = false;
        boolean itemOrderStatusEQOne = false;

        // Mask 0x9 means the item changed or a full rebind is due. Only then are the order values
        // read and the texts recomputed.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every value keeps its default: status 0, all times 0 and all
                // strings null. The texts clear, but bespeakTv still ends up visible because
                // status 0 matches.
                if (item != null) {
                    // read item.orderTime
                    itemOrderTime = item.getOrderTime();
                    // read item.doctorName
                    itemDoctorName = item.getDoctorName();
                    // read item.serviceBegin
                    itemServiceBegin = item.getServiceBegin();
                    // read item.packName
                    itemPackNameJavaLangStringEmpty = item.getPackName();
                    // read item.hospitalName
                    itemHospitalName = item.getHospitalName();
                    // read item.orderStatus
                    itemOrderStatus = item.getOrderStatus();
                    // read item.serviceEnd
                    itemServiceEnd = item.getServiceEnd();
                }


                // read item.orderStatus == 0
                itemOrderStatusEQOnJavaLangStringEmptyJavaLangStringEmpty1 = (itemOrderStatus) == (0);
                // read item.orderStatus == 1
                itemOrderStatusEQOne = (itemOrderStatus) == (1);
                // read ServicePackageUtil.getOrderTimeDescribe(item.orderStatus)
                itemServicePackageUtilGetOrderTimeDescribeItemOrderStatus = ServicePackageUtil.getOrderTimeDescribe(itemOrderStatus);
                // read ServicePackageUtil.getOrderTime(item.orderStatus, item.orderTime, item.serviceBegin, item.serviceEnd)
                itemServicePackageUtilGetOrderTimeItemOrderStatusItemOrderTimeItemServiceBeginItemServiceEnd = ServicePackageUtil.getOrderTime(itemOrderStatus, itemOrderTime, itemServiceBegin, itemServiceEnd);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemOrderStatusEQOnJavaLangStringEmptyJavaLangStringEmpty1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemOrderStatusEQOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        // read item.orderStatus == 0 ? View.VISIBLE: View.GONE
        bespeakTvVisible = (itemOrderStatusEQOnJavaLangStringEmptyJavaLangStringEmpty1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        // read item.orderStatus == 1 ? View.VISIBLE: View.GONE
        serviceRecordTvVisible = (itemOrderStatusEQOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full rebind. The constructor guarantees one such
            // pass, and later item changes leave the listeners in place.
            this.bespeakTv.setOnClickListener(mCallback15);
            this.serviceRecordTv.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Worked example: status 0 shows bespeakTv and hides serviceRecordTv, status 1 does
            // the reverse, and any other status, such as 2, hides both.
            this.bespeakTv.setVisibility(bespeakTvVisible);
            TextViewBindingAdapter.setText(this.mboundView1, itemPackNameJavaLangStringEmpty);
            // The description depends only on the status. The next text combines the status with
            // the order time and the service begin and end times.
            TextViewBindingAdapter.setText(this.mboundView2, itemServicePackageUtilGetOrderTimeDescribeItemOrderStatus);
            TextViewBindingAdapter.setText(this.mboundView3, itemServicePackageUtilGetOrderTimeItemOrderStatusItemOrderTimeItemServiceBeginItemServiceEnd);
            TextViewBindingAdapter.setText(this.mboundView4, itemHospitalName);
            TextViewBindingAdapter.setText(this.mboundView5, itemDoctorName);
            // Gets the raw status, which is 0 when the item is null.
            DataBindingAdapter.setMyServicePackTvVisible(this.mboundView6, itemOrderStatus);
            this.serviceRecordTv.setVisibility(serviceRecordTvVisible);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells which button was tapped: 1 means bespeakTv through mCallback15, 2 means
        // serviceRecordTv through mCallback16.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // itemClick
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;

                itemClickJavaLangObjectNull = (itemClick) != (null);
                // A null listener turns the tap into a no-op. Position is passed through as it is,
                // even if setPosition was never called and it is still null.
                if (itemClickJavaLangObjectNull) {

                    // Passing the tapped view lets one listener tell the two buttons apart.
                    itemClick.onItemClick(this.bespeakTv, position, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // itemClick
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;

                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {

                    // Same item and position as case 1, but serviceRecordTv marks the second
                    // button.
                    itemClick.onItemClick(this.serviceRecordTv, position, item);
                }
                break;
            }
        }
    }
}
