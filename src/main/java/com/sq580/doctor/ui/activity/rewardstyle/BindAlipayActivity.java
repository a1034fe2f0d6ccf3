/*
 * Binds a payment account for rewards by filling a BindAlipayBody with the account, platform, the
 * user's mobile and an SMS verification code, then submitting it. The body is handed to the layout
 * through setBody and read back when a button is clicked, so the layout and the request share that
 * one object. A code request needs an account first and, on success, locks the code button for a
 * 120-second countdown. A bind request checks the account and a 6-digit code, updates the cached
 * doctor info, posts a wallet-change event and closes the screen.
 */
package com.sq580.doctor.ui.activity.rewardstyle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.databinding.ActRewardAlipayBinding;
import com.sq580.doctor.entity.netbody.sq580.bindalipay.BindAlipayBody;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.WalletChangeEvent;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.MyCountDownTimer;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class BindAlipayActivity extends BaseActivity<ActRewardAlipayBinding> {
    public BindAlipayBody mBindAlipayBody;
    public DoctorInfoData mDoctorInfoData;
    /**
     * Masked copy of the mobile used only for display; the body keeps the full number.
     */
    public StringBuilder mUserMobile;
    public MyCountDownTimer mCountDownTimer;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        mBinding.setCanGetVerifyCode(true);

        mBindAlipayBody = new BindAlipayBody();
        mBinding.setBody(mBindAlipayBody);

        mDoctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
        if (mDoctorInfoData != null && mDoctorInfoData.getUid() != null && !TextUtils.isEmpty(mDoctorInfoData.getUid().getMobile())) {
            mUserMobile = new StringBuilder(mDoctorInfoData.getUid().getMobile());
            // Characters 3 to 6 are masked, so "13812345678" is shown as "138****5678".
            mUserMobile.replace(3, 7, "****");
            mBinding.userMobileTv.setText(String.format("短信验证码将发到您的%s手机,请注意查收 ", mUserMobile.toString()));
            // The request carries the unmasked number, while the screen only ever shows the masked
            // one.
            mBindAlipayBody.setMobile(mDoctorInfoData.getUid().getMobile());
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.verify_tv:
                // The code request sends the platform, not the account, but an account is still
                // required before a code can be asked for.
                if (TextUtils.isEmpty(mBindAlipayBody.getPayaccount())) {
                    showToast("请填写支付宝账号");
                } else {
                    getVerificationCode();
                }
                break;
            case R.id.reward_bind_tv:
                bindAccount();
                break;
            default:
                break;
        }
    }

    public final void bindAccount() {
        if (TextUtils.isEmpty(mBindAlipayBody.getPayaccount())) {
            showToast("请填写支付宝账号");
            return;
        }

        if (TextUtils.isEmpty(mBindAlipayBody.getVerifycode())) {
            showToast("验证码不能为空");
            return;
        }

        // The code must be exactly six characters; both shorter and longer input is rejected
        // before any network call.
        if (mBindAlipayBody.getVerifycode().length() != 6) {
            showToast("请输入6位验证码");
            return;
        }

        mLoadingDialog = LoadingDialog.newInstance(this, "绑定中...", false);
        Sq580Controller.INSTANCE.myRewardBind(GsonUtil.toJson(mBindAlipayBody), mUUID, new GenericsCallback<DataErrorMes>(this) {

            @Override
            public void onCallResponse(DataErrorMes response) {
                mLoadingDialog.dismiss();
                // The cached doctor info is updated locally so other screens see the new account
                // without refetching, when the cached info and its uid are present.
                if (mDoctorInfoData != null && mDoctorInfoData.getUid() != null) {
                    mDoctorInfoData.getUid().setPayaccount(mBindAlipayBody.getPayaccount());
                    mDoctorInfoData.getUid().setPayplatform(mBindAlipayBody.getPayplatform());
                }
                // Listeners are told the wallet changed, with type 1, before the screen closes.
                postEvent(new WalletChangeEvent(1));
                finish();
            }

            @Override
            public void onCallError(int type, String msg, Call call, Exception e) {
                mLoadingDialog.dismiss();
                showToast(msg);
            }
        });
    }

    private void getVerificationCode() {
        Map<String, String> map = new HashMap<>();
        map.put("token", HttpUrl.TOKEN);
        // The platform stored in the body is sent as the business parameter of the code request.
        map.put("business", mBindAlipayBody.getPayplatform());
        mLoadingDialog = LoadingDialog.newInstance(this, "发送中...", false);
        Sq580Controller.INSTANCE.getRewardVerifycode(map, mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes response) {
                mLoadingDialog.dismiss();
                // The button stays disabled until the countdown's onFinish enables it again.
                mBinding.setCanGetVerifyCode(false);
                // Any earlier timer is cancelled first, so two timers never write to the same
                // label.
                cancelCountDownTimer();
                mCountDownTimer = new MyCountDownTimer(120000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division drops the fraction, so 119999 ms left shows as 119
                        // seconds.
                        mBinding.verifyTv.setText(String.format("%d秒后重发", millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        mBinding.setCanGetVerifyCode(true);
                        mBinding.verifyTv.setText("获取验证码");
                    }
                };
                mCountDownTimer.start();
            }

            @Override
            public void onCallError(int type, String msg, Call call, Exception e) {
                mLoadingDialog.dismiss();
                showToast(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps a running countdown from updating the binding after the screen is
        // destroyed.
        cancelCountDownTimer();
        super.onDestroy();
    }

    public final void cancelCountDownTimer() {
        // The timer exists only after a successful code request, so it may still be null.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
