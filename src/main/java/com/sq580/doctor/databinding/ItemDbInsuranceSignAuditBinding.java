/*
 * Declares the views and variables of the sign-order audit row binding: allow, expire and reject
 * text views inside a SwipeLayout, plus click listener, SignOrder item, position and swipeType
 * variables. Of the four variables, only swipeType has a setter declared at this level, and it is
 * abstract, so callers holding the base type can set it directly. The other variables are set
 * through the subclass or through setVariable. Both inflate methods inflate
 * R.layout.item_db_insurance_sign_audit via ViewDataBinding.inflateInternal, and the shorter one
 * uses DataBindingUtil's default component.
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

import com.daimajia.swipe.SwipeLayout;
import com.sq580.doctor.R;

public abstract class ItemDbInsuranceSignAuditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView allowTv;
    @NonNull
    public final TextView expireTv;
    @NonNull
    public final TextView rejectTv;
    @NonNull
    public final SwipeLayout swipe;
    // variables
    public android.view.View.OnClickListener mClickListener;
    public com.sq580.doctor.entity.insurance.SignOrder mItem;
    public java.lang.Integer mPosition;
    /**
     * Boxed Boolean, so null is a possible third state besides true and false.
     */
    public java.lang.Boolean mSwipeType;

    public ItemDbInsuranceSignAuditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView allowTv
        , TextView expireTv
        , TextView rejectTv
        , SwipeLayout swipe
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allowTv = allowTv;
        this.expireTv = expireTv;
        this.rejectTv = rejectTv;
        this.swipe = swipe;
    }
    public abstract void setSwipeType(@Nullable java.lang.Boolean SwipeType);
    @NonNull
    public static ItemDbInsuranceSignAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDbInsuranceSignAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDbInsuranceSignAuditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_db_insurance_sign_audit, root, attachToRoot, bindingComponent);
    }
}
