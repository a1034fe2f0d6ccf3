/*
 * Binds the login form in both directions. setAct and setAccountMes store their values, set a
 * dirty bit and request a rebind. setAccountMes also registers the AccountMes as observed field 0,
 * so its property changes reach onFieldChange and set finer bits. executeBindings recomputes only
 * the blocks whose mask meets the taken flags: the click listener on three views, the password
 * text and the username text. Two InverseBindingListener fields, attached as text watchers on a
 * full rebind, copy typed text back into the current AccountMes.
 */
package com.sq580.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.praise.AccountMes;
import com.sq580.doctor.ui.activity.login.LoginActivity;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The protocol views take slots 6 to 8 and have no binding; the root and bound views use
        // slots 0 to 5.
        sViewsWithIds.put(R.id.protocol_layout, 6);
        sViewsWithIds.put(R.id.protocol_checkbox, 7);
        sViewsWithIds.put(R.id.protocol_tv, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which setAccountMes fills with the
        // AccountMes.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.loginForgetPwd.setTag(null);
        this.loginLogo.setTag(null);
        this.loginPasswd.setTag(null);
        this.loginTv.setTag(null);
        this.loginUsername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Every mask in executeBindings includes 0x10, so
                // all views and both text watchers are bound again.
                mDirtyFlags = 0x10L;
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
        // Id 3 goes to setAct and id 1 to setAccountMes; any other id stores nothing and returns
        // false.
        if (3 == variableId) {
            setAct((com.sq580.doctor.ui.activity.login.LoginActivity) variable);
        }
        else if (1 == variableId) {
            setAccountMes((com.sq580.doctor.entity.praise.AccountMes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable LoginActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setAccountMes(@Nullable AccountMes AccountMes) {
        // Runs before the field is assigned, so the listener moves from the old AccountMes to the
        // new one.
        updateRegistration(0, AccountMes);
        this.mAccountMes = AccountMes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the AccountMes, is observed; changes reported under any other slot
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountMes((com.sq580.doctor.entity.praise.AccountMes) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole object (0x1), 2 marks 0x4 and 80 marks 0x8. Returning true tells
     * the base class a rebind is needed. Any other property id returns false and sets no bit.
     */
    public final boolean onChangeAccountMes(AccountMes AccountMes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sq580.doctor.ui.activity.login.LoginActivity act = mAct;
        java.lang.String accountMesPassword = null;
        com.sq580.doctor.entity.praise.AccountMes accountMes = mAccountMes;
        java.lang.String accountMesAccountStr = null;
        OnClickListenerImpl actClickListener = null;

        // Mask 0x12 matches an act change or a full rebind. One OnClickListenerImpl is created
        // lazily and then repointed at the current activity.
        if ((dirtyFlags & 0x12L) != 0) {



                if (act != null) {
                    // read act::onClick
                    actClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // Outer mask 0x1d joins the two inner ones, so the AccountMes reads are skipped when only
        // act changed. Example: an event with fieldId 80 yields dirty bits 0x8, so 0x19 matches,
        // 0x15 does not, and only loginPasswd is rewritten.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (accountMes != null) {
                        // read accountMes.password
                        accountMesPassword = accountMes.getPassword();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (accountMes != null) {
                        // read accountMes.accountStr
                        accountMesAccountStr = accountMes.getAccountStr();
                    }
            }
        }
        // A null act leaves actClickListener null, which removes the listener from all three
        // views.
        if ((dirtyFlags & 0x12L) != 0) {

            this.loginForgetPwd.setOnClickListener(actClickListener);
            this.loginLogo.setOnClickListener(actClickListener);
            this.loginTv.setOnClickListener(actClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter's setText leaves the view alone when the new text matches what it
            // already shows, so writing back what the user just typed does not replace the view's
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPasswd, accountMesPassword);
        }
        // The text watchers depend on no variable, so they are attached only under 0x10. Each
        // watcher calls its inverse listener when the text changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPasswd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginUsername, accountMesAccountStr);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public LoginActivity value;
        /**
         * Returns null for a null activity, so no listener is attached in that case; onClick
         * therefore assumes value is set.
         */
        public OnClickListenerImpl setValue(LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // callback impls
    public InverseBindingListener loginPasswdandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current password text and stores it in the AccountMes. With no AccountMes set,
        // the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of mAccountMes.password
            //         is accountMes.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPasswd);
            // localize variables for thread safety
            // accountMes != null
            boolean accountMesJavaLangObjectNull = false;
            // accountMes
            com.sq580.doctor.entity.praise.AccountMes accountMes = mAccountMes;



            // mAccountMes is read at the moment of each change, so text typed after a new
            // setAccountMes goes to the new object.
            accountMesJavaLangObjectNull = (accountMes) != (null);
            if (accountMesJavaLangObjectNull) {




                accountMes.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    public InverseBindingListener loginUsernameandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the password listener for the username field, storing the text through
        // setAccountStr. Nothing is stored while no AccountMes is set.
        @Override
        public void onChange() {
            // Inverse of mAccountMes.accountStr
            //         is accountMes.setAccountStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginUsername);
            // localize variables for thread safety
            // accountMes != null
            boolean accountMesJavaLangObjectNull = false;
            // accountMes
            com.sq580.doctor.entity.praise.AccountMes accountMes = mAccountMes;



            accountMesJavaLangObjectNull = (accountMes) != (null);
            if (accountMesJavaLangObjectNull) {




                accountMes.setAccountStr(((java.lang.String) callbackArg_0));
            }
        }
    };
}
// flag mapping
//   flag 0 (0x1L): accountMes
//   flag 1 (0x2L): act
//   flag 2 (0x4L): accountMes.accountStr
//   flag 3 (0x8L): accountMes.password
//   flag 4 (0x10L): invalidate all
//  flag mapping end
