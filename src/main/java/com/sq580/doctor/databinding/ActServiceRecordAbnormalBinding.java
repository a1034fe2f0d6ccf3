/*
 * Declares the typed handle for the abnormal service record layout: an action bar, a clickable
 * UltimaTextView and two variables, a ServiceItemDetail and the ServiceRecordAbnormalActivity that
 * handles clicks. The setters are abstract so that the concrete binding can mark its own dirty
 * bits and schedule a rebind when either value changes. The inflate overloads return that concrete
 * binding through inflateInternal with the act_service_record_abnormal layout.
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
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail;
import com.sq580.doctor.ui.activity.servicepackage.ServiceRecordAbnormalActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public abstract class ActServiceRecordAbnormalBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final UltimaTextView servicePkgUtv;
    /**
     * Read during binding to fill the doctor name, date and remark texts; when it is null, those
     * texts are built from null values and a time of 0.
     */
    public ServiceItemDetail mServiceDetail;
    /**
     * Its onClick receives taps on servicePkgUtv once bound.
     */
    public ServiceRecordAbnormalActivity mAct;
    public ActServiceRecordAbnormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar, UltimaTextView servicePkgUtv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.servicePkgUtv = servicePkgUtv;
    }
    public abstract void setServiceDetail(@Nullable ServiceItemDetail serviceDetail);

    public abstract void setAct(@Nullable ServiceRecordAbnormalActivity act);

    @NonNull
    public static ActServiceRecordAbnormalBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActServiceRecordAbnormalBinding inflate(LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActServiceRecordAbnormalBinding>inflateInternal(inflater, R.layout.act_service_record_abnormal, root, attachToRoot, component);
    }

}
