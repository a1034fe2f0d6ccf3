/*
 * Binds the assist-sign screen to an AssistSignBody and a few screen flags, in both directions.
 * Setters and field-change callbacks from the observed body mark bits in mDirtyFlags and ask for a
 * rebind. executeBindings then copies only the values whose bits are set into the views. Text
 * watchers send edits back into the body through setters, and changes to the ID-card field also go
 * to the activity's onTextChanged. The 0x20000 bit stands for a full rebind, and every mask in
 * executeBindings includes it.
 */
package com.sq580.doctor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.netbody.assistsign.AssistSignBody;
import com.sq580.doctor.generated.callback.OnTextChanged;
import com.sq580.doctor.ui.activity.assistsign.AssistSignActivity;
import com.sq580.doctor.util.AssistSignUtil;
import com.sq580.doctor.util.IdCardCheckUtil;
import com.sq580.doctor.util.dbadapter.DataBindingAdapter;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

public class ActAssistSignBindingImpl extends ActAssistSignBinding implements OnTextChanged.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. mapBindings puts them in slots 21–27 of the
     * bindings array, after the bound views in slots 0–20.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 21);
        sViewsWithIds.put(R.id.start_time_ll, 22);
        sViewsWithIds.put(R.id.sign_valid_tip_tv, 23);
        sViewsWithIds.put(R.id.hand_write_iv, 24);
        sViewsWithIds.put(R.id.select_service_package_tv, 25);
        sViewsWithIds.put(R.id.img_count_tv, 26);
        sViewsWithIds.put(R.id.enclosure_rv, 27);
    }
    // views
    public final LinearLayout mboundView0;
    /**
     * Bound two-way to the body's tel value, not to mobile, which goes to phoneEd.
     */
    public final EditText mboundView11;
    public final TextView mboundView14;
    public final TextView mboundView16;
    public final LinearLayout mboundView18;
    // callbacks
    public final TextViewBindingAdapter.OnTextChanged mCallback50;
    // listeners
    public OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public InverseBindingListener addressEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(addressEd);
            AssistSignBody mSignBody = ActAssistSignBindingImpl.this.mSignBody;
            if (mSignBody != null) {
                mSignBody.setAddress(textString);
            }
        }
    };
    public InverseBindingListener idCardEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(idCardEd);
            AssistSignBody mSignBody = ActAssistSignBindingImpl.this.mSignBody;
            if (mSignBody != null) {
                mSignBody.setIdcard(textString);
            }
        }
    };
    public InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView11);
            AssistSignBody mSignBody = ActAssistSignBindingImpl.this.mSignBody;
            if (mSignBody != null) {
                mSignBody.setTel(textString);
            }
        }
    };
    public InverseBindingListener nameEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(nameEd);
            AssistSignBody mSignBody = ActAssistSignBindingImpl.this.mSignBody;
            if (mSignBody != null) {
                mSignBody.setRealname(textString);
            }
        }
    };
    public InverseBindingListener phoneEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(phoneEd);
            AssistSignBody mSignBody = ActAssistSignBindingImpl.this.mSignBody;
            if (mSignBody != null) {
                mSignBody.setMobile(textString);
            }
        }
    };
    public InverseBindingListener streetEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(streetEd);
            AssistSignBody mSignBody = ActAssistSignBindingImpl.this.mSignBody;
            if (mSignBody != null) {
                mSignBody.setStreet(textString);
            }
        }
    };
    public InverseBindingListener verificationCodeEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(verificationCodeEd);
            AssistSignBody mSignBody = ActAssistSignBindingImpl.this.mSignBody;
            if (mSignBody != null) {
                mSignBody.setVerifycode(textString);
            }
        }
    };

    /**
     * 28 is the size of the bindings array, covering slots 0–27 for bound and id-only views.
     */
    public ActAssistSignBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the local field count: only slot 0, the AssistSignBody, is observed through
     * updateRegistration.
     */
    public ActAssistSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (CustomHead) bindings[21]
            , (RecyclerView) bindings[27]
            , (ImageView) bindings[24]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[7]
            , (EditText) bindings[3]
            , (TextView) bindings[26]
            , (EditText) bindings[2]
            , (EditText) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[25]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[19]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[22]
            , (EditText) bindings[12]
            , (TextView) bindings[17]
            , (EditText) bindings[9]
            );
        // Clearing the tags on bound views removes the markers mapBindings used to find them, so
        // the views can use their tags freely afterwards.
        this.addressEd.setTag(null);
        this.ageTv.setTag(null);
        this.birthdayTv.setTag(null);
        this.handWriteLl.setTag(null);
        this.headIv.setTag(null);
        this.idCardEd.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.nameEd.setTag(null);
        this.phoneEd.setTag(null);
        this.scanIdcardTv.setTag(null);
        this.sendTv.setTag(null);
        this.servicePackageLl.setTag(null);
        this.servicePackageRv.setTag(null);
        this.sexTv.setTag(null);
        this.streetEd.setTag(null);
        this.tagsTv.setTag(null);
        this.verificationCodeEd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new OnTextChanged(this, 1);
        // Forces the first bind to refresh every view and attach the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x20000 already selects every branch in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setCanSendVerifyCode((Boolean) variable);
        }
        else if (3 == variableId) {
            setAct((AssistSignActivity) variable);
        }
        else if (64 == variableId) {
            setIsOpenIdCardOcr((Boolean) variable);
        }
        else if (67 == variableId) {
            setIsYzSocial((Boolean) variable);
        }
        else if (105 == variableId) {
            setSignBody((AssistSignBody) variable);
        }
        else if (21 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else if (94 == variableId) {
            setSendVerifyCodeStr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanSendVerifyCode(Boolean CanSendVerifyCode) {
        this.mCanSendVerifyCode = CanSendVerifyCode;
        synchronized(this) {
            // Bit 0x2 drives the enabled state and text color of sendTv.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setAct(AssistSignActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsOpenIdCardOcr(Boolean IsOpenIdCardOcr) {
        // Only stores the value. Unlike the other setters, it sets no dirty bit, sends no
        // notification and requests no rebind.
        this.mIsOpenIdCardOcr = IsOpenIdCardOcr;
    }
    @Override
    public void setIsYzSocial(Boolean IsYzSocial) {
        // Bit 0x10 drives the title adapter on mboundView16 and the visibility of mboundView18.
        this.mIsYzSocial = IsYzSocial;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setSignBody(AssistSignBody SignBody) {
        // Stops observing the previous body and observes the new one in slot 0. Its property
        // changes then reach onFieldChange with localFieldId 0.
        updateRegistration(0, SignBody);
        this.mSignBody = SignBody;
        synchronized(this) {
            // Bit 0x1 marks every value read from the body as stale, because each body mask
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setClick(View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 re-installs the shared click listener on the six clickable views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSendVerifyCodeStr(String SendVerifyCodeStr) {
        this.mSendVerifyCodeStr = SendVerifyCodeStr;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignBody((AssistSignBody) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a body property id into a narrow dirty bit, so only the views for that property
     * refresh. Field id 0 means all properties changed and uses the same bit as replacing the
     * body. For example, field 57 sets 0x100, which matches only the 0x20101 mask. That re-reads
     * the ID card and rewrites ageTv, birthdayTv, idCardEd and sexTv. An unknown field id returns
     * false and schedules nothing.
     */
    public final boolean onChangeSignBody(AssistSignBody SignBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A setter that runs while
        // views are being updated then marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give this pass a consistent set of values even if a setter changes a field
        // partway through.
        Boolean canSendVerifyCode = mCanSendVerifyCode;
        Boolean isYzSocial = mIsYzSocial;
        AssistSignBody signBody = mSignBody;
        View.OnClickListener click = mClick;
        String sendVerifyCodeStr = mSendVerifyCodeStr;
        boolean canSend = false;
        int sendTvTextColor = 0;
        boolean yzSocial = false;
        int yzSocialVisibility = 0;
        int servicePackageRvVisibility = 0;
        String signBodyIdcard = null;
        String signBodyTel = null;
        String signBodyRealname = null;
        String signBodyStreet = null;
        String signBodyVerifycode = null;
        String signBodyTagStr = null;
        String signBodyAddress = null;
        String signBodyMobile = null;
        String startTimeStr = null;
        String sexStr = null;
        String ageStr = null;
        String birthdayStr = null;
        View.OnClickListener androidViewViewOnClickClick = null;

        if ((dirtyFlags & 0x20002L) != 0) {
            // safeUnbox turns null into false, so an unset flag leaves sendTv disabled and grey.
            canSend = safeUnbox(canSendVerifyCode);
            // branch bookkeeping flags, not read afterwards
            dirtyFlags |= canSend ? 0x200000L : 0x100000L;
            sendTvTextColor = getColorFromResource(sendTv, canSend ? R.color.default_theme_color : R.color.default_content_tv_color);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            yzSocial = safeUnbox(isYzSocial);
            dirtyFlags |= yzSocial ? 0x80000L : 0x40000L;
            // Inverted: when the flag is true, mboundView18 is hidden.
            yzSocialVisibility = yzSocial ? View.GONE : View.VISIBLE;
        }
        // 0x3ff81 is the union of every bit that depends on the body, so the body is not touched
        // when only screen flags changed.
        if ((dirtyFlags & 0x3ff81L) != 0) {
            if ((dirtyFlags & 0x30001L) != 0) {
                // A null body counts as empty, so servicePackageRv is GONE until a package string
                // exists.
                boolean servicePackageEmpty = TextUtils.isEmpty(signBody != null ? signBody.getSignServicePackageStr() : null);
                dirtyFlags |= servicePackageEmpty ? 0x800000L : 0x400000L;
                servicePackageRvVisibility = servicePackageEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x20801L) != 0 && signBody != null) {
                signBodyTel = signBody.getTel();
            }
            if ((dirtyFlags & 0x20081L) != 0 && signBody != null) {
                signBodyRealname = signBody.getRealname();
            }
            if ((dirtyFlags & 0x21001L) != 0 && signBody != null) {
                signBodyStreet = signBody.getStreet();
            }
            if ((dirtyFlags & 0x20401L) != 0 && signBody != null) {
                signBodyVerifycode = signBody.getVerifycode();
            }
            if ((dirtyFlags & 0x28001L) != 0 && signBody != null) {
                signBodyTagStr = signBody.getTagStr();
            }
            if ((dirtyFlags & 0x22001L) != 0 && signBody != null) {
                signBodyAddress = signBody.getAddress();
            }
            if ((dirtyFlags & 0x20201L) != 0 && signBody != null) {
                signBodyMobile = signBody.getMobile();
            }
            if ((dirtyFlags & 0x24001L) != 0) {
                // With no body, 0L is passed to the formatter instead of skipping the call.
                startTimeStr = AssistSignUtil.getStartTime(signBody != null ? signBody.getStartTime() : 0L);
            }
            if ((dirtyFlags & 0x20101L) != 0) {
                // The three derived strings are computed even when the ID card is null, and the
                // null goes straight to IdCardCheckUtil.
                if (signBody != null) {
                    signBodyIdcard = signBody.getIdcard();
                }
                sexStr = IdCardCheckUtil.checkSex(signBodyIdcard);
                ageStr = IdCardCheckUtil.checkIdCardAge(signBodyIdcard);
                birthdayStr = IdCardCheckUtil.checkBirthday(signBodyIdcard);
            }
        }
        if ((dirtyFlags & 0x20020L) != 0) {

                // With a null click, androidViewViewOnClickClick stays null and the six views
                // below lose their listeners. One OnClickListenerImpl is reused across passes and
                // only its target changes.
                if (click != null) {
                    androidViewViewOnClickClick = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            TextViewBindingAdapter.setText(this.addressEd, signBodyAddress);
        }
        // Only a full rebind attaches the watchers, so they are added once and not stacked on each
        // partial update. idCardEd alone also gets mCallback50 as its on-text-changed hook.
        if ((dirtyFlags & 0x20000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.addressEd, null, null, null, addressEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idCardEd, null, mCallback50, null, idCardEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameEd, null, null, null, nameEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEd, null, null, null, phoneEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.streetEd, null, null, null, streetEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.verificationCodeEd, null, null, null, verificationCodeEdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            TextViewBindingAdapter.setText(this.ageTv, ageStr);
            TextViewBindingAdapter.setText(this.birthdayTv, birthdayStr);
            TextViewBindingAdapter.setText(this.idCardEd, signBodyIdcard);
            TextViewBindingAdapter.setText(this.sexTv, sexStr);
        }
        if ((dirtyFlags & 0x20020L) != 0) {
            this.handWriteLl.setOnClickListener(androidViewViewOnClickClick);
            this.headIv.setOnClickListener(androidViewViewOnClickClick);
            this.scanIdcardTv.setOnClickListener(androidViewViewOnClickClick);
            this.sendTv.setOnClickListener(androidViewViewOnClickClick);
            this.servicePackageLl.setOnClickListener(androidViewViewOnClickClick);
            this.tagsTv.setOnClickListener(androidViewViewOnClickClick);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, signBodyTel);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, startTimeStr);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            DataBindingAdapter.setYangZTitle(this.mboundView16, yzSocial);
            this.mboundView18.setVisibility(yzSocialVisibility);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            TextViewBindingAdapter.setText(this.nameEd, signBodyRealname);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEd, signBodyMobile);
        }
        if ((dirtyFlags & 0x20002L) != 0) {
            // Enabled state and color both come from the same canSend value, so they always agree.
            this.sendTv.setEnabled(canSend);
            this.sendTv.setTextColor(sendTvTextColor);
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            TextViewBindingAdapter.setText(this.sendTv, sendVerifyCodeStr);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.servicePackageRv.setVisibility(servicePackageRvVisibility);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            TextViewBindingAdapter.setText(this.streetEd, signBodyStreet);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            TextViewBindingAdapter.setText(this.tagsTv, signBodyTagStr);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            TextViewBindingAdapter.setText(this.verificationCodeEd, signBodyVerifycode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Loaded into a local and null-checked, so text events before an activity is set, or after
        // it is cleared, are dropped.
        AssistSignActivity mAct = this.mAct;
        if (mAct != null) {
            mAct.onTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, which lets the caller install "no listener" instead
            // of a wrapper that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
