/*
 * Abstract binding for the history details layout: it holds the header, several text views, a
 * card, a loading indicator and a recycler view. It also declares two bound variables, a list
 * entry bean and a detail bean, each with an abstract setter for a subclass to implement. The
 * inflate methods create the binding from the act_hf_history_details layout through the data
 * binding library.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.doc580.FormHisData;
import com.sq580.doctor.entity.doc580.FormHisListData;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActHfHistoryDetailsBinding extends ViewDataBinding {

    public final CustomHead commonActionbar;

    public final TextView dateTv;

    public final TextView doctorNameTv;

    public final TextView hfTitleTv;

    public final CardView historyDetailsCv;

    public final TextView hospitalNameTv;

    public final TextView leaveMesTv;

    public final AVLoadingIndicatorView loadingView;

    public final TextView phoneTipsTv;

    public final TextView phoneTv;

    public final RecyclerView recyclerView;

    /**
     * Backing field for the formHisBean variable; this class only declares it and leaves
     * setFormHisBean abstract.
     */
    public FormHisListData.FormHisListBean mFormHisBean;

    /**
     * Backing field for the formHisData variable, set through the abstract setFormHisData.
     */
    public FormHisData.FormHisBean mFormHisData;

    /**
     * The subclass passes in the views it mapped from the inflated layout, in this parameter
     * order, along with its count of observed fields.
     */
    public ActHfHistoryDetailsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CustomHead commonActionbar,
            TextView dateTv,
            TextView doctorNameTv,
            TextView hfTitleTv,
            CardView historyDetailsCv,
            TextView hospitalNameTv,
            TextView leaveMesTv,
            AVLoadingIndicatorView loadingView,
            TextView phoneTipsTv,
            TextView phoneTv,
            RecyclerView recyclerView) {

        super(bindingComponent, root, localFieldCount);
        this.commonActionbar = commonActionbar;
        this.dateTv = dateTv;
        this.doctorNameTv = doctorNameTv;
        this.hfTitleTv = hfTitleTv;
        this.historyDetailsCv = historyDetailsCv;
        this.hospitalNameTv = hospitalNameTv;
        this.leaveMesTv = leaveMesTv;
        this.loadingView = loadingView;
        this.phoneTipsTv = phoneTipsTv;
        this.phoneTv = phoneTv;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActHfHistoryDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Convenience overload that uses the default binding component from DataBindingUtil.
        return inflate(
                inflater,
                parent,
                attachToParent,
                DataBindingUtil.getDefaultComponent());

    }

    public static ActHfHistoryDetailsBinding inflate(

            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object bindingComponent) {


        // Inflates the act_hf_history_details layout and returns the binding created for it; with
        // attachToParent true the root is added to parent.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.act_hf_history_details,
                parent,
                attachToParent,
                bindingComponent);

    }

    public abstract void setFormHisBean(FormHisListData.FormHisListBean formHisBean);

    public abstract void setFormHisData(FormHisData.FormHisBean formHisData);

}
