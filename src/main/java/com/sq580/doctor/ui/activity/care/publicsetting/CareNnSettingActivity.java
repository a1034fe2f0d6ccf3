/*
 * Edits a device's nickname. The current name and the device id come from extras; the input is
 * prefilled and the soft keyboard opens on entry. A tap on the right toolbar button checks the
 * input: if it is empty a prompt is shown, if it is unchanged the screen just closes, and
 * otherwise the new name is sent to the server. On success a CareChangeNickNameEvent carrying the
 * device id and the new name is posted and the screen closes.
 */
package com.sq580.doctor.ui.activity.care.publicsetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.sq580.doctor.R;
import com.sq580.doctor.controller.CareController;
import com.sq580.doctor.entity.netbody.care.BindNickNameBody;
import com.sq580.doctor.eventbus.care.CareChangeNickNameEvent;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.base.BaseHeadActivity;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.wigets.clearedittext.ClearEditText;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import okhttp3.Call;

/**
 * @Description: 昵称设置界面
 */
public class CareNnSettingActivity extends BaseHeadActivity {
    /**
     * Original nickname; it is compared with the input so that an unchanged name skips the
     * request.
     */
    public String mNickNameStr = "";
    public ClearEditText mNickNameEt;
    /**
     * Falls back to "" when the extra is missing, and that value is then sent as the device id.
     */
    public String mDeviceId = "";
    public LoadingDialog mLoadingDialog;

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_watch_nick_name_setting;
    }

    @Override
    public void clickLeft() {
        finish();
    }

    @Override
    public void clickRight() {
        // Example: with "Dad" prefilled, an untouched field just finishes, an emptied field shows
        // the prompt, and "Mum" triggers changeNickName.
        if (TextUtils.isEmpty(mNickNameEt.getText().toString())) {
            showToast("请输入昵称");
        } else {
            if (mNickNameEt.getText().toString().equals(mNickNameStr)) {
                finish();
            } else {
                //修改昵称
                changeNickName();
            }
        }
    }

    public final void changeNickName() {
        mLoadingDialog = LoadingDialog.newInstance(this, "修改中", false);
        // The body is serialized to JSON from mDeviceId and the text read at call time, and mUUID
        // is passed along with the callback.
        CareController.INSTANCE.bindDeviceNickName(GsonUtil.toJson(new BindNickNameBody(mDeviceId, mNickNameEt.getText().toString())), mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes dataErrorMes) {
                showToast("修改昵称成功");
                // The event reads the input again, so it carries the same text that was sent;
                // BpBsSettingActivity subscribes to it to update its device.
                postEvent(new CareChangeNickNameEvent(mDeviceId, mNickNameEt.getText().toString()));
                finish();
            }

            @Override
            public void onCallError(int code, String msg, Call call, Exception e) {
                showToast(msg);
            }

            @Override
            public void onAfter() {
                // The loading dialog is dismissed here, not in the success or error callbacks.
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Both extras default to "", so a missing extra leaves an empty field rather than null.
        mNickNameStr = extras.getString("nickName", "");
        mDeviceId = extras.getString("deviceId", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mNickNameEt = findViewById(R.id.nick_name_et);
        //进入页面时弹出输入法
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Prefilling the input makes the unchanged-name check in clickRight true until the user
        // edits it.
        mNickNameEt.setText(mNickNameStr);
    }
}
