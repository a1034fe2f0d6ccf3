/*
 * Abstract binding for a service item evaluation row that exposes five LottieAnimationView fields,
 * along with the ServiceItemDetailEval item, position and click listener that its subclass binds.
 * The inflate overloads inflate R.layout.item_db_service_item_evaluate, and the shorter one
 * supplies the default DataBindingComponent. The subclass locates the five views and passes them
 * to the constructor in order, first to fifth.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetailEval;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbServiceItemEvaluateBinding extends ViewDataBinding {
    public final LottieAnimationView animStart1;
    public final LottieAnimationView animStart2;
    public final LottieAnimationView animStart3;
    public final LottieAnimationView animStart4;
    public final LottieAnimationView animStart5;

    public ServiceItemDetailEval mItem;

    public Integer mPosition;

    public OnItemClickListener mItemClick;

    /**
     * Parameters are taken in field order, so swapping two arguments would swap which view each
     * field refers to.
     */
    public ItemDbServiceItemEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animStart1, LottieAnimationView animStart2, LottieAnimationView animStart3, LottieAnimationView animStart4, LottieAnimationView animStart5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animStart1 = animStart1;
        this.animStart2 = animStart2;
        this.animStart3 = animStart3;
        this.animStart4 = animStart4;
        this.animStart5 = animStart5;
    }

    @NonNull
    public static ItemDbServiceItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDbServiceItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding typed by the explicit type argument; the component
        // argument may be null.
        return ViewDataBinding.<ItemDbServiceItemEvaluateBinding>inflateInternal(inflater, R.layout.item_db_service_item_evaluate, root, attachToRoot, component);
    }
}
