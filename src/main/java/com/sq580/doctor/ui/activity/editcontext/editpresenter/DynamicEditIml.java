/*
 * Publishes the doctor's status update. Empty text is rejected, and otherwise the text is sent as
 * "data[dynamic_state]" through updateDoctorInfo with a loading dialog. On success, the cached
 * doctor info gets the new text and a local timestamp, a refresh event is posted and the screen
 * closes. No extras are read and input is capped at 200 characters.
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
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class DynamicEditIml extends BaseEditIml implements IEditPresenter {

    public DynamicEditIml(EditContextActivity editContextActivity) {
        super(editContextActivity);
    }

    @Override
    public void doComplete(String inputStr) {
        EditContextActivity editContextActivity = (EditContextActivity) mWeakReference.get();
        if (editContextActivity == null) {
            return;
        }
        if (TextUtils.isEmpty(inputStr)) {
            editContextActivity.showToast("发布的动态不能为空喔~");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("data[dynamic_state]", inputStr);
        LoadingDialog loadingDialog = LoadingDialog.newInstance(editContextActivity, "发布中...", false);
        Sq580Controller.INSTANCE.updateDoctorInfo(params, editContextActivity.mUUID, new GenericsCallback<SignedAutoSetData>(editContextActivity) {

            @Override
            public void onCallResponse(SignedAutoSetData data) {
                loadingDialog.dismiss();
                // The update is applied only if the doctor info has been cached. Otherwise only
                // the event signals the change.
                if (TempBean.INSTANCE.getDoctorInfoData() != null) {
                    TempBean.INSTANCE.getDoctorInfoData().setDynamic(inputStr);
                    // The date is stamped on the device at success time rather than taken from the
                    // response. It is a 'T'-separated date-time with milliseconds and a numeric
                    // zone offset such as +0800.
                    TempBean.INSTANCE.getDoctorInfoData().setDynamicDate(TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
                }
                editContextActivity.postEvent(new DoctorInfoRefreshEvent());
                editContextActivity.showToast("发布成功");
                editContextActivity.finish();
            }

            @Override
            public void onCallError(int code, String httpUrl, Call call, Exception e) {
                loadingDialog.dismiss();
                // On failure the dialog closes, the httpUrl callback argument is shown, and the
                // screen stays open for retry.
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
