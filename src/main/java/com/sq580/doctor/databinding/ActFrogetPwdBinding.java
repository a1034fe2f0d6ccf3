/*
 * Abstract binding for the forgot-password layout: it holds the three text inputs, the header, and
 * the two clickable text views, plus the ForgetPwdActivity variable mAct. Inflation goes through
 * the data binding library, and the subclass implements setAct to store the activity and wire it
 * as the click handler of both clickable views.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.forgetpassword.ForgetPwdActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public abstract class  ActFrogetPwdBinding extends ViewDataBinding {

    public final EditText acountEt;

    public final CustomHead commonActionbar;

    public final TextView getVerificationCodeTv;

    public final EditText passwdEt;

    public final UltimaTextView registerTv;

    public final EditText verificationCodeEt;

    /**
     * Written by the subclass's setAct, which also marks it dirty and schedules a rebind.
     */
    public ForgetPwdActivity mAct;

    public ActFrogetPwdBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            EditText acountEt,
            CustomHead commonActionbar,
            TextView getVerificationCodeTv,
            EditText passwdEt,
            UltimaTextView registerTv,
            EditText verificationCodeEt) {

        super(bindingComponent, root, localFieldCount);
        this.acountEt = acountEt;
        this.commonActionbar = commonActionbar;
        this.getVerificationCodeTv = getVerificationCodeTv;
        this.passwdEt = passwdEt;
        this.registerTv = registerTv;
        this.verificationCodeEt = verificationCodeEt;
    }

    @NonNull
    public static ActFrogetPwdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Convenience overload using the default binding component from DataBindingUtil.
        return inflate(
                inflater,
                parent,
                attachToParent,
                DataBindingUtil.getDefaultComponent());

    }

    public static ActFrogetPwdBinding inflate(

            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object bindingComponent) {


        // Inflates the act_froget_pwd layout and returns the binding created for it.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.act_froget_pwd,
                parent,
                attachToParent,
                bindingComponent);

    }

    /**
     * Changing the activity takes effect on the views only after the rebind it schedules has run.
     */
    public abstract void setAct(ForgetPwdActivity act);

}
