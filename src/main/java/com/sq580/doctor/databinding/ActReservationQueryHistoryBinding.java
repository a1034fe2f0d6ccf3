/*
 * Holds references to the action bar and the recycler view of the reservation query history
 * layout, which declares no bindable variables. The three-argument inflate uses the default
 * binding component and delegates to the four-argument form. That form inflates the layout by its
 * id and casts the result to this type.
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

public abstract class ActReservationQueryHistoryBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;

    @NonNull
    public final OptimumRecyclerView optimumRv;

    /**
     * _localFieldCount is the number of observable fields that ViewDataBinding tracks for this
     * binding, and the subclass passes 0.
     */
    public ActReservationQueryHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             CustomHead commonActionbar, OptimumRecyclerView optimumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.optimumRv = optimumRv;
    }

    @NonNull
    public static ActReservationQueryHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActReservationQueryHistoryBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root, boolean attachToRoot, Object component) {
        return (ActReservationQueryHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_reservation_query_history, root, attachToRoot, component);
    }
}
