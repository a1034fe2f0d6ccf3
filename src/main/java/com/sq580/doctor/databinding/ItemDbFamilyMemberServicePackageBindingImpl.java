/*
 * Binds a service package row: the title, the order-status text and that text's colour come from
 * the item, and an included head layout is bound as a child binding. Only setItem sets a dirty bit
 * (0x1) and schedules a rebind. setPosition, setIsFirstLoading and setItemClick only store their
 * value, so changing them alone updates no view. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to the included binding, so it
 * refreshes, reports pending work and follows the lifecycle together with this row.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.SignServicePackage;
import com.sq580.doctor.util.ServicePackageUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class ItemDbFamilyMemberServicePackageBindingImpl extends ItemDbFamilyMemberServicePackageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 title, 2 status text, 3 included head, 4 RecyclerView; the include
        // at slot 3 sits directly under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_service_item_head"},
            new int[] {3},
            new int[] {R.layout.include_service_item_head});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no expression, so mapBindings finds it by id and stores
        // it in slot 4.
        sViewsWithIds.put(R.id.service_item_rv, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final IncludeServiceItemHeadBinding mboundView01;
    @NonNull
    public final TextView mboundView2;

    public ItemDbFamilyMemberServicePackageBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemDbFamilyMemberServicePackageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeServiceItemHeadBinding) bindings[3];
        // Registers the include as a child, so its updates are driven from this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.servicePackageTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit; mask 0x11 gates every view here, so either a full
            // refresh or an item change rebinds title and status.
            mDirtyFlags = 0x10L;
        }
        // The header is invalidated too, so a full refresh of the row also redraws it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this row.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // ids are the generated BR variable ids
        if (68 == variableId) {
            setItem((SignServicePackage) variable);
        }
        else if (84 == variableId) {
            setPosition((Integer) variable);
        }
        else if (62 == variableId) {
            setIsFirstLoading((Boolean) variable);
        }
        else if (69 == variableId) {
            setItemClick((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // Unknown ids return false; a wrong value type under a known id fails the cast.
            return variableSet;
    }

    public void setItem(@Nullable SignServicePackage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    public void setIsFirstLoading(@Nullable Boolean IsFirstLoading) {
        this.mIsFirstLoading = IsFirstLoading;
    }
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData in the header follows the same lifecycle as this row.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignServicePackage item = mItem;
        String utilServicePackageUtilGetOrderStatusItemOrderStatus = null;
        int orderStatusTextColor = 0;
        String itemPackName = null;
        boolean item_orderStatusNum1 = false;

        // Everything here comes from item; a null item leaves the name null and the status 0, and
        // getOrderStatus(0) still supplies text.
        if ((dirtyFlags & 0x11L) != 0) {
                int itemOrderStatus = 0;
                if (item != null) {
                    // read item.packName
                    itemPackName = item.getPackName();
                    // read item.orderStatus
                    itemOrderStatus = item.getOrderStatus();
                }

                // read util.ServicePackageUtil.getOrderStatus(item.orderStatus)
                utilServicePackageUtilGetOrderStatusItemOrderStatus = ServicePackageUtil.getOrderStatus(itemOrderStatus);

                // read item.orderStatus == 1
                item_orderStatusNum1 = itemOrderStatus == 1;
            // Example: orderStatus 1 picks default_theme_color; any other value, including 0 from
            // a null item, picks sign_service_package_price_color.
            if ((dirtyFlags & 0x11L) != 0) {
                if(item_orderStatusNum1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (item.orderStatus == 1) ? @color/default_theme_color : @color/sign_service_package_price_color
                orderStatusTextColor = getColorFromResource(mboundView2, (item_orderStatusNum1) ? (R.color.default_theme_color) : (R.color.sign_service_package_price_color));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, utilServicePackageUtilGetOrderStatusItemOrderStatus);
            // The colour is set with every status text change, so a recycled row never keeps the
            // previous status colour.
            this.mboundView2.setTextColor(orderStatusTextColor);
            TextViewBindingAdapter.setText(this.servicePackageTitleTv, itemPackName);
        }
        // Runs the header's pending bindings in the same pass, after this row's own views.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
