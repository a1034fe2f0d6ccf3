/*
 * Declares the typed views of layout_service_record_screen and two variables, the history list
 * activity and the request body. There are eleven text views, two of them UltimaTextView. Views
 * are reached through inflate or bind. The final fields are set once by the constructor, while
 * mAct and mBody change only through the abstract setters that the concrete binding implements.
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

public abstract class LayoutServiceRecordScreenBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView screenAbnormalTv;
    public final com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView screenCompleteTv;
    public final android.widget.TextView screenConfirmAllTv;
    public final android.widget.TextView screenConfirmedTv;
    public final android.widget.TextView screenEndTimeTv;
    public final android.widget.TextView screenEvaluateAllTv;
    public final android.widget.TextView screenHaveEvaluateTv;
    public final android.widget.TextView screenNoEvaluateTv;
    public final com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView screenResetUtv;
    public final android.widget.TextView screenStartTimeTv;
    public final android.widget.TextView screenUnconfirmedTv;
    /**
     * Activity variable, set by setAct; it stays null until a caller sets it.
     */
    public com.sq580.doctor.ui.activity.servicepackage.history.ServicePkgHistoryListActivity mAct;
    /**
     * Request body variable, set by setBody and stored here for the concrete binding's rebind to
     * read.
     */
    public com.sq580.doctor.entity.netbody.sq580.servicepackage.GetServicePkgHistoryBody mBody;

    public LayoutServiceRecordScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView screenAbnormalTv
        , com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView screenCompleteTv
        , android.widget.TextView screenConfirmAllTv
        , android.widget.TextView screenConfirmedTv
        , android.widget.TextView screenEndTimeTv
        , android.widget.TextView screenEvaluateAllTv
        , android.widget.TextView screenHaveEvaluateTv
        , android.widget.TextView screenNoEvaluateTv
        , com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView screenResetUtv
        , android.widget.TextView screenStartTimeTv
        , android.widget.TextView screenUnconfirmedTv
    ) {
        // The views arrive already cast, in alphabetical order of field name, so a caller must
        // pass them in exactly this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.screenAbnormalTv = screenAbnormalTv;
        this.screenCompleteTv = screenCompleteTv;
        this.screenConfirmAllTv = screenConfirmAllTv;
        this.screenConfirmedTv = screenConfirmedTv;
        this.screenEndTimeTv = screenEndTimeTv;
        this.screenEvaluateAllTv = screenEvaluateAllTv;
        this.screenHaveEvaluateTv = screenHaveEvaluateTv;
        this.screenNoEvaluateTv = screenNoEvaluateTv;
        this.screenResetUtv = screenResetUtv;
        this.screenStartTimeTv = screenStartTimeTv;
        this.screenUnconfirmedTv = screenUnconfirmedTv;
    }

    /**
     * Abstract, so callers can set the activity through this type without knowing the concrete
     * binding; null is allowed.
     */
    public abstract void setAct(@Nullable com.sq580.doctor.ui.activity.servicepackage.history.ServicePkgHistoryListActivity Act);

    /**
     * Same contract for the body, and it also accepts null.
     */
    public abstract void setBody(@Nullable com.sq580.doctor.entity.netbody.sq580.servicepackage.GetServicePkgHistoryBody Body);

    @NonNull
    public static LayoutServiceRecordScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutServiceRecordScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates layout_service_record_screen and returns its binding; attachToRoot follows
        // LayoutInflater rules.
        return (LayoutServiceRecordScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_service_record_screen, root, attachToRoot, component);
    }
    public static LayoutServiceRecordScreenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutServiceRecordScreenBinding bind(View view, Object component) {
        // Binds a view that is already inflated; the cast assumes the view is the root of this
        // layout.
        return (LayoutServiceRecordScreenBinding)bind(component, view, com.sq580.doctor.R.layout.layout_service_record_screen);
    }
}
