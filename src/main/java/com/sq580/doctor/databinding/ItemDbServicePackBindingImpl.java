/*
 * Binds one service-pack row: the name, the price formatted by ServicePackageUtil, type and
 * target-object texts built from string resources, a content text, a checked image, and a click
 * handler on the whole row. Each setter stores its variable, ORs in a dirty bit (item 0x1, isCheck
 * 0x2, position 0x4, itemClick 0x8) and requests a rebind. executeBindings reads and clears the
 * bits and updates only the views whose inputs changed; 0x10 means a full refresh. Clicks go
 * through mCallback21 to _internalCallbackOnClick, which reads the item, position and listener at
 * click time.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.zlsoft.ServicePack;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class ItemDbServicePackBindingImpl extends ItemDbServicePackBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are found by resource id; all seven are found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    public final View.OnClickListener mCallback21;

    public ItemDbServicePackBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the container is 0, the image is 1, name is 2, price is 3 and the three
        // texts are 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemDbServicePackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.servicePackLl.setTag(null);
        this.servicePackName.setTag(null);
        this.servicePackPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It matches the 0x11, 0x12 and 0x10 masks, so every
                // view updates and the row click listener is attached.
                mDirtyFlags = 0x10L;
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
            setItem((com.sq580.doctor.entity.zlsoft.ServicePack) variable);
        }
        else if (61 == variableId) {
            setIsCheck((java.lang.Boolean) variable);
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

    public void setItem(@Nullable ServicePack Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsCheck(@Nullable Boolean IsCheck) {
        this.mIsCheck = IsCheck;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Position and itemClick get dirty bits too, but no mask in executeBindings tests 0x4 or 0x8.
     * Changing them never updates a view; the click callback picks up the new values when the row
     * is clicked.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        synchronized(this) {
            // Taking and clearing the flags under the setters' lock means a change made during
            // this pass stays marked for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemServicePackType = null;
        java.lang.String servicePackageDiaPrice = null;
        com.sq580.doctor.entity.zlsoft.ServicePack item = mItem;
        java.lang.String serviceItemContent = null;
        boolean isCheck = false;
        java.lang.String itemObjectName = null;
        java.lang.String tvServicePackObjectTvObjectString3 = null;
        java.lang.String itemPackName = null;
        java.lang.String mboundView4AndroidStringServicePackTypeTvServicePackTypeString2 = null;
        java.lang.String itemPrice = null;

        // Mask 0x11 matches a changed item or a full refresh; only these paths read the item's
        // fields.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null item, every text input stays null. The resource templates are still
                // formatted with null arguments, and the price formatter is still called with
                // null.
                if (item != null) {
                    // read item.servicePackType
                    itemServicePackType = item.getServicePackType();
                    // read item.objectName
                    itemObjectName = item.getObjectName();
                    // read item.packName
                    itemPackName = item.getPackName();
                    // read item.serviceItemContent
                    serviceItemContent = item.getServiceItemContent();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read mboundView4.getResources().getString(R.string.service_pack_type,itemServicePackType)
                mboundView4AndroidStringServicePackTypeTvServicePackTypeString2 = mboundView4.getResources().getString(R.string.service_pack_type, itemServicePackType);
                // read mboundView5.getResources().getString(R.string.service_pack_object,itemObjectName)
                tvServicePackObjectTvObjectString3 = mboundView5.getResources().getString(R.string.service_pack_object, itemObjectName);
                // read ServicePackageUtil.getServicePackageDiaPrice(itemPrice)
                servicePackageDiaPrice = com.sq580.doctor.util.ServicePackageUtil.getServicePackageDiaPrice(itemPrice);
        }

        // Mask 0x12 matches a changed checked flag or a full refresh. safeUnbox turns a null
        // Boolean into false, so a flag that was never set shows as unchecked.
        if ((dirtyFlags & 0x12L) != 0) {



                // read ViewDataBinding.safeUnbox(isCheck)
                isCheck = ViewDataBinding.safeUnbox(mIsCheck);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringServicePackTypeTvServicePackTypeString2);
            TextViewBindingAdapter.setText(this.mboundView5, tvServicePackObjectTvObjectString3);
            TextViewBindingAdapter.setText(this.mboundView6, serviceItemContent);
            TextViewBindingAdapter.setText(this.servicePackName, itemPackName);
            TextViewBindingAdapter.setText(this.servicePackPrice, servicePackageDiaPrice);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setServicePackCheck(this.mboundView1, isCheck);
        }
        // Attached only on a full refresh, because the callback object never changes and reads the
        // variables when it runs.
        if ((dirtyFlags & 0x10L) != 0) {

            this.servicePackLl.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.sq580.doctor.entity.zlsoft.ServicePack item = mItem;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;
        // itemClick
        com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;



        // When no listener is set, the click is ignored.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {




            // The listener receives the row container, the position (which may be null) and the
            // item, all as they are at click time.
            itemClick.onItemClick(servicePackLl, position, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
