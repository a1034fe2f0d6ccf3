/*
 * Binds the act_think_race_watch_step layout to five Boolean flags (showTestBtn, haveLastDay,
 * haveNextDay, haveData, netError) and to the activity that handles clicks. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views whose bit, or the invalidate-all
 * bit 0x40, is set. The constructor maps 13 view slots from the root and calls invalidateAll, so
 * the first pass applies every value. Clicks on four views go through one cached
 * OnClickListenerImpl to the activity's onClick.
 */
package com.sq580.doctor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.sq580.doctor.R;

public class ActThinkRaceWatchStepBindingImpl extends ActThinkRaceWatchStepBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 9 to 12 of the bindings array are found by view id; slots 0 to 8 are the views the
        // layout marks for binding, and each of those gets its tag reset in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 9);
        sViewsWithIds.put(R.id.date_tv, 10);
        sViewsWithIds.put(R.id.empty_iv, 11);
        sViewsWithIds.put(R.id.empty_tv, 12);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView4;
    // variables
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActThinkRaceWatchStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count: indices 0 to 8 for bound views plus the four id-mapped views
        // at 9 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActThinkRaceWatchStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. Each cast takes a typed view out of its slot, so a layout whose view types
        // differ fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (com.github.mikephil.charting.charts.LineChart) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        // Each mapped view's tag is reset to null once the view has been placed in its field.
        this.errorTv.setTag(null);
        this.lastDayIv.setTag(null);
        this.lineChartView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nextDayIv.setTag(null);
        this.optimumRv.setTag(null);
        this.startTestTv.setTag(null);
        this.stepCountTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the invalidate-all bit, and every mask in executeBindings includes it, so
            // one pass refreshes all views. Assigning instead of OR-ing drops any single-variable
            // bits, but 0x40 already covers them.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The numbers are the variable ids this layout declares. An unlisted id returns false so
        // the caller knows the variable doesn't belong here, and a value of the wrong type throws
        // ClassCastException from the cast.
        if (104 == variableId) {
            setShowTestBtn((Boolean) variable);
        } else if (52 == variableId) {
            setHaveLastDay((Boolean) variable);
        } else if (53 == variableId) {
            setHaveNextDay((Boolean) variable);
        } else if (49 == variableId) {
            setHaveData((Boolean) variable);
        } else if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.care.watch.thinkrace.ThinkraceWatchStepActivity) variable);
        } else if (77 == variableId) {
            setNetError((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowTestBtn(@Nullable Boolean ShowTestBtn) {
        this.mShowTestBtn = ShowTestBtn;
        synchronized (this) {
            // Bit 0x1 marks showTestBtn. notifyPropertyChanged informs listeners of id 104, and
            // requestRebind defers the actual view change to executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setHaveLastDay(@Nullable Boolean HaveLastDay) {
        this.mHaveLastDay = HaveLastDay;
        synchronized (this) {
            // Bit 0x2 marks haveLastDay; the rest follows the same pattern as setShowTestBtn.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setHaveNextDay(@Nullable Boolean HaveNextDay) {
        this.mHaveNextDay = HaveNextDay;
        synchronized (this) {
            // Bit 0x4 marks haveNextDay.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setHaveData(@Nullable Boolean HaveData) {
        this.mHaveData = HaveData;
        synchronized (this) {
            // Bit 0x8 marks haveData, which drives four views' visibility at once.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setAct(@Nullable com.sq580.doctor.ui.activity.care.watch.thinkrace.ThinkraceWatchStepActivity Act) {
        this.mAct = Act;
        synchronized (this) {
            // Bit 0x10 marks the activity, which only affects the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setNetError(@Nullable Boolean NetError) {
        this.mNetError = NetError;
        synchronized (this) {
            // Bit 0x20 marks netError, which only affects errorTv.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // marks a new rebind instead of losing its bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a given value is read once per pass.
        Boolean showTestBtn = mShowTestBtn;
        Boolean haveLastDay = mHaveLastDay;
        Boolean haveNextDay = mHaveNextDay;
        Boolean haveData = mHaveData;
        int androidxDatabindingViewDataBindingSafeUnboxHaveDataViewVISIBLEViewGONE = 0;
        Drawable drawableHaveLastDayLightLeftIcHeartrateDateGrayLeft = null;
        int textShowTestBtnViewGONEViewVISIBLE = 0;
        com.sq580.doctor.ui.activity.care.watch.thinkrace.ThinkraceWatchStepActivity act = mAct;
        Boolean netError = mNetError;
        Drawable drawableHaveNextDayLightRightIcHeartrateDateGrayRight = null;

        if ((dirtyFlags & 0x41L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showTestBtn leaves
            // startTestTv GONE.
            boolean temp3 = androidx.databinding.ViewDataBinding.safeUnbox(showTestBtn);

            if ((temp3) && ((dirtyFlags & 0x41L) != 0)) {
                dirtyFlags |= 0x100L;
            } else if (((dirtyFlags & 0x41L) != 0)) {
                dirtyFlags |= 0x80L;
            }
            textShowTestBtnViewGONEViewVISIBLE = ((temp3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x42L) != 0) {
            boolean temp1 = androidx.databinding.ViewDataBinding.safeUnbox(haveLastDay);

            if ((temp1) && ((dirtyFlags & 0x42L) != 0)) {
                dirtyFlags |= 0x10000L;
            } else if (((dirtyFlags & 0x42L) != 0)) {
                dirtyFlags |= 0x8000L;
            }
            // Example: haveLastDay true loads the light left arrow, while false or null loads the
            // gray one; the drawable is resolved with lastDayIv's own context.
            drawableHaveLastDayLightLeftIcHeartrateDateGrayLeft = AppCompatResources.getDrawable(lastDayIv.getContext(), temp1 ? R.drawable.ic_heartrate_date_light_left : R.drawable.ic_heartrate_date_gray_left);
        }

        if ((dirtyFlags & 0x44L) != 0) {
            boolean temp2 = androidx.databinding.ViewDataBinding.safeUnbox(haveNextDay);

            if ((temp2) && ((dirtyFlags & 0x44L) != 0)) {
                dirtyFlags |= 0x400L;
            } else if (((dirtyFlags & 0x44L) != 0)) {
                dirtyFlags |= 0x200L;
            }
            // Same choice as for the last-day arrow: true gives the light right arrow, false or
            // null the gray one.
            drawableHaveNextDayLightRightIcHeartrateDateGrayRight = AppCompatResources.getDrawable(nextDayIv.getContext(), temp2 ? R.drawable.ic_heartrate_date_light_right : R.drawable.ic_heartrate_date_gray_right);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            boolean temp4 = androidx.databinding.ViewDataBinding.safeUnbox(haveData);

            if ((temp4) && ((dirtyFlags & 0x48L) != 0)) {
                dirtyFlags |= 0x44000L;
            } else if (((dirtyFlags & 0x48L) != 0)) {
                dirtyFlags |= 0x22000L;
            }
            // Example: setHaveData(true) sets bit 0x8, so this block yields VISIBLE; below,
            // lineChartView, optimumRv and stepCountTv become VISIBLE and mboundView4 becomes
            // GONE, and with false or null the four views swap.
            androidxDatabindingViewDataBindingSafeUnboxHaveDataViewVISIBLEViewGONE = ((temp4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;
        // A null activity leaves the listener null, so the listener block below clears the click
        // listener on all four views.
        if ((dirtyFlags & 0x50L) != 0) {


            if (act != null) {
                // read act::onClick
                if (mActOnClickAndroidViewViewOnClickListener == null) {
                    // The wrapper is created once and reused across passes; setValue points it at
                    // the current activity.
                    mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                actOnClickAndroidViewViewOnClickListener = mActOnClickAndroidViewViewOnClickListener.setValue(act);
            }
        }

        int androidxDatabindingViewDataBindingSafeUnboxNetErrorViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x60L) != 0) {


            // netError true shows errorTv; false or null hides it.
            androidxDatabindingViewDataBindingSafeUnboxNetErrorViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(netError)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if ((androidx.databinding.ViewDataBinding.safeUnbox(netError)) && ((dirtyFlags & 0x60L) != 0)) {
                dirtyFlags |= 0x1000L;
            } else if (((dirtyFlags & 0x60L) != 0)) {
                dirtyFlags |= 0x800L;
            }
        }

        if ((dirtyFlags & 0x50L) != 0) {

            // All four views share one listener, so the activity's onClick must tell them apart by
            // the view it receives.
            this.errorTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.lastDayIv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.nextDayIv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.startTestTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.errorTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNetErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.lastDayIv, drawableHaveLastDayLightLeftIcHeartrateDateGrayLeft);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.lineChartView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHaveDataViewVISIBLEViewGONE);
            // mboundView4 takes the opposite of the has-data visibility, so either the data views
            // or this container shows, never both.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHaveDataViewVISIBLEViewGONE == android.view.View.VISIBLE ? android.view.View.GONE : android.view.View.VISIBLE);
            this.optimumRv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHaveDataViewVISIBLEViewGONE);
            this.stepCountTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHaveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.nextDayIv, drawableHaveNextDayLightRightIcHeartrateDateGrayRight);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.startTestTv.setVisibility(textShowTestBtnViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public com.sq580.doctor.ui.activity.care.watch.thinkrace.ThinkraceWatchStepActivity value;

        public OnClickListenerImpl setValue(com.sq580.doctor.ui.activity.care.watch.thinkrace.ThinkraceWatchStepActivity value) {
            this.value = value;
            // A null target returns null, so the caller removes the listener instead of installing
            // one with nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the activity's onClick.
            value.onClick(arg0);
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
