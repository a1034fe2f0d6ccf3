/*
 * Holds the views of a layout with a CustomHead header and two reminder text views; it has no
 * binding variables and no setters. Instances come from the static inflate methods, which pass
 * this layout's id to ViewDataBinding.inflateInternal.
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
import com.sq580.lib.frame.wigets.customhead.CustomHead;

public abstract class LayoutRewardTenpayBinding extends ViewDataBinding {

    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final TextView tvRemind1;
    @NonNull
    public final TextView tvRemind2;
    public LayoutRewardTenpayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomHead commonActionbar, TextView tvRemind1, TextView tvRemind2) {
        // The three views arrive already located from the inflated hierarchy; this class only
        // stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.tvRemind1 = tvRemind1;
        this.tvRemind2 = tvRemind2;
    }

    @NonNull
    public static LayoutRewardTenpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRewardTenpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding inflateInternal builds, so the cast to this
        // type depends on that mapping.
        return ViewDataBinding.<LayoutRewardTenpayBinding>inflateInternal(inflater, R.layout.layout_reward_tenpay, root, attachToRoot, component);
    }
}
