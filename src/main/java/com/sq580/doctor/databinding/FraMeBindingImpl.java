/*
 * Binds a profile screen layout to three inputs: a MyPage record, a Boolean abnormal-service flag
 * and a click listener. Each setter stores its value, sets one bit in mDirtyFlags, notifies its
 * property id and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The constructor pulls nineteen views from
 * the bindings array and calls invalidateAll, so the first pass writes every bound view.
 * mDirtyFlags is shared between the setters and the binding pass, so each read and write of it is
 * synchronized on this.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.MyPage;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;

public class FraMeBindingImpl extends FraMeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are given slots 15 to 18 here.
        // mapBindings places them at these indexes in the array the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 15);
        sViewsWithIds.put(R.id.left_iv, 16);
        sViewsWithIds.put(R.id.left_tv, 17);
        sViewsWithIds.put(R.id.right_iv, 18);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // variables
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public FraMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 19-slot array, indexes 0 to 18.
        // The constructor below casts each slot by the same indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FraMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which matches the
        // empty switch in onFieldChange. The order of the casts must match the parameter order of
        // the FraMeBinding constructor, or views end up in the wrong fields.
        super(bindingComponent, root, 0
            , (CustomHead) bindings[15]
            , (SettingLayout) bindings[10]
            , (ImageView) bindings[13]
            , (RoundedImageView) bindings[2]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[1]
            , (SettingLayout) bindings[11]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[12]
            , (SettingLayout) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            );
        // mapBindings uses the tags on bound views to find them; clearing each tag afterwards
        // leaves the views with no binding tag of their own.
        this.doctorTeamLl.setTag(null);
        this.exclamationIv.setTag(null);
        this.ivHeaddir.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myinfoLl.setTag(null);
        this.pushHistoryLl.setTag(null);
        this.scoreLl.setTag(null);
        this.scoreTotal.setTag(null);
        this.servicePkgRecordLl.setTag(null);
        this.settingLl.setTag(null);
        this.tvDoctorJob.setTag(null);
        this.tvName.setTag(null);
        this.tvVoteCount.setTag(null);
        this.tvWallet.setTag(null);
        this.walletLl.setTag(null);
        // setRootTag ties root to this binding object, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass fills all views before any
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag mapped to null below. It overlaps every mask in executeBindings
                // (0x8 & 0x9, 0x8 & 0xa and 0x8 & 0xc are all nonzero), so a full invalidate
                // reruns every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 75, 48 and 21 are the same property ids that the matching setters pass to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (75 == variableId) {
            setMyPage((MyPage) variable);
        }
        else if (48 == variableId) {
            setHaveAbnormalService((Boolean) variable);
        }
        else if (21 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyPage(@Nullable MyPage MyPage) {
        // The field is written before the flag is set. Bit 0x1 selects the MyPage block, which is
        // guarded by mask 0x9.
        this.mMyPage = MyPage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setHaveAbnormalService(@Nullable Boolean HaveAbnormalService) {
        // Bit 0x2 selects the visibility block for the exclamation icon, which is guarded by mask
        // 0xa.
        this.mHaveAbnormalService = HaveAbnormalService;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setClick(@Nullable View.OnClickListener Click) {
        // Bit 0x4 selects the listener block, which is guarded by mask 0xc.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vantages = 0;
        String votesString = null;
        int votes = 0;
        boolean haveAbnormalServiceToUseValue = false;
        MyPage myPage = mMyPage;
        String walletToString = null;
        String newHeadDir = null;
        Boolean haveAbnormalService = mHaveAbnormalService;
        String whitePlusScoreVantagesTitle = null;
        String vantagesToString = null;
        double wallet = 0.0;
        View.OnClickListener click = mClick;
        String name = null;
        OnClickListenerImpl clickOnClickListener = null;
        int haveAbnormalServiceExclamationIvAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        // Mask 0x9 matches either a new MyPage (0x1) or a full invalidate (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null myPage, the numbers stay 0 and the strings stay null. Votes and
                // score then show "0", name and title are set to null, and the balance is
                // formatted from 0.0.
                if (myPage != null) {
                    // read myPage.votes
                    votes = myPage.getVotes();
                    // read myPage.newHeadDir
                    newHeadDir = myPage.getNewHeadDir();
                    // read myPage.balance
                    wallet = myPage.getBalance();
                    // read myPage.realname
                    name = myPage.getRealname();
                    // read myPage.vantages
                    vantages = myPage.getVantages();
                    // read myPage.title
                    whitePlusScoreVantagesTitle = myPage.getTitle();
                }


                // read Integer.toString(votes)
                votesString = Integer.toString(votes);
                // read Integer.toString(vantages)
                vantagesToString = Integer.toString(vantages);
                // read @string/balance_format_tip
                walletToString = tvWallet.getResources().getString(R.string.balance_format_tip, wallet);
        }
        // Mask 0xa matches either a new flag (0x2) or a full invalidate (0x8). A null Boolean is
        // treated as false, so the icon becomes GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                // read haveAbnormalService != null
                if (haveAbnormalService != null) {
                    // read haveAbnormalService
                    haveAbnormalServiceToUseValue = haveAbnormalService;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(haveAbnormalServiceToUseValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read haveAbnormalService ? View.VISIBLE : View.GONE
                haveAbnormalServiceExclamationIvAndroidViewViewGONEAndroidViewViewVISIBLE = haveAbnormalServiceToUseValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null click leaves clickOnClickListener null, so all seven rows below get a
                // null listener.
                if (click != null) {
                    // wrap click in the reusable listener stub
                    if (mClickOnClickAndroidViewViewOnClickListener == null) {
                        // The wrapper is created once and reused on later passes; setValue only
                        // swaps the listener it delegates to.
                        mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.exclamationIv.setVisibility(haveAbnormalServiceExclamationIvAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // Passes the head image string and the default avatar drawable to the project's
                // round-image adapter. The drawable is resolved through AppCompatResources from
                // the view's context.
                DataBindingAdapter.setRoundImage(this.ivHeaddir, newHeadDir, AppCompatResources.getDrawable(ivHeaddir.getContext(), R.drawable.ic_default_user_avatar));
                TextViewBindingAdapter.setText(this.scoreTotal, vantagesToString);
                TextViewBindingAdapter.setText(this.tvDoctorJob, whitePlusScoreVantagesTitle);
                TextViewBindingAdapter.setText(this.tvName, name);
                TextViewBindingAdapter.setText(this.tvVoteCount, votesString);
                // walletToString was built from R.string.balance_format_tip with the double
                // balance as its format argument.
                TextViewBindingAdapter.setText(this.tvWallet, walletToString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // All seven rows share one listener instance, so the receiving listener must tell
                // them apart by the View handed to onClick.
                this.doctorTeamLl.setOnClickListener(clickOnClickListener);
                this.myinfoLl.setOnClickListener(clickOnClickListener);
                this.pushHistoryLl.setOnClickListener(clickOnClickListener);
                this.scoreLl.setOnClickListener(clickOnClickListener);
                this.servicePkgRecordLl.setOnClickListener(clickOnClickListener);
                this.settingLl.setOnClickListener(clickOnClickListener);
                this.walletLl.setOnClickListener(clickOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The listener that each click is forwarded to; it is replaced on each rebind where click
         * is non-null.
         */
        public View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener at all rather than
            // a wrapper with nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click unchanged and relies on value being non-null, which setValue's
            // null return guarantees for installed wrappers.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myPage
        flag 1 (0x2L): haveAbnormalService
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag 4 (0x10L): haveAbnormalService ? View.VISIBLE : View.GONE
        flag 5 (0x20L): haveAbnormalService ? View.VISIBLE : View.GONE
    flag mapping end*/
}
