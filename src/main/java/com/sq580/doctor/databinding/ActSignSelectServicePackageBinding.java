/*
 * Declares the views and bound variables of a service-package selection layout: an action bar, a
 * slide drop-down menu, a select text and a total text. The fields mAct, mClick and mGetTagSuccess
 * hold the bound values; ActSignSelectServicePackageBindingImpl writes them in its setters and
 * reads them when it updates views. The inflate overloads build a binding from the layout resource
 * act_sign_select_service_package, and the three-argument overload supplies the default binding
 * component.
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
import com.sq580.doctor.ui.activity.assistsign.SignSelectServicePackageActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.dropdownmenu.SlideDropDownMenu;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public abstract class ActSignSelectServicePackageBinding extends ViewDataBinding {

    public final CustomHead commonActionbar;
    public final SlideDropDownMenu dropDownMenu;
    public final UltimaTextView selectTv;
    public final TextView totalTv;

    /**
     * Nullable bound values; the Boolean is boxed, so it can be null as well as true or false.
     */
    public SignSelectServicePackageActivity mAct;
    public View.OnClickListener mClick;
    public Boolean mGetTagSuccess;

    /**
     * Stores the views the subclass located from the layout, in the order they are passed.
     */
    public ActSignSelectServicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHead commonActionbar, SlideDropDownMenu dropDownMenu, UltimaTextView selectTv, TextView totalTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.dropDownMenu = dropDownMenu;
        this.selectTv = selectTv;
        this.totalTv = totalTv;
    }

    /**
     * In ActSignSelectServicePackageBindingImpl this stores the listener, sets a dirty bit and
     * requests a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener Click);

    @Nullable
    public Boolean getGetTagSuccess() {
        return mGetTagSuccess;
    }



    public abstract void setGetTagSuccess(@Nullable Boolean GetTagSuccess);

    @NonNull
    public static ActSignSelectServicePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null or a DataBindingComponent, as passed to inflateInternal.
     */
    public static ActSignSelectServicePackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_sign_select_service_package, root, attachToRoot, component);
    }

}
