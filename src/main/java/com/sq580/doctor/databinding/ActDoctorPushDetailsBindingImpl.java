/*
 * Binds a push message's title, content, time and vote count to text views, and routes taps on the
 * praise row to the detail activity. Setters set dirty bits and request a rebind, and
 * executeBindings uses those bits to choose which views to update. The click goes through a single
 * reusable OnClickListenerImpl that is pointed at the current activity rather than rebuilt on each
 * pass.
 */
package com.sq580.doctor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.doctorpush.PushMes;
import com.sq580.doctor.ui.activity.doctorpush.deatail.DoctorPushDetailActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

public class ActDoctorPushDetailsBindingImpl extends ActDoctorPushDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 8 are found by id, while slots 0 to 5 hold the views with binding
        // expressions.
        sViewsWithIds.put(R.id.common_actionbar, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.praise_img, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActDoctorPushDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 9 entries covers slot indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActDoctorPushDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomHead) bindings[6]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (ShineButton) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.contentTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.praiseCountTv.setTag(null);
        this.praiseLl.setTag(null);
        this.timeTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Runs last so the first pass finds every view field assigned.
        invalidateAll();
    }

    /**
     * Sets 0x4, which is part of both masks 0x5 and 0x6, so a full invalidation rebinds the click
     * listener and all text.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 85 match the ids sent by notifyPropertyChanged in setAct and setPushMes. Any
        // other id returns false.
        if (3 == variableId) {
            setAct((DoctorPushDetailActivity) variable);
        }
        else if (85 == variableId) {
            setPushMes((PushMes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls in mask 0x5, so the praise row's listener is set again with the new activity.
     */
    public void setAct(@Nullable DoctorPushDetailActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in mask 0x6, so only the four text views refresh.
     */
    public void setPushMes(@Nullable PushMes PushMes) {
        this.mPushMes = PushMes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together keeps a setter that runs mid-pass from losing
        // its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pushMesVotes = 0;
        java.lang.String pushMesTitle = null;
        java.lang.String pushMesContent = null;
        java.lang.String pushMesVotesStr = null;
        java.lang.String pushMesCrtime = null;
        DoctorPushDetailActivity act = mAct;
        PushMes pushMes = mPushMes;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null activity sets a null listener and so clears the row's click. Otherwise the
            // cached listener is created on first use and pointed at the current activity by
            // setValue, which returns the listener itself for a non-null activity.
            this.praiseLl.setOnClickListener(((act == null) ? null : ((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(act) : mActOnClickAndroidViewViewOnClickListener.setValue(act))));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null pushMes leaves votes at 0 and the strings null, and these values still go
                // through getVotesStr and the time conversion below.
                if (pushMes != null) {
                    // read pushMes.votes
                    pushMesVotes = pushMes.getVotes();
                    // read pushMes.title
                    pushMesTitle = pushMes.getTitle();
                    // read pushMes.content
                    pushMesContent = pushMes.getContent();
                    // read pushMes.crtime
                    pushMesCrtime = pushMes.getCrtime();
                }


                // votes as display text
                pushMesVotesStr = com.sq580.doctor.common.DocPushConstants.getVotesStr(pushMesVotes);
                // reformat pushMes.crtime
                pushMesCrtime = com.sq580.lib.frame.utils.TimeUtil.dateToStr(com.sq580.lib.frame.utils.TimeUtil.strToDate(pushMesCrtime), "yyyy-MM-dd HH:mm");
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Text views get the converted vote and time strings rather than the raw fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, pushMesContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseCountTv, pushMesVotesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, pushMesCrtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, pushMesTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to. It is replaced on each bind where act is
         * non-null.
         */
        public DoctorPushDetailActivity value;
        /**
         * Returns null for a null value, so the caller installs no listener instead of one that
         * would forward to nothing.
         */
        public OnClickListenerImpl setValue(DoctorPushDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through unchanged to the activity's onClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): pushMes
        flag 2 (0x4L): null
    flag mapping end*/
}
