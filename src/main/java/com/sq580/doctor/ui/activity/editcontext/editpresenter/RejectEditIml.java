/*
 * Rejects a pending signing request with a reason. The user id and ssid come from extras and
 * default to empty. Non-empty text is sent with the ssid and a fixed status argument through
 * handleSignedData. On success, an analytics event is recorded, a list event and a RejectSignEvent
 * are posted and the screen closes. Input is capped at 120 characters.
 */
package com.sq580.doctor.ui.activity.editcontext.editpresenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.entity.netbody.SignedProcessBody;
import com.sq580.doctor.eventbus.SignedListEvent;
import com.sq580.doctor.eventbus.sign.RejectSignEvent;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.editcontext.EditContextActivity;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.lib.easynet.utils.GsonUtil;

import okhttp3.Call;

public class RejectEditIml extends BaseEditIml implements IEditPresenter {

    /**
     * Read from "rejectEditUserId" and used only in RejectSignEvent.
     */
    public String mUserId;
    /**
     * Read from "rejectEditSsid". It identifies the request in both the request body and the two
     * events.
     */
    public String mSsid;

    public RejectEditIml(EditContextActivity editContextActivity) {
        super(editContextActivity);
    }

    @Override
    public void getBundle(Bundle extras) {
        mUserId = extras.getString("rejectEditUserId", "");
        mSsid = extras.getString("rejectEditSsid", "");
    }

    @Override
    public void doComplete(String inputStr) {
        EditContextActivity editContextActivity = (EditContextActivity) mWeakReference.get();
        if (editContextActivity == null) {
            return;
        }
        if (TextUtils.isEmpty(inputStr)) {
            editContextActivity.showToast("拒绝签约理由不能为空!");
            return;
        }
        // No loading dialog here, so a second tap can send another request before the first
        // returns.
        Sq580Controller.INSTANCE.handleSignedData(GsonUtil.toJson(new SignedProcessBody(HttpUrl.TOKEN, mSsid, "0", inputStr)), editContextActivity.mUUID, new GenericsCallback<DataErrorMes>(editContextActivity) {

            @Override
            public void onCallResponse(DataErrorMes data) {
                TalkingDataUtil.onEvent("contract", "拒绝居民");
                editContextActivity.showToast("拒绝成功");
                // SignedListEvent carries only the ssid. RejectSignEvent adds the activity UUID
                // and the user id.
                editContextActivity.postEvent(new SignedListEvent(mSsid));
                editContextActivity.postEvent(new RejectSignEvent(editContextActivity.mUUID, mUserId, mSsid));
                editContextActivity.finish();
            }

            @Override
            public void onCallError(int code, String httpUrl, Call call, Exception e) {
                // On error the screen stays open with the entered reason intact.
                editContextActivity.showToast(httpUrl);
            }
        });
    }

    @Override
    public int getMaxInput() {
        return 120;
    }
}
