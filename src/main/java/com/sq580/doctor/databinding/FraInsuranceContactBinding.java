/*
 * Declares the tab strip and view pager of the insurance contacts layout, plus an mFra field for
 * the fragment that owns them. The concrete binding fills the views through the constructor and
 * implements setFra. inflate builds it from R.layout.fra_insurance_contact.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.insurance.main.fragment.contact.InsuranceContactFragment;

/**
 * Base type for the fra_insurance_contact layout (the insurance contacts tab).
 */
public abstract class FraInsuranceContactBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Holds the fragment passed to setFra; it is null until setFra or setVariable supplies one.
     */
    public InsuranceContactFragment mFra;

    public FraInsuranceContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the concrete binding, which stores the value in mFra.
     */
    public abstract void setFra(@Nullable InsuranceContactFragment fra);

    @NonNull
    public static FraInsuranceContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraInsuranceContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fra_insurance_contact and returns its binding. With attachToRoot true,
        // the view is added to root.
        return ViewDataBinding.<FraInsuranceContactBinding>inflateInternal(inflater, R.layout.fra_insurance_contact, root, attachToRoot, component);
    }
}
