/*
 * Saves the doctor introduction. Empty text is rejected with a toast, and otherwise the text is
 * sent as the "data[content]" parameter through updateDoctorInfo while a loading dialog shows. On
 * success, the cached doctor info is patched, a refresh event is posted and the screen closes. It
 * reads no extras and caps input at 200 characters.
 */
package com.sq580.doctor.ui.activity.editcontext.editpresenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.entity.sq580.SignedAutoSetData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.DoctorInfoRefreshEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.activity.editcontext.EditContextActivity;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class DoctorIntroEditIml extends BaseEditIml implements IEditPresenter {

    public DoctorIntroEditIml(EditContextActivity editContextActivity) {
        super(editContextActivity);
    }

    @Override
    public void doComplete(String inputStr) {
        // Returns silently if the activity has already been collected.
        EditContextActivity editContextActivity = (EditContextActivity) mWeakReference.get();
        if (editContextActivity == null) {
            return;
        }
        if (TextUtils.isEmpty(inputStr)) {
            editContextActivity.showToast("医生简介不能为空喔~");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("data[content]", inputStr);
        // The dialog is dismissed in both callbacks, so it never outlives the request's outcome.
        LoadingDialog loadingDialog = LoadingDialog.newInstance(editContextActivity, "修改中...", false);
        Sq580Controller.INSTANCE.updateDoctorInfo(params, editContextActivity.mUUID, new GenericsCallback<SignedAutoSetData>(editContextActivity) {

            @Override
            public void onCallResponse(SignedAutoSetData data) {
                loadingDialog.dismiss();
                // The cached doctor data may be null, so the cache is patched only when it exists.
                // The refresh event is posted either way.
                if (TempBean.INSTANCE.getDoctorInfoData() != null) {
                    TempBean.INSTANCE.getDoctorInfoData().setContent(inputStr);
                }
                editContextActivity.postEvent(new DoctorInfoRefreshEvent());
                editContextActivity.showToast("保存成功");
                editContextActivity.finish();
            }

            @Override
            public void onCallError(int code, String httpUrl, Call call, Exception e) {
                loadingDialog.dismiss();
                // The httpUrl argument supplied by the callback is shown as the toast text.
                editContextActivity.showToast(httpUrl);
            }
        });
    }

    @Override
    public void getBundle(Bundle extras) {
    }

    @Override
    public int getMaxInput() {
        return 200;
    }
}
