/*
 * Binds a doctor profile layout to three variables: a click handler, a team bean and a doctor-info
 * object. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears the flags under the object lock, reads only the
 * getters whose inputs changed and pushes text and the avatar onto the views. Three click
 * listeners are built once in the constructor. Each routes its tap through
 * _internalCallbackOnClick, which forwards to the handler stored at tap time, so replacing the
 * handler needs no new listeners.
 */
package com.sq580.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.sq580.doctor.R;

/**
 * Also acts as the target of its own click listeners, which call back into
 * _internalCallbackOnClick with their source id.
 */
public class ActDoctorInfoBindingImpl extends ActDoctorInfoBinding implements com.sq580.doctor.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 12 to 23 to views found by id. Slots 0 to 11 hold the views that carry
        // binding expressions, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.phone, 14);
        sViewsWithIds.put(R.id.action_qr_code, 15);
        sViewsWithIds.put(R.id.re_subject, 16);
        sViewsWithIds.put(R.id.subject, 17);
        sViewsWithIds.put(R.id.re_job, 18);
        sViewsWithIds.put(R.id.job, 19);
        sViewsWithIds.put(R.id.team, 20);
        sViewsWithIds.put(R.id.role, 21);
        sViewsWithIds.put(R.id.social, 22);
        sViewsWithIds.put(R.id.imageView, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shows the avatar, which setRoundImage loads from the doctor's head image path.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    // OnClickListener
    public final android.view.View.OnClickListener mCallback64;
    /**
     * Named callback fields do not follow their source ids: mCallback62 is id 1, mCallback63 is id
     * 2 and mCallback64 is id 3.
     */
    public final android.view.View.OnClickListener mCallback62;
    public final android.view.View.OnClickListener mCallback63;

    public ActDoctorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 24 entries, so the size must
        // exceed the highest slot used, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActDoctorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle. The casts must match the layout's view types or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that marked this view for mapBindings once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameEt.setTag(null);
        this.qrCode.setTag(null);
        this.reIntro.setTag(null);
        this.rePhone.setTag(null);
        this.tvJob.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRole.setTag(null);
        this.tvSocial.setTag(null);
        this.tvSubject.setTag(null);
        this.tvTeam.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback64 = new com.sq580.doctor.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.sq580.doctor.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.sq580.doctor.generated.callback.OnClickListener(this, 2);
        // Runs last so the first pass sees every view field and listener already assigned.
        invalidateAll();
    }

    /**
     * Sets only 0x8, the bit no variable owns. Every mask in executeBindings includes 0x8 (0xa,
     * 0xc and 0x8), so a full invalidation refreshes all text and also attaches the click
     * listeners. For example, 0x8 & 0xa = 0x8 is not zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (3 == variableId) {
            setAct((android.view.View.OnClickListener) variable);
        }
        else if (112 == variableId) {
            setTeam((com.sq580.doctor.entity.sq580.DoctorInfoData.DoctorInfoTeamBean) variable);
        }
        else if (34 == variableId) {
            setDoctorInfo((com.sq580.doctor.entity.sq580.DoctorInfoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no mask in executeBindings tests, so the rebind it requests changes no
     * view. The new handler still takes effect because _internalCallbackOnClick reads mAct on
     * every tap.
     */
    public void setAct(@Nullable android.view.View.OnClickListener Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside mask 0xa, so the next pass refreshes only tvRole and tvTeam.
     */
    public void setTeam(@Nullable com.sq580.doctor.entity.sq580.DoctorInfoData.DoctorInfoTeamBean Team) {
        this.mTeam = Team;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside mask 0xc, so the next pass refreshes the avatar and the name, job,
     * phone, social and subject texts.
     */
    public void setDoctorInfo(@Nullable com.sq580.doctor.entity.sq580.DoctorInfoData DoctorInfo) {
        this.mDoctorInfo = DoctorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during the
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newHeadDir = null;
        java.lang.String hospital = null;
        java.lang.String title = null;
        java.lang.String department = null;
        java.lang.String roleName = null;
        java.lang.String teamName = null;
        java.lang.String realname = null;
        java.lang.String mobile = null;
        // Reads the variables once so the whole pass works from one snapshot even if a setter
        // replaces them meanwhile.
        com.sq580.doctor.entity.sq580.DoctorInfoData.DoctorInfoTeamBean team = mTeam;
        com.sq580.doctor.entity.sq580.DoctorInfoData doctorInfo = mDoctorInfo;
        com.sq580.doctor.entity.sq580.DoctorInfoData.DoctorInfoUidBean doctorInfoUid = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null team leaves both names null, and that null is then written into tvRole
                // and tvTeam.
                if (team != null) {
                    // read team.role
                    roleName = team.getRole();
                    // read team.name
                    teamName = team.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (doctorInfo != null) {
                    // read doctorInfo.newHeadDir
                    newHeadDir = doctorInfo.getNewHeadDir();
                    // read doctorInfo.hospital
                    hospital = doctorInfo.getHospital();
                    // read doctorInfo.title
                    title = doctorInfo.getTitle();
                    // read doctorInfo.department
                    department = doctorInfo.getDepartment();
                    // read doctorInfo.uid
                    doctorInfoUid = doctorInfo.getUid();
                }


                // A null uid leaves mobile and realname null, while hospital, title, department
                // and the avatar path may still come from doctorInfo.
                if (doctorInfoUid != null) {
                    // read doctorInfo.uid.mobile
                    mobile = doctorInfoUid.getMobile();
                    // read doctorInfo.uid.realname
                    realname = doctorInfoUid.getRealname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The default avatar drawable is resolved on every pass and passed along with
            // newHeadDir.
            com.sq580.doctor.util.dbadapter.DataBindingAdapter.setRoundImage(this.mboundView1, newHeadDir, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_default_user_avatar));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, realname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJob, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, mobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSocial, hospital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, department);
        }
        // Only a full invalidation sets 0x8, so the listeners are attached once and never
        // replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.qrCode.setOnClickListener(mCallback63);
            this.reIntro.setOnClickListener(mCallback64);
            this.rePhone.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRole, roleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeam, teamName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        android.view.View.OnClickListener act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        // With no handler set, a tap is silently ignored.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {




            // Passes the tapped row's own view to the handler, so the handler tells rows apart by
            // that view. An unknown source id does nothing.
            switch(sourceId) {
                case 3: {
                    // act.onClick(reIntro)
                    act.onClick(this.reIntro);
                    break;
                }
                case 1: {
                    // act.onClick(rePhone)
                    act.onClick(this.rePhone);
                    break;
                }
                case 2: {
                    // act.onClick(qrCode)
                    act.onClick(this.qrCode);
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): team
        flag 2 (0x4L): doctorInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
