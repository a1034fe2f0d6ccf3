/*
 * Declares the typed view holder for act_upload_form_history: the header bar, the clearable search
 * field, the recycler list and the search button. It also holds a click listener variable that
 * subclasses must accept through setClick. The short inflate fills in the default binding
 * component, and the long form inflates the layout through ViewDataBinding.inflateInternal and
 * casts the result. mClick holds the last listener passed to setClick, and the implementing class
 * reads it on its next binding pass to wire up the search button.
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
import com.sq580.lib.frame.wigets.clearedittext.ClearEditText;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public abstract class ActUploadFormHistoryBinding extends ViewDataBinding {

    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final ClearEditText historySearchEd;
    @NonNull
    public final OptimumRecyclerView optimumRv;
    @NonNull
    public final UltimaTextView searchBt;

    public ActUploadFormHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHead commonActionbar, ClearEditText historySearchEd, OptimumRecyclerView optimumRv, UltimaTextView searchBt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.historySearchEd = historySearchEd;
        this.optimumRv = optimumRv;
        this.searchBt = searchBt;
    }

    @NonNull
    public static ActUploadFormHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActUploadFormHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActUploadFormHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_upload_form_history, root, attachToRoot, bindingComponent);
    }

    /**
     * The shown implementation stores the listener and schedules a rebind; it doesn't touch any
     * view directly.
     */
    public abstract void setClick(@Nullable View.OnClickListener Click);

    @Nullable
    public View.OnClickListener mClick;
}
