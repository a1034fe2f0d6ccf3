/*
 * Typed holder for the dia_service_pack layout, with cancel and confirm text views, an
 * OptimumRecyclerView, and one bound variable, a View.OnClickListener set through the abstract
 * setClick. A subclass such as DiaServicePackBindingImpl stores the listener and attaches it to
 * the buttons. Instances come from inflate, whose three-argument form passes DataBindingUtil's
 * default component.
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
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

public abstract class DiaServicePackBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final OptimumRecyclerView optimumRv;

    /**
     * The click variable; one listener serves both buttons and gets the clicked view as its
     * argument.
     */
    public View.OnClickListener mClick;

    public DiaServicePackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelTv, TextView confirmTv, OptimumRecyclerView optimumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.optimumRv = optimumRv;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @NonNull
    public static DiaServicePackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiaServicePackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dia_service_pack with the given component, which may be null.
        return (DiaServicePackBinding)ViewDataBinding.<DiaServicePackBinding>inflateInternal(inflater, R.layout.dia_service_pack, root, attachToRoot, component
        );
    }
}
