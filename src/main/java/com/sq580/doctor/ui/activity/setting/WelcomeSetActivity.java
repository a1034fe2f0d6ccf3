/*
 * Edits the doctor's greeting with a live character count capped at MAX_INPUT and saves it to the
 * server. initViews loads the cached greeting from TempBean into the field; save sends the field's
 * text as data[greeting]. On success the cached DoctorInfoData is updated before a WelcomeSetEvent
 * goes out, so SignedSettingActivity rereads the new text, and then the screen closes.
 */
package com.sq580.doctor.ui.activity.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;

import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.databinding.ActSettingWelcomeBinding;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.SignedAutoSetData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.setting.WelcomeSetEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Edits the welcome message (the doctor's greeting) and saves it through the doctor info update.
 */
public class WelcomeSetActivity extends BaseActivity<ActSettingWelcomeBinding> {

    /**
     * The same limit feeds both the input filter and the maximum shown beside the count.
     */
    public static final int MAX_INPUT = 200;

    @Override
    public void initViews(Bundle savedInstanceState) {
        DoctorInfoData doctorInfo = TempBean.INSTANCE.getDoctorInfoData();
        mBinding.setAct(this);
        mBinding.edRemoveReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT)});
        mBinding.maxText.setText(String.valueOf(MAX_INPUT));
        mBinding.setGreeting(doctorInfo == null ? "" : doctorInfo.getGreeting());
        // Pushes the bound greeting into the edit text now, so the count on the next line reads
        // the greeting's length rather than the field's text before binding.
        mBinding.executePendingBindings();
        reasonTextChange(mBinding.edRemoveReason.getText());
        mBinding.commonActionbar.getRightTv().setOnClickListener(v -> save());
    }

    /**
     * Called by the binding on every edit; shows how many characters are typed.
     */
    public void reasonTextChange(Editable editable) {
        mBinding.numText.setText(String.valueOf(editable.length()));
    }

    public final void save() {
        // Taken when save runs, so the text cached on success is exactly the text that was sent.
        String greeting = mBinding.edRemoveReason.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("data[greeting]", greeting);
        LoadingDialog loadingDialog = LoadingDialog.newInstance(this, "修改中...", false);
        Sq580Controller.INSTANCE.updateDoctorInfo(params, mUUID, new GenericsCallback<SignedAutoSetData>(this) {
            @Override
            public void onCallResponse(SignedAutoSetData data) {
                // The loading dialog is local and dismissed in both branches.
                loadingDialog.dismiss();
                DoctorInfoData doctorInfo = TempBean.INSTANCE.getDoctorInfoData();
                if (doctorInfo != null) {
                    // The cache is updated before the event is posted so the subscriber reads the
                    // new greeting; without cached info the server still gets the change but
                    // nothing local does.
                    doctorInfo.setGreeting(greeting);
                }
                postEvent(new WelcomeSetEvent());
                showToast("保存成功");
                finish();
            }

            @Override
            public void onCallError(int code, String errorMes, Call call, Exception e) {
                loadingDialog.dismiss();
                showToast(errorMes);
            }
        });
    }
}
