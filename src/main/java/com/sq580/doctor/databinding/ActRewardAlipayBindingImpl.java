/*
 * Keeps the Alipay account form in step with a BindAlipayBody and the activity, in both
 * directions. Setters store a variable, set a bit in mDirtyFlags and request a rebind, and
 * property changes on the observed body set bits through onChangeBody. executeBindings later takes
 * and clears the bits and updates only the views whose inputs changed. Two inverse listeners copy
 * what the user types into the account and code fields back into the body. The bind button is
 * enabled only when both body fields are non-empty, and the code button follows canGetVerifyCode.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.rewardstyle.BindAlipayActivity;

public class ActRewardAlipayBindingImpl extends ActRewardAlipayBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, with their slot in the bindings
     * array: the action bar goes to slot 5 and the mobile text view to slot 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_actionbar, 5);
        sViewsWithIds.put(R.id.user_mobile_tv, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActRewardAlipayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root layout at 0, the views with expressions at 1 to 4, and the id-only
        // views from sViewsWithIds at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActRewardAlipayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only the body is watched, as field 0 in
        // setBody and onFieldChange.
        super(bindingComponent, root, 1
            , (com.sq580.lib.frame.wigets.customhead.CustomHead) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the markers that mapBindings used to locate these bound views.
        this.edAlipayAccount.setTag(null);
        this.edAlipayVerify.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewardBindTv.setTag(null);
        this.verifyTv.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view later.
        setRootTag(root);
        // Marking everything dirty makes the first pass fill every view and attach the text
        // watchers, which are set only on a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing them: 0x20 alone stands for every input, and every
        // view update in executeBindings tests for this bit.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a pass through executeBindings is due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 12, 3 and 16 route to setBody, setAct and setCanGetVerifyCode. Any other id returns
        // false so the caller knows this layout has no such variable, and a value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (12 == variableId) {
            setBody((com.sq580.doctor.entity.netbody.sq580.bindalipay.BindAlipayBody) variable);
        }
        else if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.rewardstyle.BindAlipayActivity) variable);
        }
        else if (16 == variableId) {
            setCanGetVerifyCode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBody(@Nullable com.sq580.doctor.entity.netbody.sq580.bindalipay.BindAlipayBody Body) {
        // Registers the body as observable local field 0 so its later property changes reach
        // onFieldChange; this is done before the field is assigned and the rebind is requested.
        updateRegistration(0, Body);
        this.mBody = Body;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read both body fields and re-apply the text and
            // bind-button state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setAct(@Nullable BindAlipayActivity Act) {
        // No observer is registered for the activity; only a new call to this setter rebinds the
        // click listeners (bit 0x2).
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setCanGetVerifyCode(@Nullable java.lang.Boolean CanGetVerifyCode) {
        // A null value is later unboxed as false, which disables the verification-code button.
        this.mCanGetVerifyCode = CanGetVerifyCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the body, is observed; returning true tells the base class the
        // change matters so that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBody((com.sq580.doctor.entity.netbody.sq580.bindalipay.BindAlipayBody) object, fieldId);
        }
        return false;
    }
    // fieldId 0: all properties, 81: payaccount, 120: verifycode
    public final boolean onChangeBody(com.sq580.doctor.entity.netbody.sq580.bindalipay.BindAlipayBody Body, int fieldId) {
        // Field id 0 means the whole body changed, so it is treated like a new body with bit 0x1;
        // the named ids set the narrower bits 0x8 and 0x10, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once so the whole pass works on one consistent set of
        // values.
        com.sq580.doctor.entity.netbody.sq580.bindalipay.BindAlipayBody body = mBody;
        java.lang.String bodyVerifycode = null;
        java.lang.String bodyPayaccount = null;
        com.sq580.doctor.ui.activity.rewardstyle.BindAlipayActivity act = mAct;
        boolean bodyVerifycodeEmpty = false;
        java.lang.Boolean canGetVerifyCode = mCanGetVerifyCode;
        int canGetVerifyCodeViewColorDefaultContentTvColor = 0;
        boolean bodyPayaccountEmpty = false;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCanGetVerifyCode = false;

        // 0x39 covers body, payaccount, verifycode and invalidate-all; any of them requires the
        // bind-button state to be recomputed, because it depends on both fields.
        if ((dirtyFlags & 0x39L) != 0) {


                // With a null body both strings stay null, TextUtils.isEmpty treats null as empty,
                // and the bind button ends up disabled.
                if (body != null) {
                    // read body.verifycode
                    bodyVerifycode = body.getVerifycode();
                }


                // read TextUtils.isEmpty(body.verifycode)
                bodyVerifycodeEmpty = android.text.TextUtils.isEmpty(bodyVerifycode);
            // Records which side of the || was taken; bit 0x40 (verifycode non-empty) gates the
            // payaccount check below, which mimics short-circuit evaluation.
            if((dirtyFlags & 0x39L) != 0) {
                if(bodyVerifycodeEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The account text is refreshed only when the body, payaccount or everything
                // changed (0x29), not when only verifycode changed.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (body != null) {
                            // read body.payaccount
                            bodyPayaccount = body.getPayaccount();
                        }
                }
        }
        // When act is null no listener is built, and the null written further down clears the
        // click handlers.
        if ((dirtyFlags & 0x22L) != 0 && act != null) {
            // read act::onClick
            actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
        }
        // 0x24 means canGetVerifyCode or everything changed; safeUnbox turns null into false, so
        // null selects the content text colour and disables the button.
        if ((dirtyFlags & 0x24L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(canGetVerifyCode)
                androidxDatabindingViewDataBindingSafeUnboxCanGetVerifyCode = androidx.databinding.ViewDataBinding.safeUnbox(canGetVerifyCode);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCanGetVerifyCode) {
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(canGetVerifyCode) ? @color/default_theme_color : @color/default_content_tv_color
                canGetVerifyCodeViewColorDefaultContentTvColor = androidxDatabindingViewDataBindingSafeUnboxCanGetVerifyCode ? getColorFromResource(verifyTv, R.color.default_theme_color) : getColorFromResource(verifyTv, R.color.default_content_tv_color);
        }
        // Reached only when verifycode is non-empty; otherwise bodyPayaccountEmpty stays false and
        // the combined test is already true.
        if ((dirtyFlags & 0x40L) != 0) {

                if (body != null) {
                    // read body.payaccount
                    bodyPayaccount = body.getPayaccount();
                }

                // read TextUtils.isEmpty(body.payaccount)
                bodyPayaccountEmpty = android.text.TextUtils.isEmpty(bodyPayaccount);
        }
        // bodyPayaccountEmpty is reused to hold the combined result. Example: verifycode "1234"
        // and payaccount "" give false || true = true, so the bind button is disabled; with both
        // fields non-empty the result is false and the button is enabled.
        if((dirtyFlags & 0x39L) != 0) {

                // read TextUtils.isEmpty(body.verifycode) || TextUtils.isEmpty(body.payaccount)
                bodyPayaccountEmpty = bodyVerifycodeEmpty || bodyPayaccountEmpty;
            if((dirtyFlags & 0x39L) != 0) {
                if(bodyPayaccountEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches, so
            // text written back through the inverse listener does not reset the field while the
            // user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edAlipayAccount, bodyPayaccount);
        }
        // The watchers are attached only on a full invalidation, which the constructor triggers,
        // so ordinary variable changes do not re-attach them.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edAlipayAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edAlipayAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edAlipayVerify, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edAlipayVerifyandroidTextAttrChanged);
        }
        // 0x31 means body, verifycode or everything changed; a change to payaccount alone leaves
        // this field untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edAlipayVerify, bodyVerifycode);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            this.rewardBindTv.setEnabled(!bodyPayaccountEmpty);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Both views send their clicks to the activity's onClick, along with the view that was
            // clicked.
            this.rewardBindTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.verifyTv.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The colour and the enabled state come from the same unboxed value, so they always
            // agree.
            this.verifyTv.setEnabled(androidxDatabindingViewDataBindingSafeUnboxCanGetVerifyCode);
            this.verifyTv.setTextColor(canGetVerifyCodeViewColorDefaultContentTvColor);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; setValue replaces it in place each time act
         * is rebound.
         */
        public com.sq580.doctor.ui.activity.rewardstyle.BindAlipayActivity value;
        /**
         * Returns null for a null activity so the caller installs no listener; otherwise it
         * returns this same instance.
         */
        public OnClickListenerImpl setValue(com.sq580.doctor.ui.activity.rewardstyle.BindAlipayActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the current activity.
            this.value.onClick(arg0); 
        }
    }
    // inverse binding code handling
    public InverseBindingListener edAlipayAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the account field's text watcher. It reads the current text and, when a body
        // is bound, stores it as payaccount; if the body reports that change, onChangeBody sets
        // 0x8 and the next pass re-checks the bind button.
        @Override
        public void onChange() {
            // Inverse of body.payaccount
            //         is body.setPayaccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edAlipayAccount);
            // localize variables for thread safety
            // body
            com.sq580.doctor.entity.netbody.sq580.bindalipay.BindAlipayBody body = mBody;
            // body != null
            boolean bodyJavaLangObjectNull = false;



            // With no body bound, the typed text is not stored anywhere.
            bodyJavaLangObjectNull = (body) != (null);
            if (bodyJavaLangObjectNull) {




                body.setPayaccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public InverseBindingListener edAlipayVerifyandroidTextAttrChanged = new InverseBindingListener() {
        // Works like the account listener but for the code field; a reported verifycode change
        // sets 0x10, which refreshes this field and the bind button.
        @Override
        public void onChange() {
            // Inverse of body.verifycode
            //         is body.setVerifycode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edAlipayVerify);
            // localize variables for thread safety
            // body
            com.sq580.doctor.entity.netbody.sq580.bindalipay.BindAlipayBody body = mBody;
            // body != null
            boolean bodyJavaLangObjectNull = false;



            bodyJavaLangObjectNull = (body) != (null);
            if (bodyJavaLangObjectNull) {




                body.setVerifycode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): body
        flag 1 (0x2L): act
        flag 2 (0x4L): canGetVerifyCode
        flag 3 (0x8L): body.payaccount
        flag 4 (0x10L): body.verifycode
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): !TextUtils.isEmpty(body.verifycode)
        flag 7 (0x80L): TextUtils.isEmpty(body.verifycode)
        flag 8 (0x100L): !(TextUtils.isEmpty(body.verifycode) || TextUtils.isEmpty(body.payaccount))
        flag 9 (0x200L): TextUtils.isEmpty(body.verifycode) || TextUtils.isEmpty(body.payaccount)
        flag 10 (0x400L), flag 12 (0x1000L): !androidx.databinding.ViewDataBinding.safeUnbox(canGetVerifyCode)
        flag 11 (0x800L), flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(canGetVerifyCode)
    flag mapping end*/
}
