/*
 * Declares the typed view holder for the reservation list screen, exposing the header and the
 * recycler view as final fields with no bindable variables. The inflate methods inflate
 * R.layout.act_doc_reservation_list through the data binding framework, which returns the concrete
 * binding for that layout. Callers only read the two views.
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

public abstract class ActDocReservationListBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;

    @NonNull
    public final OptimumRecyclerView optimumRv;

    /**
     * Both views arrive already located by the caller and stay fixed for the life of the binding.
     */
    public ActDocReservationListBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final CustomHead commonActionbar,
        final OptimumRecyclerView optimumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static ActDocReservationListBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActDocReservationListBinding inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot,
        final Object _bindingComponent) {
        return ViewDataBinding.<ActDocReservationListBinding>inflateInternal(
            inflater, R.layout.act_doc_reservation_list, root, attachToRoot, _bindingComponent);
    }
}
