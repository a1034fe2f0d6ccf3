/*
 * Declares the binding for the service record row layout: it exposes the image RecyclerView and
 * holds four bindable variables, namely whether an evaluation exists, the service item, the
 * position and the item-click listener. The two inflate methods go through the library's default
 * component and cast the result to this type.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetailEval;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public abstract class ItemDbConfirmServiceBinding extends ViewDataBinding {
    /**
     * The only view that callers can reach by name; the subclass fills the other row views itself.
     */
    @NonNull
    public final RecyclerView imgRv;
    /**
     * Read by the subclass's executeBindings to choose the visibility of one text view.
     */
    @Bindable
    public Boolean mHaveEvaluate;
    /**
     * Source of the doctor name, date, remark, status and attachment visibility in the subclass.
     */
    @Bindable
    public ServiceItemDetailEval mItem;
    @Bindable
    public Integer mPosition;
    @Bindable
    public OnItemClickListener mItemClick;

    /**
     * The subclass passes in the RecyclerView it found in the layout.
     */
    public ItemDbConfirmServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView imgRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRv = imgRv;
    }
    /**
     * haveEvaluate is the only variable with an abstract setter here; the others are set through
     * setVariable or the subclass's own methods.
     */
    public abstract void setHaveEvaluate(@Nullable Boolean HaveEvaluate);

    /**
     * Uses the default binding component, so any custom adapters set on DataBindingUtil apply.
     */
    @NonNull
    public static ItemDbConfirmServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbConfirmServiceBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the layout id given here maps to this binding type.
        return (ItemDbConfirmServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_db_confirm_service, root, attachToRoot, component);
    }
}
