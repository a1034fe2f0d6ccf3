/*
 * Confirms a change of mobile number by SMS verification code. The number arrives in the bundle
 * built by newInstance and is read in getBundleExtras. Requesting a code disables the code button
 * and starts a 120-second countdown that shows the seconds left. Submitting sends the number and
 * the code to updateDoctorInfo. On success the stored account record and the cached doctor info
 * get the new number, and a ChangePhoneEvent is posted so the previous screen closes as well. The
 * countdown is cancelled on destroy.
 */
package com.sq580.doctor.ui.activity.changephone;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.sq580.doctor.R;
import com.sq580.doctor.common.PreferencesConstants;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.controller.Sq580UserController;
import com.sq580.doctor.databinding.ActChangePhoneSubmitBinding;
import com.sq580.doctor.entity.praise.AccountMes;
import com.sq580.doctor.entity.sq580.SignedAutoSetData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.changephone.ChangePhoneEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.MyCountDownTimer;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.encrypt.AESUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ChangePhoneSubmitActivity extends BaseActivity<ActChangePhoneSubmitBinding> implements View.OnClickListener
{

    /**
     * Filled from the bundle; stays empty if the activity is started without the
     * "changePhoneNumMobile" extra.
     */
    public String mobile = "";
    public MyCountDownTimer mCountDownTimer;

    /**
     * The number is stored under the same key that getBundleExtras reads.
     */
    public static void newInstance(BaseCompatActivity activity, String mobile)
    {
        Bundle bundle = new Bundle();
        bundle.putString("changePhoneNumMobile", mobile);
        activity.readyGo(ChangePhoneSubmitActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        mobile = extras.getString("changePhoneNumMobile");
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mBinding.setAct(this);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
        case R.id.verifycode_tv:
            getVerificationCode();
            break;
        case R.id.complete_tv:
            postChangePhone();
            break;
        default:
            break;
        }
    }

    /**
     * The code must be non-empty and exactly six characters long; for example, "12345" gets the
     * six-digit prompt and no request is sent.
     */
    public final void postChangePhone()
    {
        String verifycode = mBinding.verifycodeEd.getText().toString();
        if (TextUtils.isEmpty(verifycode))
        {
            Toast.makeText(ChangePhoneSubmitActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (verifycode.length() != 6)
        {
            Toast.makeText(ChangePhoneSubmitActivity.this, "请输入6位验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> param = new HashMap<>();
        // The new number is sent twice, as "data[mobile]" and as "mobile", together with the code.
        param.put("data[mobile]", mobile);
        param.put("mobile", mobile);
        param.put("verifycode", verifycode);
        mLoadingDialog = LoadingDialog.newInstance(ChangePhoneSubmitActivity.this, "修改中...", false);
        Sq580Controller.INSTANCE.updateDoctorInfo(param, mUUID, new GenericsCallback<SignedAutoSetData>(this)
        {
            @Override
            public void onCallResponse(SignedAutoSetData result)
            {
                mLoadingDialog.dismiss();
                // The stored account's login string is replaced with the new number, so saved
                // credentials match the changed account.
                AccountMes accountMes = GsonUtil.fromJson(AESUtil.decode(SpUtil.getString(PreferencesConstants.ACCOUNT_MES_KEY, "")), AccountMes.class);
                accountMes.setAccountStr(mobile);
                Sq580UserController.saveAccountMes(accountMes);
                // The cached doctor info and its uid object are checked for null first, because
                // the cache may not have been loaded.
                if (TempBean.INSTANCE.getDoctorInfoData() != null && TempBean.INSTANCE.getDoctorInfoData().getUid() != null) {
                    TempBean.INSTANCE.getDoctorInfoData().getUid().setMobile(mobile);
                }
                // The event is posted before finish so ChangePhoneActivity also closes.
                postEvent(new ChangePhoneEvent());
                finish();
                showToast("修改成功！您可使用新手机号登录");
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e)
            {
                mLoadingDialog.dismiss();
                showToast(errorMsg);
            }
        });
    }

    /**
     * No loading dialog is shown here; the button is only disabled once the server accepts the
     * request, so a failed request leaves it usable.
     */
    public final void getVerificationCode()
    {
        Map<String, String> param = new HashMap<>();
        param.put("mobile", mobile);
        Sq580Controller.INSTANCE.getVerifycode(param, mUUID, new GenericsCallback<SignedAutoSetData>(this)
        {
            @Override
            public void onCallResponse(SignedAutoSetData result)
            {
                mBinding.verifycodeTv.setEnabled(false);
                openCountDown();
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e)
            {
                showToast(errorMsg);
            }
        });
    }

    private void cancelCountDown()
    {
        if (mCountDownTimer != null)
        {
            mCountDownTimer.cancel();
        }
    }

    /**
     * The old timer is cancelled first, so two countdowns never update the same text.
     */
    private void openCountDown()
    {
        cancelCountDown();
        // The timer runs for 120000 ms and ticks every 1000 ms.
        mCountDownTimer = new MyCountDownTimer(120000L, 1000L)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                // Whole seconds left are shown; for example, 119500 ms displays as 119, because
                // integer division drops the remainder.
                mBinding.verifycodeTv.setText(Html.fromHtml(getApplicationContext().getString(R.string.register_receive_msg, millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish()
            {
                // When the time runs out, the button shows retry text and is enabled again.
                mBinding.verifycodeTv.setText("重新获取");
                mBinding.verifycodeTv.setEnabled(true);
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Back finishes the screen and consumes the key; other keys return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK) // 监控/拦截/屏蔽返回键
        {
            finish();
            return true;
        }
        return false;
    }

    /**
     * Cancelling the timer here stops ticks that would otherwise update the binding after the
     * activity has been destroyed.
     */
    @Override
    public void onDestroy()
    {
        cancelCountDown();
        super.onDestroy();
    }
}
