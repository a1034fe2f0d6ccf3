/*
 * Holds the views and variables for the layout_measure_result_person_mes layout: edit texts for
 * name, phone and identity number, a status text and a line view for both phone and identity
 * number, and two selectable rows. The act variable is a click listener for the rows. The person
 * variable, an UploadPersonalBody, supplies the edit texts' contents. The subclass implements both
 * setters and keeps the edit texts synced with person in both directions.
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

import com.sq580.doctor.R;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadPersonalBody;

public abstract class LayoutMeasureResultPersonMesBinding extends ViewDataBinding {

    @NonNull
    public final EditText identifyEt;
    @NonNull
    public final View identifyStatusLineView;
    @NonNull
    public final TextView identifyStatusTv;
    @NonNull
    public final EditText nameEt;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final View phoneStatusLineView;
    @NonNull
    public final TextView phoneStatusTv;
    @NonNull
    public final LinearLayout selectIdentifyLl;
    @NonNull
    public final LinearLayout selectPhoneLl;
    /**
     * Last listener given to setAct; the subclass puts it on the two select rows during a rebind
     * pass.
     */
    public View.OnClickListener mAct;
    /**
     * Last body given to setPerson; the subclass both reads from it to fill the edit texts and
     * writes user edits back into it.
     */
    public UploadPersonalBody mPerson;
    /**
     * The views arrive already located by the subclass; the status views have no binding
     * expressions and are only exposed here.
     */
    public LayoutMeasureResultPersonMesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText identifyEt, View identifyStatusLineView, TextView identifyStatusTv,
              EditText nameEt, EditText phoneEt, View phoneStatusLineView, TextView phoneStatusTv,
              LinearLayout selectIdentifyLl, LinearLayout selectPhoneLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.identifyEt = identifyEt;
        this.identifyStatusLineView = identifyStatusLineView;
        this.identifyStatusTv = identifyStatusTv;
        this.nameEt = nameEt;
        this.phoneEt = phoneEt;
        this.phoneStatusLineView = phoneStatusLineView;
        this.phoneStatusTv = phoneStatusTv;
        this.selectIdentifyLl = selectIdentifyLl;
        this.selectPhoneLl = selectPhoneLl;
    }

    public abstract void setAct(@Nullable View.OnClickListener act);

    public abstract void setPerson(@Nullable UploadPersonalBody person);

    @NonNull
    public static LayoutMeasureResultPersonMesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMeasureResultPersonMesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id determines which concrete binding inflateInternal creates.
        return ViewDataBinding.<LayoutMeasureResultPersonMesBinding>inflateInternal(inflater, R.layout.layout_measure_result_person_mes, root, attachToRoot, component);
    }
}
