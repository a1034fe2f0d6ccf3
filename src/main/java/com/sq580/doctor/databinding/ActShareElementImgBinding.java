/*
 * Declares the view fields for a layout made of an index text view and a view pager, together with
 * static factories that inflate that layout into a binding. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout resource act_share_element_img. The
 * three-argument overload supplies the default binding component.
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
import androidx.viewpager.widget.ViewPager;

import com.sq580.doctor.R;

public abstract class ActShareElementImgBinding extends ViewDataBinding {

    public final TextView indexTv;
    public final ViewPager pager;


    /**
     * Takes views that the subclass has already located; the local field count is passed straight
     * to ViewDataBinding.
     */
    public ActShareElementImgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView indexTv, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexTv = indexTv;
        this.pager = pager;
    }

    @NonNull
    public static ActShareElementImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActShareElementImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_share_element_img, root, attachToRoot, component);
    }

}
