/*
 * Base binding for the act_add_service layout. It exposes the layout's id'd views, including eight
 * RuleView rulers grouped by the bf, bp and bs prefixes. It also declares six bound variables
 * whose abstract setters a concrete subclass implements. Callers get an instance through the
 * static inflate methods, which pass this layout to DataBinding's inflateInternal and cast the
 * result to this type.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.AddServiceRecordBody;
import com.sq580.doctor.entity.sq580.servicepackage.BfVal;
import com.sq580.doctor.entity.sq580.servicepackage.BpVal;
import com.sq580.doctor.entity.sq580.servicepackage.BsVal;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItem;
import com.sq580.doctor.ui.activity.servicepackage.AddServiceActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.zjun.widget.RuleView;

public abstract class ActAddServiceBinding extends ViewDataBinding {
    @NonNull
    public final RuleView bfCholRuler;
    @NonNull
    public final RuleView bfHdlRuler;
    @NonNull
    public final RuleView bfLdlRuler;
    @NonNull
    public final RuleView bfTrigRuler;
    @NonNull
    public final RuleView bpDbpRuler;
    @NonNull
    public final RuleView bpPulseRuler;
    @NonNull
    public final RuleView bpSbpRuler;
    @NonNull
    public final RuleView bsHpRuler;
    @NonNull
    public final TextView bsTimeTv;
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final TextView countTv;
    @NonNull
    public final RecyclerView imgRv;
    @NonNull
    public final EditText remarkEd;
    @NonNull
    public final LinearLayout selectTimeLl;
    @NonNull
    public final TextView timeTv;
    /**
     * Current values of the six layout variables, one per abstract setter below. They hold null
     * until set.
     */
    public AddServiceActivity mAct;
    public ServiceItem mServiceItem;
    public AddServiceRecordBody mAddServiceBody;
    public BsVal mBsVal;
    public BpVal mBpVal;
    public BfVal mBfVal;
    /**
     * Each view argument is stored in the final field of the same name. The views arrive already
     * resolved, so these fields stay fixed for the binding's lifetime.
     */
    public ActAddServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, RuleView bfCholRuler, RuleView bfHdlRuler, RuleView bfLdlRuler, RuleView bfTrigRuler, RuleView bpDbpRuler, RuleView bpPulseRuler, RuleView bpSbpRuler, RuleView bsHpRuler, TextView bsTimeTv, CustomHead commonActionbar, TextView countTv, RecyclerView imgRv, EditText remarkEd, LinearLayout selectTimeLl, TextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bfCholRuler = bfCholRuler;
        this.bfHdlRuler = bfHdlRuler;
        this.bfLdlRuler = bfLdlRuler;
        this.bfTrigRuler = bfTrigRuler;
        this.bpDbpRuler = bpDbpRuler;
        this.bpPulseRuler = bpPulseRuler;
        this.bpSbpRuler = bpSbpRuler;
        this.bsHpRuler = bsHpRuler;
        this.bsTimeTv = bsTimeTv;
        this.commonActionbar = commonActionbar;
        this.countTv = countTv;
        this.imgRv = imgRv;
        this.remarkEd = remarkEd;
        this.selectTimeLl = selectTimeLl;
        this.timeTv = timeTv;
    }

    /**
     * Setters for the layout variables. Each accepts null, as the annotations allow, and the
     * subclass decides how the views react to the change.
     */
    public abstract void setAct(@Nullable AddServiceActivity act);

    public abstract void setServiceItem(@Nullable ServiceItem serviceItem);

    public abstract void setAddServiceBody(@Nullable AddServiceRecordBody addServiceBody);

    public abstract void setBsVal(@Nullable BsVal bsVal);

    public abstract void setBpVal(@Nullable BpVal bpVal);

    public abstract void setBfVal(@Nullable BfVal bfVal);

    @NonNull
    public static ActAddServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returning this base type keeps callers independent of the concrete generated class behind
     * the cast.
     */
    public static ActAddServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActAddServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_add_service, root, attachToRoot, component);
    }
}
