/*
 * Fills an appointment row from an AppointOrder and wires one click listener to its allow and
 * reject buttons. Setters record which input changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings takes the mask and updates only the view groups whose bits are set, with 0x8
 * meaning a full refresh. The item is not observed for property changes, so edits inside an
 * AppointOrder show only after setItem is called again or the binding is invalidated. Four text
 * views show the formatted user name, apply date, product name and an order status set by an
 * adapter.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public class ItemDbInsuranceAppointAuditBindingImpl extends ItemDbInsuranceAppointAuditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The swipe view is looked up by its id into slot 7, after the seven bound views in slots
        // 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    public OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public ItemDbInsuranceAppointAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, allow, reject, four text rows and the swipe container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemDbInsuranceAppointAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change tracking, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.daimajia.swipe.SwipeLayout) bindings[7]
            );
        this.allowTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rejectTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both the item mask 0x9 and the listener mask 0xc, so a full
                // refresh rewrites both the text and the listeners.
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
        // variable ids: 68 = item, 84 = position, 22 = clickListener
        boolean variableSet = true;
        if (68 == variableId) {
            setItem((com.sq580.doctor.entity.insurance.AppointOrder) variable);
        }
        else if (84 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sq580.doctor.entity.insurance.AppointOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Only stored. executeBindings does not read position, so no bit is set and no rebind follows.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    /**
     * Sets bit 0x4, so the next pass rewraps the listener on both buttons without recomputing the
     * item text.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and clears it under the lock, so a setter called during
            // the pass keeps its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataItemUserNameAndroidStringInsuranceSignNameFormat = null;
        java.lang.String androidStringInsuranceSignPolicyNameFormatItemDataItemProductName = null;
        java.lang.String itemDataItemApplyDateTimeUtilLongToStringItemDataItemApplyDateYyyyMmDdItemDataItemApplyDate = null;
        java.lang.String androidStringInsuranceSignApplyTimeFormatItemDataItemApplyDateTimeUtilLongToStringItemDataItemApplyDateYyyyMmDdItemDataItemApplyDate = null;
        com.sq580.doctor.entity.insurance.AppointOrder item = mItem;
        long itemDataItemApplyDate = 0;
        com.sq580.doctor.entity.insurance.AppointOrder itemData = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String itemDataItemProductName = null;
        java.lang.String itemDataItemUserName = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // itemData is just the item under another local. With a null item, userName and
                // productName stay null and applyDate stays 0, and those values still go through
                // the formats below.
                if (item != null) {
                    // read item
                    itemData = item;
                }


                // Each text is built by inserting a field into a string resource. The apply date
                // is first turned into a yyyy-MM-dd string by TimeUtil.longToString.
                if (itemData != null) {
                    // read item.userName
                    itemDataItemUserName = itemData.getUserName();
                    // read item.applyDate
                    itemDataItemApplyDate = itemData.getApplyDate();
                    // read item.productName
                    itemDataItemProductName = itemData.getProductName();
                }


                // read @string/insurance_sign_name_format
                itemDataItemUserNameAndroidStringInsuranceSignNameFormat = mboundView3.getResources().getString(R.string.insurance_sign_name_format, itemDataItemUserName);
                // read TimeUtil.longToString(item.applyDate, "yyyy-MM-dd")
                itemDataItemApplyDateTimeUtilLongToStringItemDataItemApplyDateYyyyMmDdItemDataItemApplyDate = com.sq580.lib.frame.utils.TimeUtil.longToString(itemDataItemApplyDate, "yyyy-MM-dd");
                // read @string/insurance_sign_policy_name_format
                androidStringInsuranceSignPolicyNameFormatItemDataItemProductName = mboundView5.getResources().getString(R.string.insurance_sign_policy_name_format, itemDataItemProductName);
                // read @string/insurance_sign_apply_time_format
                androidStringInsuranceSignApplyTimeFormatItemDataItemApplyDateTimeUtilLongToStringItemDataItemApplyDateYyyyMmDdItemDataItemApplyDate = mboundView4.getResources().getString(R.string.insurance_sign_apply_time_format, itemDataItemApplyDateTimeUtilLongToStringItemDataItemApplyDateYyyyMmDdItemDataItemApplyDate);
        }
        // Runs when the listener bit or the full-refresh bit is set. A null listener clears both
        // buttons' listeners. Otherwise one OnClickListenerImpl, created on first use and reused
        // afterwards, wraps the listener and is installed on both buttons, so both forward to the
        // same callback.
        if ((dirtyFlags & 0xcL) != 0) {

            this.allowTv.setOnClickListener(((android.view.View.OnClickListener) ((clickListener)==(null) ? (android.view.View.OnClickListener) null : (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(((android.view.View.OnClickListener)(clickListener)))))));
            this.rejectTv.setOnClickListener(((android.view.View.OnClickListener) ((clickListener)==(null) ? (android.view.View.OnClickListener) null : (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(((android.view.View.OnClickListener)(clickListener)))))));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataItemUserNameAndroidStringInsuranceSignNameFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidStringInsuranceSignApplyTimeFormatItemDataItemApplyDateTimeUtilLongToStringItemDataItemApplyDateYyyyMmDdItemDataItemApplyDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidStringInsuranceSignPolicyNameFormatItemDataItemProductName);
            // The status view receives the whole order, which may be null, and InsuranceAdapter
            // decides what it shows.
            com.sq580.doctor.util.dbadapter.InsuranceAdapter.setAppointOrderStatus(this.mboundView6, itemData);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The wrapped listener. It is replaced on each pass that rebinds the listener, so clicks
         * reach the latest one.
         */
        public View.OnClickListener value;

        /**
         * Returns this for a non-null listener and null otherwise. The caller can then install the
         * wrapper or clear the button in a single expression.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click. value is non-null whenever this wrapper is installed, because a
            // null listener makes setValue return null instead.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
