/*
 * Lets the user turn an automatic chat reply on or off and edit its text. initViews loads the
 * current setting from the server and mirrors it into the toggle, the text box, mAutoReplyStr and
 * mAutoReplyStatus. The toggle and textChange keep those fields current as the user edits. save
 * validates them and posts them back, closing the screen on success, and setAutoReplyStatus is the
 * one place that maps the toggle to ON or OFF and shows or hides the text box.
 */
package com.sq580.doctor.ui.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.databinding.ActAutoReplySettingBinding;
import com.sq580.doctor.entity.netbody.AutoReplyBody;
import com.sq580.doctor.entity.netbody.BaseBody;
import com.sq580.doctor.entity.sq580.AutoReply;
import com.sq580.doctor.entity.sq580.AutoReplyData;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import okhttp3.Call;

public class AutoReplyActivity extends BaseActivity<ActAutoReplySettingBinding> {

    public LoadingDialog mLoadingDialog;
    public String mAutoReplyStr = "";
    /**
     * Starts at -1, meaning no status yet; setAutoReplyStatus replaces it with ON (1) or OFF (0)
     * once the toggle is set, either by the user or by the loaded data.
     */
    public int mAutoReplyStatus = -1;
    public final int OFF = 0;
    public final int ON = 1;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        mBinding.commonActionbar.getRightTv().setOnClickListener(v -> save());
        mBinding.autoReplyTb.setOnToggleChanged(on -> setAutoReplyStatus(on));
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        Sq580Controller.INSTANCE.getAutoReply(GsonUtil.toJson(new BaseBody(HttpUrl.TOKEN)), mUUID, new GenericsCallback<AutoReplyData>(this) {

            @Override
            public void onCallResponse(AutoReplyData baseModel) {
                AutoReply autoReply = baseModel.getData();
                if (autoReply != null) {
                    // Only status 1 counts as on; any other value from the server turns the toggle
                    // off and hides the text box.
                    if (autoReply.getStatus() == 1) {
                        mBinding.autoReplyTb.setToggleOn();
                        setAutoReplyStatus(true);
                    } else {
                        mBinding.autoReplyTb.setToggleOff();
                        setAutoReplyStatus(false);
                    }
                    if (!TextUtils.isEmpty(autoReply.getContent())) {
                        mBinding.autoReplyEt.setText(autoReply.getContent());
                    }
                    // Reads back from the text box rather than from the response, so empty server
                    // content keeps whatever the box already held.
                    mAutoReplyStr = mBinding.autoReplyEt.getText().toString();
                }
            }

            @Override
            public void onCallError(int errorNum, String errorMes, Call call, Exception e) {
                showToast(errorMes);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    public final void save() {
        // Text is required only when auto reply is on; with it off, an empty reply is sent as is.
        if (mAutoReplyStatus == 1 && TextUtils.isEmpty(mAutoReplyStr)) {
            showToast("请输入自动回复内容！");
            return;
        }
        mLoadingDialog = LoadingDialog.newInstance(this, "设置中...", false);
        Sq580Controller.INSTANCE.setAutoReply(GsonUtil.toJson(new AutoReplyBody(mAutoReplyStatus, mAutoReplyStr)), mUUID, new GenericsCallback<DataErrorMes>(this) {

            @Override
            public void onCallResponse(DataErrorMes baseModel) {
                showToast("设置自动回复成功");
                // The screen closes only on success; on error the toast shows and the user stays
                // here and can try again.
                finish();
            }

            @Override
            public void onCallError(int errorNum, String errorMes, Call call, Exception e) {
                showToast(errorMes);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    public final void setAutoReplyStatus(boolean on) {
        if (on) {
            mAutoReplyStatus = ON;
            mBinding.autoReplyEtSpace.setVisibility(View.VISIBLE);
            mBinding.autoReplyEt.setVisibility(View.VISIBLE);
        } else {
            mAutoReplyStatus = OFF;
            mBinding.autoReplyEtSpace.setVisibility(View.GONE);
            mBinding.autoReplyEt.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps mAutoReplyStr in step with each edit, so save sends exactly what is on screen at that
     * moment.
     */
    public void textChange(CharSequence text) {
        mAutoReplyStr = text.toString();
    }
}
