/*
 * Typed holder for the fra_addressbook layout, exposing a header bar, a letter tip text view, an
 * OptimumRecyclerView and a LetterView, with no bound variables. The constructor stores the views
 * it is given. The three-argument inflate passes DataBindingUtil's default component to the
 * four-argument form, which inflates R.layout.fra_addressbook through inflateInternal.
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
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.letterview.LetterView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

public abstract class FraAddressbookBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;

    @NonNull
    public final TextView letterTipTv;

    @NonNull
    public final OptimumRecyclerView optimumRv;

    @NonNull
    public final LetterView rightLetter;

    /**
     * Views arrive already located and _localFieldCount goes to ViewDataBinding unchanged; with no
     * setters, the views are reached only through these fields.
     */
    public FraAddressbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomHead commonActionbar, TextView letterTipTv, OptimumRecyclerView optimumRv,
            LetterView rightLetter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.letterTipTv = letterTipTv;
        this.optimumRv = optimumRv;
        this.rightLetter = rightLetter;
    }

    @NonNull
    public static FraAddressbookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraAddressbookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root leaves the inflated layout unattached whatever attachToRoot says.
        return (FraAddressbookBinding)ViewDataBinding.<FraAddressbookBinding>inflateInternal(inflater, R.layout.fra_addressbook, root, attachToRoot, component
        );
    }
}
