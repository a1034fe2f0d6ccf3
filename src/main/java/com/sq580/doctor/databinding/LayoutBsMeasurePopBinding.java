/*
 * Holds the views and the click variable for the layout_bs_measure_pop layout: a recycler view,
 * cancel and confirm text views, and their container. The abstract setClick is implemented by a
 * subclass that stores the listener and rebinds it onto the views. The static inflate methods
 * create an instance through ViewDataBinding.inflateInternal, which resolves the layout id to its
 * concrete binding class.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;

public abstract class LayoutBsMeasurePopBinding extends ViewDataBinding {

    public final RecyclerView bsMeasureRv;
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView determineTv;
    @NonNull
    public final LinearLayout itemSelect;
    /**
     * Holds the listener last passed to setClick; the subclass reads it during its next rebind
     * pass.
     */
    public View.OnClickListener mClick;
    /**
     * The views come in already located by the subclass from the inflated hierarchy; this class
     * only stores them.
     */
    public LayoutBsMeasurePopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView bsMeasureRv, TextView cancelTv, TextView determineTv, LinearLayout itemSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bsMeasureRv = bsMeasureRv;
        this.cancelTv = cancelTv;
        this.determineTv = determineTv;
        this.itemSelect = itemSelect;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @NonNull
    public static LayoutBsMeasurePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBsMeasurePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which concrete binding to build, so the cast to this
        // type depends on that layout being mapped to this class.
        return ViewDataBinding.<LayoutBsMeasurePopBinding>inflateInternal(inflater, R.layout.layout_bs_measure_pop, root, attachToRoot, component);
    }
}
