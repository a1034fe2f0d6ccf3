/*
 * Declares the recycler view field of the doctor reservation layout and two inflate factories. The
 * shorter factory delegates to the longer one with the default binding component, and the concrete
 * binding supplies optimumRv through the constructor.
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
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

/**
 * Base type for the fra_doc_reservation layout (the doctor reservation fragment).
 */
public abstract class FraDocReservationBinding extends ViewDataBinding {
    @NonNull
    public final OptimumRecyclerView optimumRv;

    public FraDocReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OptimumRecyclerView optimumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static FraDocReservationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraDocReservationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fra_doc_reservation; when attachToRoot is true the view is added to
        // root before the binding is returned.
        return ViewDataBinding.<FraDocReservationBinding>inflateInternal(inflater, R.layout.fra_doc_reservation, root, attachToRoot, component);
    }
}
