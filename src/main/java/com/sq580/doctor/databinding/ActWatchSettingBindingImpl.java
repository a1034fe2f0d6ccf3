/*
 * Binds a care-watch settings screen. Four values are pushed into the layout's views: a device
 * config, a care-people record, a plain click listener and the activity. Each setter stores its
 * value, raises one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and recomputes only the views whose inputs changed. Bit 0x10 is part of every
 * mask that executeBindings tests, so invalidateAll rewrites every bound view. Views listed in
 * sViewsWithIds carry no bound expressions; they are only looked up and handed to the base class.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.bp.DeviceConfig;
import com.sq580.doctor.entity.care.publicentity.CarePeople;
import com.sq580.doctor.ui.activity.care.publicsetting.WatchSettingActivity;

public class ActWatchSettingBindingImpl extends ActWatchSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expressions to their slots, 11 to 17, in the array
        // that mapBindings fills. Slots 0 to 10 hold the root and the views that have bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 11);
        sViewsWithIds.put(R.id.status_view, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.watch_people_rl, 14);
        sViewsWithIds.put(R.id.care_people_ll, 15);
        sViewsWithIds.put(R.id.guardian_ll, 16);
        sViewsWithIds.put(R.id.action_doc_iv, 17);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    // listeners
    @Nullable
    public OnClickListenerImpl1 mActOnClickAndroidViewViewOnClickListener;
    @Nullable
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;

    public ActWatchSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 18 slots, one more than the highest index used, which is 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActWatchSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.sq580.lib.frame.wigets.statusview.StatusView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views have their tags reset to null once mapBindings has placed them in the
        // bindings array.
        this.avatarDocIv.setTag(null);
        this.avatarIv.setTag(null);
        this.cancelFollowDeviceTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameDocTv.setTag(null);
        this.nameTv.setTag(null);
        this.phoneNumDocTv.setTag(null);
        this.phoneNumTv.setTag(null);
        this.watchAccountTv.setTag(null);
        this.watchPeopleTv.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending setter bits are dropped. That loses nothing,
                // because 0x10 alone makes every block in executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a setter or from invalidateAll, counts as a pending
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the matching setter: 30 devConfig, 3 act, 20 carePeople, 21
        // click. An unknown id stores nothing and returns false, and a value of the wrong type
        // fails at the cast with ClassCastException.
        if (30 == variableId) {
            setDevConfig((com.sq580.doctor.entity.care.bp.DeviceConfig) variable);
        }
        else if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.care.publicsetting.WatchSettingActivity) variable);
        }
        else if (20 == variableId) {
            setCarePeople((com.sq580.doctor.entity.care.publicentity.CarePeople) variable);
        }
        else if (21 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR in its own bit (0x1 here, then 0x2,
     * 0x4 and 0x8), notify the id, then request a rebind. The bit is set before requestRebind, so
     * the scheduled pass sees it.
     */
    public void setDevConfig(@Nullable DeviceConfig DevConfig) {
        this.mDevConfig = DevConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setAct(@Nullable WatchSettingActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setCarePeople(@Nullable CarePeople CarePeople) {
        this.mCarePeople = CarePeople;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A setter called while this pass runs sets a
        // fresh bit that the next pass picks up, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String devConfigPhone = null;
        // Fields are read once into locals, so every block of this pass works on the same values
        // even if a setter runs meanwhile.
        com.sq580.doctor.entity.care.bp.DeviceConfig devConfig = mDevConfig;
        com.sq580.doctor.ui.activity.care.publicsetting.WatchSettingActivity act = mAct;
        boolean devConfigPhoneEmpty = false;
        java.lang.String devConfigUserRealName = null;
        java.lang.String carePeopleHospital = null;
        com.sq580.doctor.entity.care.publicentity.CarePeople carePeople = mCarePeople;
        java.lang.String carePeopleGuardianName = null;
        android.view.View.OnClickListener click = mClick;
        int devConfigPhoneEmptyViewGONEViewVISIBLE = 0;
        java.lang.String carePeopleHeadImg = null;
        java.lang.String carePeopleGuardianPhone = null;

        // Mask 0x11 matches either a devConfig change or a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {



                // With devConfig null the phone stays null, isEmpty returns true and the container
                // is set to GONE. A phone of "" also gives GONE, while any non-empty phone gives
                // VISIBLE.
                if (devConfig != null) {
                    // read devConfig.phone
                    devConfigPhone = devConfig.getPhone();
                    // read devConfig.userRealName
                    devConfigUserRealName = devConfig.getUserRealName();
                }


                // read TextUtils.isEmpty(devConfig.phone)
                devConfigPhoneEmpty = android.text.TextUtils.isEmpty(devConfigPhone);
            if((dirtyFlags & 0x11L) != 0) {
                if(devConfigPhoneEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read TextUtils.isEmpty(devConfig.phone) ? View.GONE : View.VISIBLE
            devConfigPhoneEmptyViewGONEViewVISIBLE = ((devConfigPhoneEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        OnClickListenerImpl1 actClickListener = null;
        // Mask 0x12 matches an act change or a full rebind. If act is null, actClickListener stays
        // null and the two views below lose their listener.
        if ((dirtyFlags & 0x12L) != 0) {



                // One OnClickListenerImpl1 is created lazily and reused across passes; setValue
                // only repoints it at the current activity.
                if (act != null) {
                    // read act::onClick
                    actClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // A null carePeople leaves all four strings null. The text views are then cleared,
                // and the doctor avatar gets a null image string with the default drawable.
                if (carePeople != null) {
                    // read carePeople.hospital
                    carePeopleHospital = carePeople.getHospital();
                    // read carePeople.guardianName
                    carePeopleGuardianName = carePeople.getGuardianName();
                    // read carePeople.headImg
                    carePeopleHeadImg = carePeople.getHeadImg();
                    // read carePeople.guardianPhone
                    carePeopleGuardianPhone = carePeople.getGuardianPhone();
                }
        }
        OnClickListenerImpl clickListener = null;
        // Mask 0x18 matches a click change or a full rebind. The OnClickListenerImpl wrapper is
        // reused the same way as for act, and a null click clears watchAccountTv's listener.
        if ((dirtyFlags & 0x18L) != 0) {



                if (click != null) {
                    // read click::onClick
                    clickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setImage(this.avatarDocIv, carePeopleHeadImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarDocIv.getContext(), R.drawable.ic_default_user_avatar), 0);
            // The nickname adapter receives the whole carePeople object, which may be null, rather
            // than a single field.
            com.sq580.doctor.util.dbadapter.CareBindingAdapter.setCarePeopleNickName(this.nameDocTv, carePeople);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, carePeopleGuardianName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumDocTv, carePeopleHospital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumTv, carePeopleGuardianPhone);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // avatarIv depends on no variable. It is bound only under 0x10, always with a null
            // image string and the default avatar drawable.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setImage(this.avatarIv, (java.lang.String) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarIv.getContext(), R.drawable.ic_default_user_avatar), 0);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Both views send taps to the activity's onClick, which receives the tapped View and
            // so can tell the two apart.
            this.cancelFollowDeviceTv.setOnClickListener(actClickListener);
            this.phoneNumTv.setOnClickListener(actClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Visibility, account and name all come from devConfig, so they share mask 0x11.
            this.mboundView1.setVisibility(devConfigPhoneEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchAccountTv, devConfigPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchPeopleTv, devConfigUserRealName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.watchAccountTv.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public WatchSettingActivity value;
        /**
         * Returns null for a null activity, so no forwarding listener is attached in that case;
         * onClick relies on this and calls value without a null check.
         */
        public OnClickListenerImpl1 setValue(WatchSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Wraps the bound View.OnClickListener the same way as OnClickListenerImpl1, forwarding each
     * tap to it and returning null from setValue when given null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
// flag mapping
//   flag 0 (0x1L): devConfig
//   flag 1 (0x2L): act
//   flag 2 (0x4L): carePeople
//   flag 3 (0x8L): click
//   flag 4 (0x10L): invalidate all
//   flag 5 (0x20L): TextUtils.isEmpty(devConfig.phone) is false
//   flag 6 (0x40L): TextUtils.isEmpty(devConfig.phone) is true
//  flag mapping end
