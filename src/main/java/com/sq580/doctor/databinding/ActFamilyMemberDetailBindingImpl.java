/*
 * Binds four variables to the views of the family member detail screen: a detail record, a family
 * member, a have-member flag and a click listener. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * object lock, derives display text and visibilities through FamilyMemberUtil and ValidateUtil,
 * and writes only the view groups whose bits are set. Bit 0x1 is the detail, 0x2 the member, 0x4
 * the flag, 0x8 the listener, and 0x10 a full invalidation, which every view-group mask also
 * includes.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.family.FamilyMember;
import com.sq580.doctor.entity.sq580.family.FamilyMemberDetail;
import com.sq580.doctor.entity.sq580.servicepackage.SignServicePackage;
import com.sq580.doctor.util.FamilyMemberUtil;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.statusview.StatusView;

import java.util.List;

public class ActFamilyMemberDetailBindingImpl extends ActFamilyMemberDetailBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {

        // Only views with an id but no bound expression are listed here, in slots 14 and 15 of the
        // bindings array; slots 0 to 13 hold the views that expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_head, 14);
        sViewsWithIds.put(R.id.status_view, 15);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * the first pass.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView6;
    public final LinearLayout mboundView8;
    public final TextView mboundView9;
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final Space mboundView12;

    /**
     * One wrapper is created on the first non-null click listener and re-pointed by setValue on
     * later passes, so signTv keeps the same listener object.
     */
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;


    public ActFamilyMemberDetailBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {

        // 16 is the length of the bindings array, covering slots 0 to 15.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        16,
                        sIncludes,
                        sViewsWithIds));

    }

    public ActFamilyMemberDetailBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // localFieldCount is 0 because no observable fields are watched, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0,
                (CustomHead) bindings[14],
                (RecyclerView) bindings[13],
                (TextView) bindings[7],
                (StatusView) bindings[15],
                (TextView) bindings[5]
        );

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);

        mboundView10 = (TextView) bindings[10];
        mboundView10.setTag(null);

        mboundView11 = (TextView) bindings[11];
        mboundView11.setTag(null);

        mboundView12 = (Space) bindings[12];
        mboundView12.setTag(null);

        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);

        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);

        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);

        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);

        mboundView8 = (LinearLayout) bindings[8];
        mboundView8.setTag(null);

        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);

        servicePackageRv.setTag(null);

        signTv.setTag(null);

        tagTv.setTag(null);


        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; because each mask tested in executeBindings contains 0x10,
            // all view groups are rewritten regardless of other pending bits.
            mDirtyFlags = 0x10L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Unknown ids return false so the caller knows the variable is not part of this layout; a
        // value of the wrong type for a known id fails at the cast.
        if (40 == variableId) {
            setFamilyMemberDetail((FamilyMemberDetail) variable);
        } else if (39 == variableId) {
            setFamilyMember((FamilyMember) variable);
        } else if (51 == variableId) {
            setHaveFamilyMember((Boolean) variable);
        } else if (21 == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            return false;
        }

        return true;

    }

    @Override
    public void setFamilyMemberDetail(FamilyMemberDetail familyMemberDetail) {
        // Every setter follows the same order: store the value, mark its bit under the lock,
        // notify property observers, then schedule a rebind; views only change when
        // executeBindings runs.
        this.mFamilyMemberDetail = familyMemberDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setFamilyMember(FamilyMember familyMember) {
        this.mFamilyMember = familyMember;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();

    }

    @Override
    public void setHaveFamilyMember(Boolean haveFamilyMember) {
        this.mHaveFamilyMember = haveFamilyMember;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();

    }

    @Override
    public void setClick(View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter called during this
            // pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }


        // Copies the variables to locals so the whole pass uses one set of values even if a setter
        // runs meanwhile.
        FamilyMemberDetail familyMemberDetail = mFamilyMemberDetail;
        FamilyMember familyMember = mFamilyMember;
        Boolean haveFamilyMember = mHaveFamilyMember;
        View.OnClickListener click = mClick;

        /**
         * familyMemberDetail相关字段
         * */
        int fieldFamilyMemberDetailAge;
        String fieldFamilyMemberDetailSex;
        String strMidSignBeginFieldFamilyMemberDetailSignEnd;
        int servicePkgRvVisibility;
        int spaceVisibility;
        String fieldFamilyMemberDetailTags;
        String fieldFamilyMemberDetailDoctor;
        String fieldFamilyMemberDetailSocial;

        // Mask 0x11 is the detail bit or the full bit; a null detail gives null texts, age 0 and a
        // null service package list.
        if ((dirtyFlags & 0x11L) != 0L) {
            String fieldFamilyMemberDetailSignEnd;
            List<SignServicePackage> fieldFamilyMemberDetailServicePkgs;
            String fieldFamilyMemberDetailSignBegin;

            if (familyMemberDetail != null) {
                fieldFamilyMemberDetailAge = familyMemberDetail.getAge();
                fieldFamilyMemberDetailSignEnd = familyMemberDetail.getSignEnd();
                fieldFamilyMemberDetailTags = familyMemberDetail.getTags();
                fieldFamilyMemberDetailDoctor = familyMemberDetail.getDoctor();
                fieldFamilyMemberDetailSocial = familyMemberDetail.getSocial();
                fieldFamilyMemberDetailSignBegin = familyMemberDetail.getSignBegin();
                fieldFamilyMemberDetailServicePkgs = familyMemberDetail.getServicePkgs();
                fieldFamilyMemberDetailSex = familyMemberDetail.getSex();
            } else {
                fieldFamilyMemberDetailSex = null;
                fieldFamilyMemberDetailAge = 0;
                fieldFamilyMemberDetailSignEnd = null;
                fieldFamilyMemberDetailSignBegin = null;
                fieldFamilyMemberDetailTags = null;
                fieldFamilyMemberDetailDoctor = null;
                fieldFamilyMemberDetailSocial = null;
                fieldFamilyMemberDetailServicePkgs = null;
            }

            // The validity text is built from the begin and end values even when both are null;
            // what it yields then depends on FamilyMemberUtil.
            strMidSignBeginFieldFamilyMemberDetailSignEnd = FamilyMemberUtil.getValidityTime(fieldFamilyMemberDetailSignBegin,
                    fieldFamilyMemberDetailSignEnd);

            // This one check decides two views in opposite ways: when it is true the package list
            // is visible and the Space is gone, and when it is false the reverse, so exactly one
            // of the two shows.
            boolean fieldFamilyMemberDetailValidateIsValidateServicePkgs = ValidateUtil.isValidate(
                    fieldFamilyMemberDetailServicePkgs);
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= fieldFamilyMemberDetailValidateIsValidateServicePkgs ? 0x500L : 0x280L;
            }

            /**
             * familyMemberDetail相关Visibility
             * */
            servicePkgRvVisibility = fieldFamilyMemberDetailValidateIsValidateServicePkgs ? View.VISIBLE : View.GONE;

            spaceVisibility = fieldFamilyMemberDetailValidateIsValidateServicePkgs ? View.GONE : View.VISIBLE;
        } else {
            // These defaults only give every local a value; none of the views fed by them is
            // written in this branch, since those writes use the same 0x11 mask.
            fieldFamilyMemberDetailSex = null;
            fieldFamilyMemberDetailAge = 0;
            strMidSignBeginFieldFamilyMemberDetailSignEnd = null;
            servicePkgRvVisibility = View.VISIBLE;
            spaceVisibility = View.VISIBLE;
            fieldFamilyMemberDetailTags = null;
            fieldFamilyMemberDetailDoctor = null;
            fieldFamilyMemberDetailSocial = null;
        }

        /**
         * familyMember相关字段
         * */
        String strMidFieldFamilyMemberRelationFieldFamilyMemberDetailIsNotHaveFamilyMember;
        int signTvVisibility;
        String fieldFamilyMemberIdCard;
        int fieldFamilyMemberSignStatus;
        int signLayoutVisibility;
        String aStrSignStatusFieldFamilyMemberSignStatus;

        // Mask 0x16 is the member, flag or full bit: the relation text needs both member and flag,
        // while ID card and sign status depend only on the member, hence the inner 0x12 test.
        if ((dirtyFlags & 0x16L) != 0L) {
            if ((dirtyFlags & 0x12L) != 0L) {
                if (familyMember != null) {
                    fieldFamilyMemberIdCard = familyMember.getIdCard();
                    fieldFamilyMemberSignStatus = familyMember.getSignStatus();
                } else {
                    fieldFamilyMemberIdCard = null;
                    fieldFamilyMemberSignStatus = 0;
                }

                // All three results come from one sign status value; a null member passes status 0
                // to each.
                boolean familyMemberIsNoSignFieldFamilyMemberSignStatus = FamilyMemberUtil.isNoSign(
                        fieldFamilyMemberSignStatus);
                aStrSignStatusFieldFamilyMemberSignStatus = FamilyMemberUtil.getSignStatus(fieldFamilyMemberSignStatus);
                boolean showSignView = FamilyMemberUtil.showSignView(fieldFamilyMemberSignStatus);

                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= familyMemberIsNoSignFieldFamilyMemberSignStatus ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x12L) != 0L) {
                    dirtyFlags |= showSignView ? 0x1000L : 0x800L;
                }

                /**
                 * familyMember相关Visibility
                 * */
                signLayoutVisibility = familyMemberIsNoSignFieldFamilyMemberSignStatus ? View.GONE : View.VISIBLE;

                signTvVisibility = showSignView ? View.VISIBLE : View.GONE;
            } else {
                signTvVisibility = View.VISIBLE;
                fieldFamilyMemberIdCard = null;
                fieldFamilyMemberSignStatus = 0;
                signLayoutVisibility = View.VISIBLE;
                aStrSignStatusFieldFamilyMemberSignStatus = null;
            }

            // A null member gives relation 0, and safeUnbox turns a null flag into false, so this
            // call never receives nulls for those two arguments.
            strMidFieldFamilyMemberRelationFieldFamilyMemberDetailIsNotHaveFamilyMember = FamilyMemberUtil
                    .getRelationStr(familyMember != null ? familyMember.getRelation() : 0,
                            ViewDataBinding.safeUnbox(haveFamilyMember));
        } else {
            strMidFieldFamilyMemberRelationFieldFamilyMemberDetailIsNotHaveFamilyMember = null;
            signLayoutVisibility = View.VISIBLE;
            fieldFamilyMemberSignStatus = 0;
            signTvVisibility = View.VISIBLE;
            fieldFamilyMemberIdCard = null;
            aStrSignStatusFieldFamilyMemberSignStatus = null;
        }

        /***
         * View,View.OnClickListener系列
         * */
        OnClickListenerImpl clickOnClickListener;
        // Mask 0x18 is the listener or full bit; a null click leaves clickOnClickListener null,
        // which clears signTv's listener below while keeping the wrapper for later reuse.
        if ((dirtyFlags & 0x18L) != 0 && click != null) {
            mClickOnClickAndroidViewViewOnClickListener = (null == mClickOnClickAndroidViewViewOnClickListener)
                    ? new OnClickListenerImpl() : mClickOnClickAndroidViewViewOnClickListener;
            // setValue returns the wrapper itself for a non-null listener.
            clickOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
        } else {
            clickOnClickListener = null;
        }

        if ((dirtyFlags & 0x16L) != 0) {
            // Rewritten whenever the member, the flag or everything changed, since the relation
            // text uses both values.
            TextViewBindingAdapter.setText(mboundView1, strMidFieldFamilyMemberRelationFieldFamilyMemberDetailIsNotHaveFamilyMember);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(mboundView10, fieldFamilyMemberDetailSocial);
            TextViewBindingAdapter.setText(mboundView11, fieldFamilyMemberDetailDoctor);
            mboundView12.setVisibility(spaceVisibility);
            TextViewBindingAdapter.setText(mboundView3, fieldFamilyMemberDetailSex);
            // Age is an int and goes through setNumText rather than setText; it is 0 when the
            // detail is null.
            DataBindingAdapter.setNumText(mboundView4, fieldFamilyMemberDetailAge);
            TextViewBindingAdapter.setText(mboundView9, strMidSignBeginFieldFamilyMemberDetailSignEnd);
            servicePackageRv.setVisibility(servicePkgRvVisibility);
            TextViewBindingAdapter.setText(tagTv, fieldFamilyMemberDetailTags);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // The ID card is passed through setDesensitizedIdCard rather than shown as is, and the
            // sign status sets both the text and the background of mboundView6.
            DataBindingAdapter.setDesensitizedIdCard(mboundView2, fieldFamilyMemberIdCard);
            TextViewBindingAdapter.setText(mboundView6, aStrSignStatusFieldFamilyMemberSignStatus);
            DataBindingAdapter.setFamilyMemberSignBg(mboundView6, fieldFamilyMemberSignStatus);
            mboundView8.setVisibility(signLayoutVisibility);
            signTv.setVisibility(signTvVisibility);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            signTv.setOnClickListener(clickOnClickListener);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll ever trigger
        // a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Delegate that onClick calls without a null check; the binding only installs this wrapper
         * when setValue received a non-null listener.
         */
        public android.view.View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller clear the view's listener instead
            // of installing a wrapper around nothing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
