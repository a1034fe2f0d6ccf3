/*
 * Declares the views and the two variables of the push-sending layout: title and message inputs, a
 * type row, a tag text and a recycler list. A concrete subclass implements the setters for the
 * activity and the SendTopicBody. The inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal and cast the result.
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
import com.sq580.doctor.entity.netbody.SendTopicBody;
import com.sq580.doctor.ui.activity.doctorpush.send.DoctorPushActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

public abstract class ActDoctorPushSendBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;
    @NonNull
    public final EditText pushMesEt;
    @NonNull
    public final EditText pushTitleEt;
    @NonNull
    public final LinearLayout pushTypeLl;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tagTv;
    /**
     * Written by the concrete setters and read when bindings run.
     */
    public DoctorPushActivity mAct;
    public SendTopicBody mSendTopicBody;
    /**
     * Stores the located views in final fields, so the same view objects serve every later rebind.
     */
    public ActDoctorPushSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomHead commonActionbar, EditText pushMesEt, EditText pushTitleEt, LinearLayout pushTypeLl
        , RecyclerView recyclerView, TextView tagTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.pushMesEt = pushMesEt;
        this.pushTitleEt = pushTitleEt;
        this.pushTypeLl = pushTypeLl;
        this.recyclerView = recyclerView;
        this.tagTv = tagTv;
    }
    /**
     * Implementations are expected to store the value, mark the binding dirty and request a
     * rebind.
     */
    public abstract void setAct(@Nullable DoctorPushActivity Act);
    public abstract void setSendTopicBody(@Nullable SendTopicBody SendTopicBody);

    @NonNull
    public static ActDoctorPushSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActDoctorPushSendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casting fails with ClassCastException if the layout resolves to another binding class.
        return (ActDoctorPushSendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_doctor_push_send, root, attachToRoot, component);
    }
}
