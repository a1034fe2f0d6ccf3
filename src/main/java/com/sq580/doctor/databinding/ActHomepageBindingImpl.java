/*
 * Fills the doctor home page from a profile object and connects its buttons to the activity, using
 * the Android data binding library. setAct and setDoctorInfo each store a value, set their own
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the lock and
 * recomputes the click-listener group (mask 0x5) and the profile group (mask 0x6) separately.
 * While it computes the profile group it adds extra local bits that choose how the dynamic date is
 * formatted. A single reusable listener object forwards every click to the activity, which tells
 * the views apart by the View passed in.
 */
package com.sq580.doctor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;
import com.sq580.lib.frame.utils.TimeUtil;

/**
 * The bindings array holds 19 slots: 0 is the root, 1 to 16 are views with bound expressions, and
 * 17 and 18 are id-only views.
 */
public class ActHomepageBindingImpl extends ActHomepageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header layout and top bar title have ids but no bound expressions, so they are
        // mapped by id into the two top slots.
        sViewsWithIds.put(R.id.head_ll, 17);
        sViewsWithIds.put(R.id.top_bar_title_tv, 18);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 must exceed the highest slot index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the superclass parameter list, and zero local fields are passed
        // because nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each tag cleared here is the marker mapBindings used to find the view.
        this.back.setTag(null);
        this.ivDynamicAdd.setTag(null);
        this.ivHeaddir.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myinfoLl.setTag(null);
        this.qrcodeIv.setTag(null);
        this.share.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvDoctorIntro.setTag(null);
        this.tvDynamic.setTag(null);
        this.tvDynamicDate.setTag(null);
        this.tvDynamicEdit.setTag(null);
        this.tvJob.setTag(null);
        this.tvName.setTag(null);
        this.tvSignCount.setTag(null);
        this.tvSocial.setTag(null);
        this.tvVoteCount.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit 0x4 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type makes the cast throw.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.doctorinfo.HomePageActivity) variable);
        }
        else if (34 == variableId) {
            setDoctorInfo((com.sq580.doctor.entity.sq580.DoctorInfoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.sq580.doctor.ui.activity.doctorinfo.HomePageActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // OR keeps a pending profile bit, so the next pass refreshes both groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDoctorInfo(@Nullable com.sq580.doctor.entity.sq580.DoctorInfoData DoctorInfo) {
        this.mDoctorInfo = DoctorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Bits taken under the lock are zeroed at once, so a setter that runs during this pass
        // schedules its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.ui.activity.doctorinfo.HomePageActivity act = mAct;
        com.sq580.doctor.entity.sq580.DoctorInfoData doctorInfo = mDoctorInfo;
        OnClickListenerImpl actAndroidViewViewOnClickListener = null;
        int doctorInfoVotes = 0;
        int doctorInfoSigneds = 0;
        java.lang.String integerToStringDoctorInfoVotes = null;
        java.lang.String integerToStringDoctorInfoSigneds = null;
        java.lang.String doctorInfoDynamicDate = null;
        java.lang.String doctorInfoNewHeadDir = null;
        java.lang.String doctorInfoHospital = null;
        DoctorInfoData.DoctorInfoUidBean doctorInfoUid = null;
        java.lang.String doctorInfoUidRealname = null;
        java.lang.String doctorInfoDynamic = null;
        java.lang.String doctorInfoDepartment = null;
        java.lang.String doctorInfoTitle = null;
        java.lang.String doctorInfoContent = null;
        boolean doctorInfoIsDynamicDateEmpty = false;
        boolean doctorInfoDynamicTvDynamicIsEmpty = false;
        int doctorInfoDynamicTvDynamicViewGONE = 0;
        int doctorInfoDynamicIvDynamicAddViewGONE = 0;
        java.lang.String dateToStrStrToDateDoctorInfoDynamicDateYYYYMMDD = null;
        java.lang.String doctorInfoDynamicDateText = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null activity leaves the listener null, and the views below are then given a
                // null listener. setValue also returns null for a null activity.
                if (act != null) {
                    // read act::onClick
                    actAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // Only when doctorInfo is non-null are the getters called; otherwise the counts stay 0 and
        // the strings stay null, so both counters show "0".
        if ((dirtyFlags & 0x6L) != 0) {



                if (doctorInfo != null) {
                    // read doctorInfo.votes
                    doctorInfoVotes = doctorInfo.getVotes();
                    // read doctorInfo.signeds
                    doctorInfoSigneds = doctorInfo.getSigneds();
                    // read doctorInfo.dynamicDate
                    doctorInfoDynamicDate = doctorInfo.getDynamicDate();
                    // read doctorInfo.newHeadDir
                    doctorInfoNewHeadDir = doctorInfo.getNewHeadDir();
                    // read doctorInfo.hospital
                    doctorInfoHospital = doctorInfo.getHospital();
                    // read doctorInfo.uid
                    doctorInfoUid = doctorInfo.getUid();
                    // read doctorInfo.dynamic
                    doctorInfoDynamic = doctorInfo.getDynamic();
                    // read doctorInfo.department
                    doctorInfoDepartment = doctorInfo.getDepartment();
                    // read doctorInfo.title
                    doctorInfoTitle = doctorInfo.getTitle();
                    // read doctorInfo.content
                    doctorInfoContent = doctorInfo.getContent();
                }


                // read Integer.toString(doctorInfo.votes)
                integerToStringDoctorInfoVotes = java.lang.Integer.toString(doctorInfoVotes);
                // read Integer.toString(doctorInfo.signeds)
                integerToStringDoctorInfoSigneds = java.lang.Integer.toString(doctorInfoSigneds);
                // read TextUtils.isEmpty(doctorInfo.dynamicDate)
                doctorInfoIsDynamicDateEmpty = TextUtils.isEmpty(doctorInfoDynamicDate);
                // read TextUtils.isEmpty(doctorInfo.dynamic)
                doctorInfoDynamicTvDynamicIsEmpty = TextUtils.isEmpty(doctorInfoDynamic);
                // Bit 0x8 marks a non-empty dynamic date and allows the formatting step below; an
                // empty date adds 0x10 instead, and formatting is skipped.
                if((dirtyFlags & 0x6L) != 0) {
                    if(doctorInfoIsDynamicDateEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Adds bits that depend on whether the dynamic text is empty; they only widen the
                // local flags of this pass.
                if((dirtyFlags & 0x6L) != 0) {
                    if(doctorInfoDynamicTvDynamicIsEmpty) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }
                // The realname is read only through a non-null uid, so a profile without a uid
                // shows an empty name.
                if (doctorInfoUid != null) {
                    // read doctorInfo.uid.realname
                    doctorInfoUidRealname = doctorInfoUid.getRealname();
                }
                // read TextUtils.isEmpty(doctorInfo.dynamic)?View.GONE:View.VISIBLE
                doctorInfoDynamicTvDynamicViewGONE = doctorInfoDynamicTvDynamicIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(doctorInfo.dynamic)?View.VISIBLE:View.GONE
                doctorInfoDynamicIvDynamicAddViewGONE = doctorInfoDynamicTvDynamicIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Parses the date and reprints it as "yyyy-MM-dd" only when 0x8 was added above, so the
        // parse never runs on an empty date.
        if ((dirtyFlags & 0x8L) != 0) {
                // read TimeUtil.dateToStr(TimeUtil.strToDate(doctorInfo.dynamicDate), "yyyy-MM-dd")
                dateToStrStrToDateDoctorInfoDynamicDateYYYYMMDD = TimeUtil.dateToStr(TimeUtil.strToDate(doctorInfoDynamicDate), "yyyy-MM-dd");
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // an empty dynamic date shows as blank text
                doctorInfoDynamicDateText = doctorInfoIsDynamicDateEmpty ? "" : dateToStrStrToDateDoctorInfoDynamicDateYYYYMMDD;
        }

        // All seven clickable views share one listener; when the activity is null this pass clears
        // their listeners.
        if ((dirtyFlags & 0x5L) != 0) {

            this.back.setOnClickListener(actAndroidViewViewOnClickListener);
            this.ivDynamicAdd.setOnClickListener(actAndroidViewViewOnClickListener);
            this.myinfoLl.setOnClickListener(actAndroidViewViewOnClickListener);
            this.qrcodeIv.setOnClickListener(actAndroidViewViewOnClickListener);
            this.share.setOnClickListener(actAndroidViewViewOnClickListener);
            this.tvDoctorIntro.setOnClickListener(actAndroidViewViewOnClickListener);
            this.tvDynamicEdit.setOnClickListener(actAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivDynamicAdd.setVisibility(doctorInfoDynamicIvDynamicAddViewGONE);
            // The avatar URL and the default avatar drawable both go to the app's rounded-image
            // adapter; the drawable is resolved from this view's context.
            DataBindingAdapter.setRoundImage(this.ivHeaddir, doctorInfoNewHeadDir, AppCompatResources.getDrawable(this.ivHeaddir.getContext(), R.drawable.ic_default_user_avatar));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, doctorInfoDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorIntro, doctorInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDynamic, doctorInfoDynamic);
            this.tvDynamic.setVisibility(doctorInfoDynamicTvDynamicViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDynamicDate, doctorInfoDynamicDateText);
            this.tvDynamicDate.setVisibility(doctorInfoDynamicTvDynamicViewGONE);
            this.tvDynamicEdit.setVisibility(doctorInfoDynamicTvDynamicViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJob, doctorInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, doctorInfoUidRealname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignCount, integerToStringDoctorInfoSigneds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSocial, doctorInfoHospital);
            // Votes and signeds are written as decimal strings made by Integer.toString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoteCount, integerToStringDoctorInfoVotes);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    /**
     * Forwards clicks to the stored activity. Returning null from setValue when the value is null
     * keeps this object from being attached without a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.sq580.doctor.ui.activity.doctorinfo.HomePageActivity value;
        public OnClickListenerImpl setValue(com.sq580.doctor.ui.activity.doctorinfo.HomePageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Each of the seven wired views arrives here, and the activity's onClick receives the
            // clicked View to decide the action.
            this.value.onClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): doctorInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
