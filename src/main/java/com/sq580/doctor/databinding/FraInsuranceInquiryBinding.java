/*
 * Declares the views of the insurance inquiry list layout and the static factories that inflate
 * it. The views are the action bar, the network warning text, the new search area and the recycler
 * view. A concrete binding fills all four final fields through the constructor, and callers obtain
 * one through inflate.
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
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

/**
 * Base type for the fra_insurance_inquiry layout (the insurance inquiry list fragment).
 */
public abstract class FraInsuranceInquiryBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;

    @NonNull
    public final TextView netWarningTv;

    /**
     * Typed as plain View, so callers get only View methods from it without a cast.
     */
    @NonNull
    public final View newSearchLl;

    @NonNull
    public final OptimumRecyclerView optimumRv;

    /**
     * Parameters arrive in the order of the fields below; a binding that passes them in another
     * order would put views into the wrong fields.
     */
    public FraInsuranceInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomHead commonActionbar, TextView netWarningTv, View newSearchLl, OptimumRecyclerView optimumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.netWarningTv = netWarningTv;
        this.newSearchLl = newSearchLl;
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static FraInsuranceInquiryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraInsuranceInquiryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fra_insurance_inquiry through inflateInternal and returns the binding
        // created for it.
        return ViewDataBinding.<FraInsuranceInquiryBinding>inflateInternal(inflater, R.layout.fra_insurance_inquiry, root, attachToRoot, component);
    }
}
