/*
 * Declares the binding for the health form upload screen. It holds typed references to the
 * screen's views, four bindable variables (unread and sent counts, the activity and the HealthForm
 * record) and static inflate helpers. The concrete subclass implements the four abstract setters.
 * The inflate methods go through DataBindingUtil to inflate R.layout.act_upload_health_form and
 * return it already cast to this type. Callers inflate first, then assign variables through the
 * setters, and use the final view fields to reach individual widgets.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.database.HealthForm;
import com.sq580.doctor.ui.activity.healthform.main.UploadFormActivity;
import com.zhy.android.percent.support.PercentRelativeLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public abstract class ActUploadHealthFormBinding extends ViewDataBinding {

    /**
     * Current variable values that the next binding pass reads. The concrete setters also mark the
     * value changed and request a rebind, so assigning these fields directly does not refresh the
     * views.
     */
    public Integer mUnReadSize;
    public Integer mSendSize;
    public UploadFormActivity mAct;
    public HealthForm mHealthForm;

    /**
     * Receives each view already located in the inflated hierarchy and stores it in the matching
     * final field. _localFieldCount tells the base class how many observable objects it may track.
     */
    public ActUploadHealthFormBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionLl, LinearLayout backLl, PercentRelativeLayout commonActionbar, ImageView dragImg, RadioGroup fileTypeRg, TextView fileTypeTipTv, TextView healthFormDateTipTv, TextView healthFormDateTv, RadioButton healthFormRb, ImageView historyImg, EditText leaveMesEt, RadioButton medicalHistoryRb, EditText nameEt, TextView nameTipsTv, EditText phoneEt, TextView phoneTipsTv, FancyButton saveDraftButton, TextView searchNameTv, FancyButton sendButton, RelativeLayout sendCountRl, TextView sendCountTv, RecyclerView thumbnailRv, TextView unreadTv, TextView uploadImageTipsTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLl = actionLl;
        this.backLl = backLl;
        this.commonActionbar = commonActionbar;
        this.dragImg = dragImg;
        this.fileTypeRg = fileTypeRg;
        this.fileTypeTipTv = fileTypeTipTv;
        this.healthFormDateTipTv = healthFormDateTipTv;
        this.healthFormDateTv = healthFormDateTv;
        this.healthFormRb = healthFormRb;
        this.historyImg = historyImg;
        this.leaveMesEt = leaveMesEt;
        this.medicalHistoryRb = medicalHistoryRb;
        this.nameEt = nameEt;
        this.nameTipsTv = nameTipsTv;
        this.phoneEt = phoneEt;
        this.phoneTipsTv = phoneTipsTv;
        this.saveDraftButton = saveDraftButton;
        this.searchNameTv = searchNameTv;
        this.sendButton = sendButton;
        this.sendCountRl = sendCountRl;
        this.sendCountTv = sendCountTv;
        this.thumbnailRv = thumbnailRv;
        this.unreadTv = unreadTv;
        this.uploadImageTipsTv = uploadImageTipsTv;
    }

    /**
     * Each setter is implemented by the concrete binding, which stores the value, marks it changed
     * and requests a rebind. Null is accepted for every variable.
     */
    public abstract void setUnReadSize(@Nullable Integer unReadSize);

    public abstract void setSendSize(@Nullable Integer sendSize);

    public abstract void setAct(@Nullable UploadFormActivity act);

    public abstract void setHealthForm(@Nullable HealthForm healthForm);

    /**
     * Uses the default binding component, so a caller without a custom component can inflate with
     * just the inflater, parent and attach flag.
     */
    @NonNull
    public static ActUploadHealthFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout through ViewDataBinding.inflateInternal and casts the result. When
     * attachToRoot is true the hierarchy is added to root; otherwise root only supplies layout
     * parameters.
     */
    public static ActUploadHealthFormBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object component) {
        return (ActUploadHealthFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_upload_health_form, root, attachToRoot, component);
    }

    /**
     * View references are final and set once in the constructor, so they stay valid for the
     * lifetime of this binding. They are public so the activity can also reach widgets that no
     * binding expression touches, such as the radio group and the thumbnail list.
     */
    public final LinearLayout actionLl;
    public final LinearLayout backLl;
    public final com.zhy.android.percent.support.PercentRelativeLayout commonActionbar;
    public final ImageView dragImg;
    public final RadioGroup fileTypeRg;
    public final TextView fileTypeTipTv;
    public final TextView healthFormDateTipTv;
    public final TextView healthFormDateTv;
    public final RadioButton healthFormRb;
    public final ImageView historyImg;
    public final EditText leaveMesEt;
    public final RadioButton medicalHistoryRb;
    public final EditText nameEt;
    public final TextView nameTipsTv;
    public final EditText phoneEt;
    public final TextView phoneTipsTv;
    public final FancyButton saveDraftButton;
    public final TextView searchNameTv;
    public final FancyButton sendButton;
    public final RelativeLayout sendCountRl;
    public final TextView sendCountTv;
    public final RecyclerView thumbnailRv;
    public final TextView unreadTv;
    public final TextView uploadImageTipsTv;
}
