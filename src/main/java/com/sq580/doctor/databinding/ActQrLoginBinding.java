/*
 * Declares the binding for the QR code login screen: the cancel and confirm buttons, the custom
 * header, and the activity that receives their clicks. inflate loads act_qr_login and returns the
 * concrete subclass. setAct is abstract here and implemented in the subclass, where it also
 * updates the click listeners.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.qrlogin.QrCodeLoginActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public abstract class ActQrLoginBinding extends ViewDataBinding {

    public final TextView cancelTv;
    public final UltimaTextView confirmLoginTv;
    public final CustomHead customHead;
    /**
     * Holds the activity last passed to setAct, or null before any call.
     */
    public QrCodeLoginActivity mAct;

    public ActQrLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelTv
        , UltimaTextView confirmLoginTv
        , CustomHead customHead
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.confirmLoginTv = confirmLoginTv;
        this.customHead = customHead;
    }
    public abstract void setAct(@Nullable QrCodeLoginActivity act);

    @NonNull
    public static ActQrLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActQrLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments are passed on to the inflation, so a null root with
        // attachToRoot false gives a detached view tree.
        return ViewDataBinding.<ActQrLoginBinding>inflateInternal(inflater, R.layout.act_qr_login, root, attachToRoot, component);
    }
}
