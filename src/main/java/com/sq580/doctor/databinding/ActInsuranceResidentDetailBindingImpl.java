/*
 * Fills the resident detail screen from an InsuranceResident and wires its clicks to the activity.
 * setAct sets dirty bit 0x1 and setItem sets bit 0x2, each then notifying its variable id and
 * requesting a rebind; invalidateAll sets 0x4. executeBindings snapshots and clears the bits under
 * the lock, then redoes only the work whose inputs changed: resident fields when 0x2 or 0x4 is
 * set, click listeners when 0x1 or 0x4 is set. The back icon and the phone number share one
 * listener that forwards to the activity's onClick.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActInsuranceResidentDetailBindingImpl extends ActInsuranceResidentDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so all seven views, the root included, are located by their binding
        // tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActInsuranceResidentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: root 0, back icon 1, name text 2, image 3, insurance text 4, phone
        // 5, id card 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActInsuranceResidentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each setTag(null) clears the tag used to locate that view once the view is held in a
        // field.
        this.backIv.setTag(null);
        this.idNoTv.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.phoneNumTv.setTag(null);
        this.signSocialTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is part of both masks tested in executeBindings,
                // so the first pass fills the text and the listeners.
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
        // Ids 3 and 68 match those that setAct and setItem pass to notifyPropertyChanged; an
        // unknown id returns false.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.insurance.resident.InsuranceResidentDetailActivity) variable);
        }
        else if (68 == variableId) {
            setItem((com.sq580.doctor.entity.insurance.InsuranceResident) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.sq580.doctor.ui.activity.insurance.resident.InsuranceResidentDetailActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.sq580.doctor.entity.insurance.InsuranceResident Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set, so the next pass redoes text and image but leaves the
            // listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserName = null;
        java.lang.String itemInsuranceName = null;
        java.lang.String itemUserMobile = null;
        com.sq580.doctor.ui.activity.insurance.resident.InsuranceResidentDetailActivity act = mAct;
        java.lang.String itemIdCard = null;
        com.sq580.doctor.entity.insurance.InsuranceResident item = mItem;
        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;

        // 0x6 means item or full rebind; for example, after only setItem the flags are 0x2, and
        // 0x2 & 0x6 = 0x2 while 0x2 & 0x5 = 0, so only this branch runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item all four strings stay null and are still written, which blanks
                // the views.
                if (item != null) {
                    // read Item.userName
                    itemUserName = item.getUserName();
                    // read Item.userIdCard
                    itemIdCard = item.getUserIdCard();
                    // read Item.insuranceName
                    itemInsuranceName = item.getInsuranceName();
                    // read Item.userMobile
                    itemUserMobile = item.getUserMobile();
                }
        }
        // 0x5 means activity or full rebind; a null activity leaves the listener local null, so
        // both clickable views lose their listener.
        if ((dirtyFlags & 0x5L) != 0) {
            if (act != null) {
                // read Act::onClick
                actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.backIv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.phoneNumTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The id card is used twice: as the text here and as the input to
            // setInsuranceResidentImg for the image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNoTv, itemIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemUserName);
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setInsuranceResidentImg(this.mboundView3, itemIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumTv, itemUserMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signSocialTv, itemInsuranceName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.doctor.ui.activity.insurance.resident.InsuranceResidentDetailActivity value;
        public OnClickListenerImpl setValue(com.sq580.doctor.ui.activity.insurance.resident.InsuranceResidentDetailActivity value) {
            this.value = value;
            // A null return means no listener is installed for a null activity, since onClick
            // calls the target without a check.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

            this.value.onClick(arg0);
        }
    }
}
