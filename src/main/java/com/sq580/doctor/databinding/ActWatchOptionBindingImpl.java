/*
 * Binds six variables (a has-step flag, a step record, a show-step flag, a heart reading, a
 * location reading and the activity) to the watch options screen. Each setter stores its value,
 * sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits. It computes texts and visibilities only for the groups whose bit, or the shared 0x40
 * bit, is set, and then pushes them to the views. Clicks on four rows go through one reused
 * OnClickListenerImpl to the activity's onClick.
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

import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.watch.Step;
import com.sq580.doctor.entity.care.watch.TimeHeart;
import com.sq580.doctor.entity.care.watch.TimeLocation;
import com.sq580.doctor.ui.activity.care.watch.WatchOptionActivity;
import com.sq580.doctor.util.dbadapter.CareBindingAdapter;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;

public class ActWatchOptionBindingImpl extends ActWatchOptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression but still need a field are listed here with their
        // slot in the bindings array; slots 17 and 18 match the casts for the action bar and
        // status view in the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 17);
        sViewsWithIds.put(R.id.status_view, 18);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final LinearLayout mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    // listeners
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActWatchOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, so mapBindings fills slots 0 to 18, and every one
        // of them is read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActWatchOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (CustomHead) bindings[17]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[16]
            , (StatusView) bindings[18]
            , (LinearLayout) bindings[6]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.heartRateLl.setTag(null);
        this.locationLocusLl.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.settingLl.setTag(null);
        this.stepNumberLl.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view, even if no
        // setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the shared "all" bit: every group test in executeBindings masks 0x40
                // together with its own bit (0x41, 0x42, 0x44, 0x48, 0x50, 0x60), so this one bit
                // makes all groups run.
                mDirtyFlags = 0x40L;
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
        // Each id is the same number its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (63 == variableId) {
            setIsHaveStep((Boolean) variable);
        }
        else if (108 == variableId) {
            setStep((Step) variable);
        }
        else if (103 == variableId) {
            setShowStep((Boolean) variable);
        }
        else if (114 == variableId) {
            setTimeHeart((TimeHeart) variable);
        }
        else if (115 == variableId) {
            setTimeLocation((TimeLocation) variable);
        }
        else if (3 == variableId) {
            setAct((WatchOptionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHaveStep(@Nullable Boolean IsHaveStep) {
        this.mIsHaveStep = IsHaveStep;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setStep(@Nullable Step Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setShowStep(@Nullable Boolean ShowStep) {
        this.mShowStep = ShowStep;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setTimeHeart(@Nullable TimeHeart TimeHeart) {
        this.mTimeHeart = TimeHeart;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setTimeLocation(@Nullable TimeLocation TimeLocation) {
        this.mTimeLocation = TimeLocation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable WatchOptionActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because nothing is observed, a change inside an already bound Step, TimeHeart or
        // TimeLocation reaches the views only when its setter is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock the setters use means a setter running during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that the whole pass uses one consistent set of
        // values.
        Boolean isHaveStep = mIsHaveStep;
        Step step = mStep;
        Boolean showStep = mShowStep;
        TimeHeart timeHeart = mTimeHeart;
        TimeLocation timeLocation = mTimeLocation;
        WatchOptionActivity act = mAct;

        String stepTipValueStepCtmStep = null;
        int mIsHaveStepBoolean0Mboundview10AndroidViewViewGONEMboundview7AndroidViewVisibleMboundview7AndroidViewViewGONE = 0;
        boolean timeHeartTimeHeartExistBoolean0 = false;
        String stepTipValueStepCtmSteps = null;
        boolean mIsHaveStepSafeUnbox = false;
        boolean showStepSafeUnbox = false;
        int stepTipValueInt0 = 0;
        int showStepVMboundview8AndroidViewViewVISIBLEVMboundview8AndroidViewViewGONE = 0;
        int mIsHaveStepBoolean0Mboundview10AndroidViewViewVISIBLEMboundview7AndroidViewVisibleMboundview7AndroidViewViewGONE = 0;
        int stepExistBoolean0 = 0;
        int timeHeartGoneVisibility = 0;
        String timeHeartHeartRate = null;
        String timeLocationLbsDateTime = null;
        String timeHeartHrDateTime = null;
        String timeLocationDesternation = null;
        boolean timeLocationExist = false;
        int showStepStepTipTvAndroidStringStepTipValueInt0 = 0;
        int timeLocationGoneVisibility = 0;

        if ((dirtyFlags & 0x41L) != 0) {



                // A null isHaveStep stays false, so mboundView10 is shown and mboundView7 hidden;
                // true gives the reverse.
                if (isHaveStep != null) {
                    // read isHaveStep.booleanValue()
                    mIsHaveStepSafeUnbox = ViewDataBinding.safeUnbox(isHaveStep);
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(mIsHaveStepSafeUnbox) {
                        dirtyFlags |= 0x104000L;
                }
                else {
                        dirtyFlags |= 0x82000L;
                }
            }


                // read isHaveStep.booleanValue() ? View.GONE : View.VISIBLE
                mIsHaveStepBoolean0Mboundview10AndroidViewViewGONEMboundview7AndroidViewVisibleMboundview7AndroidViewViewGONE = ((mIsHaveStepSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isHaveStep.booleanValue() ? View.VISIBLE : View.GONE
                mIsHaveStepBoolean0Mboundview10AndroidViewViewVISIBLEMboundview7AndroidViewVisibleMboundview7AndroidViewViewGONE = ((mIsHaveStepSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x42L) != 0) {



                // With a null step the count stays 0 and the time text stays null, yet the tip
                // string is still built. For example, getSteps() of 3000 formats R.string.step_tip
                // with 3000, while null formats it with 0.
                if (step != null) {
                    // read step.getSteps()
                    stepTipValueInt0 = step.getSteps();
                    // read step.getStepsTime()
                    stepTipValueStepCtmSteps = step.getStepsTime();
                }


                // read @string/step_tip
                stepTipValueStepCtmStep = mboundView8.getResources().getString(R.string.step_tip, Integer.valueOf(stepTipValueInt0));
        }
        if ((dirtyFlags & 0x44L) != 0) {



                // A null showStep counts as false, which hides stepNumberLl.
                if (showStep != null) {
                    // read showStep.booleanValue()
                    showStepSafeUnbox = ViewDataBinding.safeUnbox(showStep);
                }
            if((dirtyFlags & 0x44L) != 0) {
                if(showStepSafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read showStep.booleanValue() ? View.VISIBLE : View.GONE
                showStepVMboundview8AndroidViewViewVISIBLEVMboundview8AndroidViewViewGONE = ((showStepSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x48L) != 0) {



                if (timeHeart != null) {
                    // read timeHeart.getHeartRate()
                    timeHeartHeartRate = timeHeart.getHeartRate();
                    // read timeHeart.getHrDateTime()
                    timeHeartHrDateTime = timeHeart.getHrDateTime();
                }


                // read ValidateUtil.isValidate(timeHeart)
                timeHeartTimeHeartExistBoolean0 = ValidateUtil.isValidate(timeHeart);
            if((dirtyFlags & 0x48L) != 0) {
                if(timeHeartTimeHeartExistBoolean0) {
                        dirtyFlags |= 0x1100L;
                }
                else {
                        dirtyFlags |= 0x880L;
                }
            }


                // read ValidateUtil.isValidate(timeHeart) ? View.VISIBLE : View.GONE
                stepExistBoolean0 = ((timeHeartTimeHeartExistBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ValidateUtil.isValidate(timeHeart) ? View.GONE : View.VISIBLE
                timeHeartGoneVisibility = ((timeHeartTimeHeartExistBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x50L) != 0) {



                if (timeLocation != null) {
                    // read timeLocation.getLbsDateTime()
                    timeLocationLbsDateTime = timeLocation.getLbsDateTime();
                    // read timeLocation.getDesternation()
                    timeLocationDesternation = timeLocation.getDesternation();
                }


                // read ValidateUtil.isValidate(timeLocation)
                timeLocationExist = ValidateUtil.isValidate(timeLocation);
            if((dirtyFlags & 0x50L) != 0) {
                if(timeLocationExist) {
                        dirtyFlags |= 0x50000L;
                }
                else {
                        dirtyFlags |= 0x28000L;
                }
            }


                // read ValidateUtil.isValidate(timeLocation) ? View.VISIBLE : View.GONE
                showStepStepTipTvAndroidStringStepTipValueInt0 = ((timeLocationExist) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ValidateUtil.isValidate(timeLocation) ? View.GONE : View.VISIBLE
                timeLocationGoneVisibility = ((timeLocationExist) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        View.OnClickListener ActOnClickAndroidViewViewOnClickListener = null;
        // The listener object is created once and then only re-pointed at the new activity.
        // setValue returns null for a null act, so the four rows get a null listener and their
        // clicks are cleared.
        if ((dirtyFlags & 0x60L) != 0) {



                if (act != null) {
                    // read act::onClick
                    ActOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // From here on, views are written only for dirty groups, each with the values computed for
        // that same group above.
        if ((dirtyFlags & 0x60L) != 0) {

            this.heartRateLl.setOnClickListener(ActOnClickAndroidViewViewOnClickListener);
            this.locationLocusLl.setOnClickListener(ActOnClickAndroidViewViewOnClickListener);
            this.settingLl.setOnClickListener(ActOnClickAndroidViewViewOnClickListener);
            this.stepNumberLl.setOnClickListener(ActOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView12.setVisibility(stepExistBoolean0);
            this.mboundView15.setVisibility(timeHeartGoneVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.stepNumberLl.setVisibility(showStepVMboundview8AndroidViewViewVISIBLEVMboundview8AndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView2.setVisibility(showStepStepTipTvAndroidStringStepTipValueInt0);
            this.mboundView5.setVisibility(timeLocationGoneVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView10.setVisibility(mIsHaveStepBoolean0Mboundview10AndroidViewViewGONEMboundview7AndroidViewVisibleMboundview7AndroidViewViewGONE);
            this.mboundView7.setVisibility(mIsHaveStepBoolean0Mboundview10AndroidViewViewVISIBLEMboundview7AndroidViewVisibleMboundview7AndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The heart rate goes through CareBindingAdapter.setHeartRate, while the other texts
            // use the plain setText adapter.
            CareBindingAdapter.setHeartRate(this.mboundView13, timeHeartHeartRate);
            TextViewBindingAdapter.setText(this.mboundView14, timeHeartHrDateTime);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, timeLocationDesternation);
            TextViewBindingAdapter.setText(this.mboundView4, timeLocationLbsDateTime);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, stepTipValueStepCtmStep);
            TextViewBindingAdapter.setText(this.mboundView9, stepTipValueStepCtmSteps);
        }
    }
    // forwards clicks to the bound activity
    public static class OnClickListenerImpl implements View.OnClickListener{
        public WatchOptionActivity value;
        /**
         * Returning null for a null value keeps this object from being installed, so onClick is
         * only reachable while value is non-null.
         */
        public OnClickListenerImpl setValue(WatchOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
