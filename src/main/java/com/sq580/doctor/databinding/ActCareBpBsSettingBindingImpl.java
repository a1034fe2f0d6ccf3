/*
 * Fills a settings layout from three variables: a CareDevice supplies the nickname text, a
 * CarePeople supplies an avatar, name, guardian name, hospital and guardian phone, and a
 * BpBsSettingActivity receives clicks from cancelFollowDeviceTv and phoneNumTv. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock and refreshes only the views tied to bits that were
 * set. setVariable routes integer variable ids to the same setters, and the constructor calls
 * invalidateAll so the first pass fills every view.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.util.dbadapter.CareBindingAdapter;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;

public class ActCareBpBsSettingBindingImpl extends ActCareBpBsSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 9 to 16 of the bindings
        // array here; slots 0 to 8 are the views found through layout tags, and the second
        // constructor casts each slot to its field type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.device_nickname_ll, 11);
        sViewsWithIds.put(R.id.status_view, 12);
        sViewsWithIds.put(R.id.care_people_ll, 13);
        sViewsWithIds.put(R.id.guardian_ll, 14);
        sViewsWithIds.put(R.id.action_iv, 15);
        sViewsWithIds.put(R.id.action_doc_iv, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActCareBpBsSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 to 16, the highest slot used in sViewsWithIds;
        // mapBindings walks the root view once and fills the array handed to the second
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActCareBpBsSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.sq580.lib.frame.wigets.statusview.StatusView) bindings[12]
            );
        // Each bound view has its tag cleared once it is placed in its field, so the layout tags
        // mapBindings used to find it don't stay on the view.
        this.avatarDocIv.setTag(null);
        this.avatarIv.setTag(null);
        this.cancelFollowDeviceTv.setTag(null);
        this.deviceNicknameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameDocTv.setTag(null);
        this.nameTv.setTag(null);
        this.phoneNumDocTv.setTag(null);
        this.phoneNumTv.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with the single 0x8
        // bit, which every mask in executeBindings includes, so the first pass refreshes all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit: 0x9, 0xa and 0xc all contain it, so after this
                // call every block in executeBindings runs, and a variable still null then yields
                // null text, a null listener or the default avatar.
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
        // Any id other than the three handled here returns false and changes nothing; a value of
        // the wrong type fails its cast with ClassCastException.
        if (19 == variableId) {
            setCareDevice((com.sq580.doctor.entity.care.publicentity.CareDevice) variable);
        }
        else if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.care.publicsetting.BpBsSettingActivity) variable);
        }
        else if (20 == variableId) {
            setCarePeople((com.sq580.doctor.entity.care.publicentity.CarePeople) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCareDevice(@Nullable com.sq580.doctor.entity.care.publicentity.CareDevice CareDevice) {
        // Bit 0x1 marks only the nickname text for refresh; notifyPropertyChanged uses the same id
        // that setVariable routes here, and requestRebind schedules executeBindings rather than
        // running it now.
        this.mCareDevice = CareDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.sq580.doctor.ui.activity.care.publicsetting.BpBsSettingActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCarePeople(@Nullable com.sq580.doctor.entity.care.publicentity.CarePeople CarePeople) {
        this.mCarePeople = CarePeople;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter running during this pass
        // sets a fresh bit and gets its own later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String careDeviceUserRealName = null;
        com.sq580.doctor.entity.care.publicentity.CareDevice careDevice = mCareDevice;
        com.sq580.doctor.ui.activity.care.publicsetting.BpBsSettingActivity act = mAct;
        com.sq580.doctor.entity.care.publicentity.CarePeople carePeople = mCarePeople;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;
        java.lang.String carePeopleHospital = null;
        java.lang.String carePeopleGuardianName = null;
        java.lang.String carePeopleHeadImg = null;
        java.lang.String carePeopleGuardianPhone = null;

        // Mask 0x9 is careDevice (0x1) plus full refresh (0x8); with careDevice null the name
        // stays null and the nickname view is blanked.
        if ((dirtyFlags & 0x9L) != 0) {



                if (careDevice != null) {
                    // read careDevice.userRealName
                    careDeviceUserRealName = careDevice.getUserRealName();
                }
        }
        // The listener object is created once and reused; setValue points it at the current act
        // and returns null when act is null, so the views lose their click listener rather than
        // keep one that would call into null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (act != null) {
                    // read (act)::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // Mask 0xc is carePeople (0x4) or full refresh (0x8). Example: setCarePeople alone leaves
        // dirtyFlags 0x4, and 0x4 & 0xc is 0x4, so this block and the view update below run, while
        // 0x4 & 0x9 and 0x4 & 0xa are 0, leaving the nickname and listeners untouched.
        if ((dirtyFlags & 0xcL) != 0) {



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
        if ((dirtyFlags & 0xcL) != 0) {

            // avatarDocIv loads carePeopleHeadImg with ic_default_user_avatar as fallback
            // drawable, and nameDocTv receives the whole carePeople object rather than one field
            // through CareBindingAdapter.
            DataBindingAdapter.setImage(this.avatarDocIv, carePeopleHeadImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarDocIv.getContext(), R.drawable.ic_default_user_avatar), 0);
            CareBindingAdapter.setCarePeopleNickName(this.nameDocTv, carePeople);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, carePeopleGuardianName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumDocTv, carePeopleHospital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumTv, carePeopleGuardianPhone);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // avatarIv depends on no variable, so this runs only on the full-refresh bit and
            // always passes a null image source with the default avatar drawable.
            DataBindingAdapter.setImage(this.avatarIv, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarIv.getContext(), R.drawable.ic_default_user_avatar), 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both views share one listener; act.onClick can tell them apart only by the View it
            // is passed.
            this.cancelFollowDeviceTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.phoneNumTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNicknameTv, careDeviceUserRealName);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.doctor.ui.activity.care.publicsetting.BpBsSettingActivity value;
        /**
         * Returns itself for a non-null activity and null otherwise, so executeBindings can assign
         * the result straight to the views as their listener.
         */
        public OnClickListenerImpl setValue(com.sq580.doctor.ui.activity.care.publicsetting.BpBsSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here as long as this object reached a view through setValue, which
            // hands it out only for a non-null activity.
            value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): careDevice
        flag 1 (0x2L): act
        flag 2 (0x4L): carePeople
        flag 3 (0x8L): null
    flag mapping end*/
}
