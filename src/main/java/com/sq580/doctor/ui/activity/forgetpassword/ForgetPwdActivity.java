/*
 * Lets a user reset a forgotten password with a phone number and an SMS code. The get-code button
 * checks the number, disables itself and requests a code. Only a successful request starts a
 * two-minute countdown, which re-enables the button when it ends. The submit button checks number,
 * code and password in order, stops at the first failure with a toast, and otherwise sends the
 * reset request. setGetVfCodeTv switches the code button between its enabled and disabled looks,
 * and mCountDownTimer is shared by the click handler, the request callback, the timer's own finish
 * handler and onDestroy.
 */
package com.sq580.doctor.ui.activity.forgetpassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580UserController;
import com.sq580.doctor.databinding.ActFrogetPwdBinding;
import com.sq580.doctor.entity.sq580.SignedAutoSetData;
import com.sq580.doctor.eventbus.resetpassword.ResetPassWordEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.base.BaseHeadActivity;
import com.sq580.doctor.util.EditTextUtil;
import com.sq580.doctor.util.MyCountDownTimer;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Call;

public class ForgetPwdActivity extends BaseHeadActivity<ActFrogetPwdBinding> {

    /**
     * Requires at least one lowercase letter, one uppercase letter, one digit and one of the
     * listed symbols, allows only those characters, and needs eight or more of them; for example
     * "Abcdef1!" matches while "abcdef1!" fails for lack of an uppercase letter.
     */
    public static Pattern PASSWORD_RULE = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[.@$!%*#_~?&^])[A-Za-z\\d.@$!%*#_~?&^]{8,}$");

    /**
     * Created on each code request but started only once that request succeeds; set back to null
     * after it has run out.
     */
    public MyCountDownTimer mCountDownTimer;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        // Starts with the button enabled and showing the first-time get-code text rather than the
        // resend text.
        setGetVfCodeTv(true, false);
        // The password field's filter is built with 16 here, while PASSWORD_RULE sets only a lower
        // bound of 8.
        mBinding.passwdEt.setFilters(EditTextUtil.passWordInputFilter(16));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_verification_code_tv: {
                if (TextUtils.isEmpty(mBinding.acountEt.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                if (!ValidateUtil.isValidate(0, mBinding.acountEt.getText().toString())) {
                    showToast("请输入正确手机号");
                    return;
                }
                // Disables the button at once so a second tap cannot send another request while
                // this one is pending; the error callback re-enables it.
                setGetVfCodeTv(false, false);
                // 120000 ms counted in 1000 ms steps; the tick text shows whole seconds left, so
                // 119500 ms remaining reads as 119.
                mCountDownTimer = new MyCountDownTimer(60 * 2 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mBinding.getVerificationCodeTv.setText(String.format("%ds后重发", millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Re-enables the button with the resend text, then drops the timer so the
                        // next tap builds a fresh one.
                        setGetVfCodeTv(true, true);
                        cancelCountDownTimer();
                        mCountDownTimer = null;
                    }
                };
                // The timer must exist before this call because the success callback starts it.
                getVerificationCode();
            }
            break;
            // Checks run in this order: phone empty, phone format, code empty, code shorter than
            // six characters, password empty, password rule; the first failure shows its toast and
            // returns without sending anything.
            case R.id.register_tv: {
                if (TextUtils.isEmpty(mBinding.acountEt.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                if (!ValidateUtil.isValidate(0, mBinding.acountEt.getText().toString())) {
                    showToast("请输入正确手机号");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.verificationCodeEt.getText().toString())) {
                    showToast(" 请输入验证码");
                    return;
                }
                // Only a length below six is rejected here; the code's value is not checked
                // locally.
                if (mBinding.verificationCodeEt.getText().toString().length() < 6) {
                    showToast("验证码错误");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.passwdEt.getText().toString())) {
                    showToast(" 请输入密码");
                    return;
                }
                if (!PASSWORD_RULE.matcher(mBinding.passwdEt.getText().toString()).matches()) {
                    showToast("新密码请输入8位以上大小写字母，数字，特殊符号字符");
                    return;
                }
                resetPassWord();
            }
            break;
        }
    }

    /**
     * Sends mobile, code, new password and a fixed userType of "2" with mUUID; on success posts
     * ResetPassWordEvent and closes the screen, on failure shows the returned message and leaves
     * the form as typed.
     */
    public final void resetPassWord() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mBinding.acountEt.getText().toString());
        params.put("verifycode", mBinding.verificationCodeEt.getText().toString());
        params.put("passwd", mBinding.passwdEt.getText().toString());
        params.put("userType", "2");
        mLoadingDialog = LoadingDialog.newInstance(this, "修改中...", false);
        Sq580UserController.INSTANCE.setNewPassword(params, mUUID, new GenericsCallback<SignedAutoSetData>(this) {
            @Override
            public void onCallResponse(SignedAutoSetData response) {
                mLoadingDialog.dismiss();
                showToast("修改密码成功");
                postEvent(new ResetPassWordEvent());
                finish();
            }

            @Override
            public void onCallError(int code, String errorMsg, Call call, Exception e) {
                mLoadingDialog.dismiss();
                showToast(errorMsg);
            }
        });
    }

    /**
     * Requests a code for the number in the phone field; the loading dialog is dismissed in
     * onAfter instead of in each outcome branch.
     */
    private void getVerificationCode() {
        mLoadingDialog = LoadingDialog.newInstance(this, "发送中...", false);
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mBinding.acountEt.getText().toString());
        Sq580UserController.INSTANCE.getModifyVerifycode(params, mUUID, new GenericsCallback<SignedAutoSetData>(this) {

            @Override
            public void onCallResponse(SignedAutoSetData response) {
                mCountDownTimer.start();
            }

            @Override
            public void onCallError(int code, String requestErrorMsg, Call call, Exception e) {
                showToast(requestErrorMsg);
                // Restores the first-time text rather than the resend text, since the countdown
                // was never started.
                setGetVfCodeTv(true, false);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * When canRetry is true, enables the button in the theme colour, with the resend text if retry
     * is true and the get-code text otherwise; when canRetry is false, disables it in the content
     * colour and leaves its text unchanged so the countdown text can take over.
     */
    public final void setGetVfCodeTv(boolean canRetry, boolean retry) {
        if (canRetry) {
            if (retry) {
                mBinding.getVerificationCodeTv.setText("重新发送");
            } else {
                mBinding.getVerificationCodeTv.setText("获取验证码");
            }
            mBinding.getVerificationCodeTv.setEnabled(true);
            mBinding.getVerificationCodeTv.setTextColor(getResources().getColor(R.color.default_theme_color));
        } else {
            mBinding.getVerificationCodeTv.setEnabled(false);
            mBinding.getVerificationCodeTv.setTextColor(getResources().getColor(R.color.default_content_tv_color));
        }
    }

    private void cancelCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Stops a running countdown so its ticks no longer write into the binding after the
        // activity is destroyed.
        cancelCountDownTimer();
        super.onDestroy();
    }
}
