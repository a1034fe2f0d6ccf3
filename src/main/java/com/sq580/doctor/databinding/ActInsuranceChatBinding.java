/*
 * Declares the chat screen's binding. It holds the action bar, the message input, the message list
 * and the send button as final fields, keeps the activity variable, and offers inflate helpers
 * that create the concrete binding for the chat layout. The concrete subclass fills the fields
 * from the mapped views and implements setAct.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;

public abstract class ActInsuranceChatBinding extends ViewDataBinding {

    @NonNull
    public final com.sq580.lib.frame.wigets.customhead.CustomHead commonActionbar;
    @NonNull
    public final android.widget.EditText contentEd;
    @NonNull
    public final com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView optimumRv;
    @NonNull
    public final com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView sendUtv;
    // variables
    @Nullable
    public com.sq580.doctor.ui.activity.insurance.chat.InsuranceChatActivity mAct;

    /**
     * _localFieldCount goes to the base class as the number of observable fields it tracks; the
     * view arguments arrive already located and cast by the subclass.
     */
    public ActInsuranceChatBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.sq580.lib.frame.wigets.customhead.CustomHead commonActionbar
        , android.widget.EditText contentEd
        , com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView optimumRv
        , com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView sendUtv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.contentEd = contentEd;
        this.optimumRv = optimumRv;
        this.sendUtv = sendUtv;
    }

    public abstract void setAct(@Nullable com.sq580.doctor.ui.activity.insurance.chat.InsuranceChatActivity Act);

    @NonNull
    public static ActInsuranceChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActInsuranceChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates act_insurance_chat and returns its binding, which is cast to
        // this type; attachToRoot has LayoutInflater's meaning.
        return (ActInsuranceChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_insurance_chat, root, attachToRoot, bindingComponent);
    }
}
