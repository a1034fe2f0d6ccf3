/*
 * Binds a SignOrder row layout to its views. The user name, apply date and product name are
 * formatted through string resources, a status view is filled by InsuranceAdapter, and three
 * action TextViews show or hide with swipeType and send their clicks to one shared listener. Each
 * setter stores its variable, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x10 marks everything dirty, so the first pass after construction writes every
 * view.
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

import com.daimajia.swipe.SwipeLayout;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.insurance.SignOrder;
import com.sq580.doctor.util.dbadapter.InsuranceAdapter;
import com.sq580.lib.frame.utils.TimeUtil;

public class ItemDbInsuranceSignAuditBindingImpl extends ItemDbInsuranceSignAuditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression. mapBindings puts the view with id
     * swipe into slot 8 of the 9-slot bindings array, and the constructor hands that slot to the
     * parent as the SwipeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    // OnClickListener
    @Nullable
    public OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Dirty bits are 0x1 for item, 0x4 for swipeType, 0x8 for clickListener and 0x10 for
     * everything; setPosition sets no bit. The starting value of -1 is replaced by 0x10 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemDbInsuranceSignAuditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 9 view slots, indices 0 to 8, and passes the array to the second
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemDbInsuranceSignAuditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (SwipeLayout) bindings[8]
            );
        this.allowTv.setTag(null);
        this.expireTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rejectTv.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Dispatches on the variable id, which is the same id each setter passes to
            // notifyPropertyChanged (for example 68 for setItem). A value of the wrong type throws
            // ClassCastException at the cast. An unknown id changes nothing and returns false.
            if (68 == variableId) {
                setItem((SignOrder) variable);
        }
        else if (84 == variableId) {
                setPosition((Integer) variable);
        }
        else if (110 == variableId) {
                setSwipeType((Boolean) variable);
        }
        else if (22 == variableId) {
                setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SignOrder Item) {
        this.mItem = Item;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Only stores the value. No expression in this layout reads position, so no dirty bit is set
     * and no rebind is requested.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setSwipeType(@Nullable Boolean SwipeType) {
        this.mSwipeType = SwipeType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs during this pass
        // therefore marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignOrder item = mItem;
        Boolean swipeType = mSwipeType;
        View.OnClickListener clickListener = mClickListener;
        String mboundView4androidStringInsuranceSignNameFormatItemUserName = null;
        String mboundView5androidStringInsuranceSignApplyTimeFormatTimeLongToStringItemApplyDateYyyyMMDd = null;
        long itemApplyDate = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMSwipeType = false;
        String mboundView6androidStringInsurancePolicyNameFormatItemProductName = null;
        int rejectTvVisible = 0;
        int expireTvVisible = 0;
        OnClickListenerImpl clickListenerOnClick = null;

        // 0x11 means item or everything. With a null item the three values stay null and
        // itemApplyDate stays 0, so the resource formats receive null and 0.
        if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.userName
                    mboundView4androidStringInsuranceSignNameFormatItemUserName = item.getUserName();
                    // read item.applyDate
                    itemApplyDate = item.getApplyDate();
                    // read item.productName
                    mboundView6androidStringInsurancePolicyNameFormatItemProductName = item.getProductName();
                }

                // read @{@string/insurance_sign_name_format(item.userName)}
                mboundView4androidStringInsuranceSignNameFormatItemUserName = mboundView4.getResources().getString(R.string.insurance_sign_name_format, mboundView4androidStringInsuranceSignNameFormatItemUserName);
                // read @{@string/insurance_sign_apply_time_format(TimeUtil.longToString(item.applyDate,"yyyy-MM-dd"))}
                mboundView5androidStringInsuranceSignApplyTimeFormatTimeLongToStringItemApplyDateYyyyMMDd = mboundView5.getResources().getString(R.string.insurance_sign_apply_time_format, TimeUtil.longToString(itemApplyDate, "yyyy-MM-dd"));
                // read @{@string/insurance_sign_policy_name_format(item.productName)}
                mboundView6androidStringInsurancePolicyNameFormatItemProductName = mboundView6.getResources().getString(R.string.insurance_sign_policy_name_format, mboundView6androidStringInsurancePolicyNameFormatItemProductName);
        }

        // 0x14 means swipeType or everything. safeUnbox turns a null swipeType into false.
        if ((dirtyFlags & 0x14L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(swipeType)
                androidxDatabindingViewDataBindingSafeUnboxMSwipeType = ViewDataBinding.safeUnbox(swipeType);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMSwipeType) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(swipeType) ? View.GONE : View.VISIBLE
                expireTvVisible = ((androidxDatabindingViewDataBindingSafeUnboxMSwipeType) ? (View.GONE) : (View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(swipeType) ? View.VISIBLE : View.GONE
            rejectTvVisible = ((androidxDatabindingViewDataBindingSafeUnboxMSwipeType) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // A null clickListener leaves clickListenerOnClick null, so the three action views
                // below have their listeners removed.
                if (clickListener != null) {
                    // the wrapper is created once and reused for later listeners
                    if (mClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue swaps the target inside the shared wrapper, so views that already
                    // hold the wrapper forward to the new listener.
                    clickListenerOnClick = mClickListenerOnClickAndroidViewViewOnClickListener.setValue(clickListener);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.allowTv.setOnClickListener(clickListenerOnClick);
            this.expireTv.setOnClickListener(clickListenerOnClick);
            this.rejectTv.setOnClickListener(clickListenerOnClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // allowTv reuses rejectTvVisible, so allow and reject always show or hide together,
            // opposite to expireTv.
            this.allowTv.setVisibility(rejectTvVisible);
            this.expireTv.setVisibility(expireTvVisible);
            this.rejectTv.setVisibility(rejectTvVisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, mboundView4androidStringInsuranceSignNameFormatItemUserName);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5androidStringInsuranceSignApplyTimeFormatTimeLongToStringItemApplyDateYyyyMMDd);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6androidStringInsurancePolicyNameFormatItemProductName);
            // The status view receives the whole item, which may be null, rather than a single
            // field.
            InsuranceAdapter.setSignOrderStatus(this.mboundView7, item);
        }
    }

    /**
     * Forwards each click to whatever listener setValue last stored. One instance per binding lets
     * the target change without registering anew on each view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so the caller clears the view's listener instead of
            // registering a wrapper that has no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClick(view);
        }
    }
}
