/*
 * Declares the view fields of the toolkit device screen, which are an action bar and three
 * LinearLayout rows, and holds the KitDeviceActivity that handles taps. A subclass fills the
 * fields and implements setAct. The static inflate methods build act_kit_device through the data
 * binding library and return it as this type.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.toolkit.device.KitDeviceActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

public abstract class ActKitDeviceBinding extends ViewDataBinding {

 	@NonNull
    public final CustomHead commonActionbar;
 	@NonNull
    public final LinearLayout rlBloodFat;
 	@NonNull
    public final LinearLayout rlBloodPressure;
 	@NonNull
    public final LinearLayout rlBloodSugar;
    /**
     * This holds the activity last given to setAct; the subclass reads it when binding the three
     * rows' listeners.
     */
    public KitDeviceActivity mAct;

    public ActKitDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar
        , LinearLayout rlBloodFat
        , LinearLayout rlBloodPressure
        , LinearLayout rlBloodSugar
    ) {
        // The local field count goes straight to the base class, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.rlBloodFat = rlBloodFat;
        this.rlBloodPressure = rlBloodPressure;
        this.rlBloodSugar = rlBloodSugar;
    }
    public abstract void setAct(@Nullable KitDeviceActivity Act);

    @NonNull
    public static ActKitDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the library's default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActKitDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the library creating the binding class registered for act_kit_device.
        return (ActKitDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_kit_device, root, attachToRoot, component);
    }

}
