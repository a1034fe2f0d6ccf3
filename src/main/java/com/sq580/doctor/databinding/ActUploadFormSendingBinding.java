/*
 * Declares the typed view holder for the act_upload_form_sending layout, keeping its header bar
 * and recycler list as final fields. The three-argument inflate fills in the default binding
 * component and passes it to the four-argument form. That form inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result, which fails if the layout resolves to
 * another binding type.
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
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

public abstract class ActUploadFormSendingBinding extends ViewDataBinding {

    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final OptimumRecyclerView optimumRv;

    public ActUploadFormSendingBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHead commonActionbar, OptimumRecyclerView optimumRv) {
        // _localFieldCount goes straight to ViewDataBinding; the implementing class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static ActUploadFormSendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActUploadFormSendingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActUploadFormSendingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_upload_form_sending, root, attachToRoot, bindingComponent);
    }
}
