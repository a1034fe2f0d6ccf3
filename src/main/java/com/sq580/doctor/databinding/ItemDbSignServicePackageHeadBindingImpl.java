/*
 * Binds one service package to an expandable header row that contains an included header layout,
 * and forwards clicks. setItem, setPosition and setItemClick store a value, raise bits 0x1, 0x2
 * and 0x8 and request a rebind. executeBindings clears the bits, and when the item or a full
 * invalidation is pending it refreshes the title, price, hot badge, select icon and detail label.
 * It also sets the open or closed visibility of the included header and the service-item list. A
 * full invalidation attaches two click wrappers, and clicks come back through
 * _internalCallbackOnClick, which passes the current item and position to the listener.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDbSignServicePackageHeadBindingImpl extends ItemDbSignServicePackageHeadBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    /**
     * Nine slots: indices 0 to 7 hold views of this layout and index 8 holds the included binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout (index 0) includes one layout, and its binding lands in slot 8 of the
        // mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"include_service_item_head"},
            new int[] {8},
            new int[] {com.sq580.doctor.R.layout.include_service_item_head});
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    public final IncludeServiceItemHeadBinding mboundView0;
    /**
     * Hot badge text view from slot 5; only its visibility is bound.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    /**
     * Click wrapper for the content area with id 1; the one above serves the select icon with id
     * 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback10;

    public ItemDbSignServicePackageHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemDbSignServicePackageHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root LinearLayout, 1 content layout, 2 select icon, 3 title, 4 detail
        // toggle, 6 price, 7 service-item list; slots 5 and 8 are taken below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.checkDetailTv.setTag(null);
        // Here mboundView0 is the included header's binding, not a view; its root is shown or
        // hidden together with the list.
        this.mboundView0 = (IncludeServiceItemHeadBinding) bindings[8];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.priceTv.setTag(null);
        this.selectIv.setTag(null);
        this.serviceItemRv.setTag(null);
        this.servicePackLl.setTag(null);
        this.servicePackageContentRl.setTag(null);
        this.servicePackageTitleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.sq580.doctor.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on; both
        // wrappers exist before invalidateAll, so the first pass can attach them.
        mCallback10 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        // The first full pass raises bit 0x10, which fills every view and attaches both click
        // wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x10 only; this bit lies inside the 0x11 value mask
                // and is the only bit that attaches listeners.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding as well, so both redraw fully.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has stale values.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 68, 84, 62 and 69 map to item, position, first-loading flag and click listener; any
        // other id returns false, and a wrong value type throws ClassCastException.
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.sq580.servicepackage.SignServicePackage) variable);
        }
        else if (84 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (62 == variableId) {
            setIsFirstLoading((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setItemClick((com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sq580.doctor.entity.sq580.servicepackage.SignServicePackage Item) {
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
            // Bit 0x2 schedules a pass, but no view depends on it; the click handler reads
            // mPosition at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setIsFirstLoading(@Nullable java.lang.Boolean IsFirstLoading) {
        // Stored only, with no dirty bit or rebind request.
        this.mIsFirstLoading = IsFirstLoading;
    }
    public void setItemClick(@Nullable com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Bit 0x8 matches neither the 0x11 nor the 0x10 mask, so its pass changes no view; the
            // new listener is picked up on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock keep any bit raised during binding for the following
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemPackName = null;
        int itemIsHot = 0;
        int itemIsHotIntValue1ViewVISIBLEViewGONE = 0;
        boolean itemIsOpen = false;
        android.graphics.drawable.Drawable ItemIsSelectServicePackageSelectIvAndroidGetDrawableServicePackageSelectIvContextAndroidRIcSelectServicePackageSelectIvAndroidGetDrawableServicePackageSelectIvContextAndroidRIcUnselect = null;
        java.lang.String itemIsOpenCheckDetailStr = null;
        java.lang.String ServicePackageUtilGetPriceStr = null;
        int itemIsOpenViewVISIBLEViewGONE = 0;
        boolean itemIsHotIntValue1 = false;
        boolean itemIsSelect = false;
        double itemRealAmount = 0.0;
        com.sq580.doctor.entity.sq580.servicepackage.SignServicePackage item = mItem;

        // Example: setItem gives 0x1, and 0x1 & 0x11 is nonzero, so values are recomputed;
        // setPosition alone gives 0x2, and 0x2 & 0x11 is zero, so nothing is read.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null item leaves isHot 0, both booleans false, the name null and the amount
                // 0.0. The badge, list and included header are then hidden, the icon shows the
                // unselected drawable, and the label shows its closed-state text.
                if (item != null) {
                    // read item.isHot
                    itemIsHot = item.getIsHot();
                    // read item.packName
                    itemPackName = item.getPackName();
                    // read item.isSelect
                    itemIsSelect = item.isSelect();
                    // read item.isOpen
                    itemIsOpen = item.isOpen();
                    // read item.realAmount
                    itemRealAmount = item.getRealAmount();
                }


                // read item.isHot == 1
                itemIsHotIntValue1 = itemIsHot == 1;
                // read AppCompatResources.getDrawable(selectIv.context, item.isSelect ? R.drawable.ic_select : R.drawable.ic_unselect)
                ItemIsSelectServicePackageSelectIvAndroidGetDrawableServicePackageSelectIvContextAndroidRIcSelectServicePackageSelectIvAndroidGetDrawableServicePackageSelectIvContextAndroidRIcUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(selectIv.getContext(), itemIsSelect ? com.sq580.doctor.R.drawable.ic_select : com.sq580.doctor.R.drawable.ic_unselect);
            if((dirtyFlags & 0x11L) != 0) {
                if(itemIsOpen) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemIsOpen) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemIsSelect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read item.isOpen ? "收起详情" : "展开详情"
            itemIsOpenCheckDetailStr = ((itemIsOpen) ? ("收起详情") : ("展开详情"));
            // read item.isOpen ? View.VISIBLE : View.GONE
            itemIsOpenViewVISIBLEViewGONE = ((itemIsOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ServicePackageUtil.getPriceStr(item.realAmount)
            ServicePackageUtilGetPriceStr = com.sq580.doctor.util.ServicePackageUtil.getPriceStr(itemRealAmount);
            if((dirtyFlags & 0x11L) != 0) {
                if(itemIsHotIntValue1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read (item.isHot == 1) ? View.VISIBLE : View.GONE
            itemIsHotIntValue1ViewVISIBLEViewGONE = ((itemIsHotIntValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // An open item gets the first of the two fixed labels and a closed item the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkDetailTv, itemIsOpenCheckDetailStr);
            // The included root and the service-item list share one visibility, GONE when closed,
            // so both open and close together and take no space when closed.
            this.mboundView0.getRoot().setVisibility(itemIsOpenViewVISIBLEViewGONE);
            // Only an isHot of exactly 1 shows the badge; 0, 2 or any other value hides it with
            // GONE.
            this.mboundView5.setVisibility(itemIsHotIntValue1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, ServicePackageUtilGetPriceStr);
            // The drawable is looked up on every value pass from the select icon's own context, as
            // ic_select when selected and ic_unselect otherwise.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectIv, ItemIsSelectServicePackageSelectIvAndroidGetDrawableServicePackageSelectIvContextAndroidRIcSelectServicePackageSelectIvAndroidGetDrawableServicePackageSelectIvContextAndroidRIcUnselect);
            this.serviceItemRv.setVisibility(itemIsOpenViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servicePackageTitleTv, itemPackName);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once;
        // setting a new item does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.selectIv.setOnClickListener(mCallback11);
            this.servicePackageContentRl.setOnClickListener(mCallback10);
        }
        // Runs the included binding's pending updates after this binding's own updates, in the
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the content area and 2 from the select icon; each branch passes
        // its own clicked view with the current position and item.
        switch(sourceId) {
            case 1: {
                com.sq580.doctor.entity.sq580.servicepackage.SignServicePackage item = mItem;
                java.lang.Integer position = mPosition;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;



                // Without a listener the click does nothing.
                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {


                    // Position and item are read when the click happens, so they reflect the
                    // latest setters even before a rebind; the position is null if it was never
                    // set.
                    itemClick.onItemClick(servicePackageContentRl, position, item);
                }
                break;
            }
            case 2: {
                com.sq580.doctor.entity.sq580.servicepackage.SignServicePackage item = mItem;
                java.lang.Integer position = mPosition;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;
                com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener itemClick = mItemClick;



                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {


                    itemClick.onItemClick(selectIv, position, item);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 3 (0x8L): itemClick
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): item.isSelect ? R.drawable.ic_select : R.drawable.ic_unselect
        flag 6 (0x40L): item.isSelect ? R.drawable.ic_select : R.drawable.ic_unselect
        flag 7 (0x80L): item.isOpen ? "收起详情" : "展开详情"
        flag 8 (0x100L): item.isOpen ? "收起详情" : "展开详情"
        flag 9 (0x200L): (item.isHot == 1) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): (item.isHot == 1) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): item.isOpen ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): item.isOpen ? View.VISIBLE : View.GONE
    flag mapping end*/
}
