/*
 * Declares the typed view holder for the change-password screen. The layout's header, three
 * password inputs and save button are exposed as final fields, and a bindable activity reference
 * is set through an abstract setter. The static inflate methods inflate R.layout.act_change_pwd
 * and return the concrete binding that the data binding framework resolves for that layout. A
 * caller then assigns the activity with setAct.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.changepassword.ChangePasswordActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

import mehdi.sakout.fancybuttons.FancyButton;

public abstract class ActChangePwdBinding extends ViewDataBinding {
    /**
     * Holds the activity whose onClick handles taps. It is assigned only through setAct and may be
     * null.
     */
    @Bindable
    public ChangePasswordActivity mAct;

    @NonNull
    public final CustomHead commonActionbar;

    @NonNull
    public final EditText newPassword;

    @NonNull
    public final EditText oldPassword;

    @NonNull
    public final EditText renewPassword;

    @NonNull
    public final FancyButton saveBt;

    /**
     * Receives views the caller has already located. Each field is final, so these references
     * never change afterwards.
     */
    public ActChangePwdBinding(final Object _bindingComponent, final View _root,final int _localFieldCount
        ,final CustomHead commonActionbar, final EditText newPassword, final EditText oldPassword,
        final EditText renewPassword, final FancyButton saveBt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
        this.renewPassword = renewPassword;
        this.saveBt = saveBt;
    }

    public abstract void setAct(@Nullable final ChangePasswordActivity act);

    @NonNull
    public static ActChangePwdBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers that need no custom component
        // can use this three-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActChangePwdBinding inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot,
        final Object _bindingComponent) {
        return ViewDataBinding.<ActChangePwdBinding>inflateInternal(
            inflater, R.layout.act_change_pwd, root, attachToRoot, _bindingComponent);
    }
}
