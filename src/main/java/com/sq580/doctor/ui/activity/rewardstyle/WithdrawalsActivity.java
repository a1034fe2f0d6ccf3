/*
 * Collects a withdrawal amount and a verification code, then submits them for the payout method
 * WalletActivity passed in. The text-change callbacks store both inputs and enable the submit
 * button only while both are non-empty. The verify link asks the server for a code tied to the
 * cached mobile number, then disables itself behind a two-minute countdown. A successful submit
 * posts a type 2 WalletChangeEvent, opens the wallet web page and closes this screen.
 */
package com.sq580.doctor.ui.activity.rewardstyle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.databinding.LayoutRewardWithndrawalsBinding;
import com.sq580.doctor.entity.netbody.wallet.WithdrawalVerifyCodeBody;
import com.sq580.doctor.entity.netbody.wallet.WithdrawalsBody;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.WalletChangeEvent;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.WebUrl;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.MyCountDownTimer;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import okhttp3.Call;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class WithdrawalsActivity extends BaseActivity<LayoutRewardWithndrawalsBinding> {

    // Only one timer is kept at a time. It is cancelled before a new one replaces it and again
    // when the activity is destroyed.
    public MyCountDownTimer mCountDownTimer;

    // Display text of the balance, shown as given and never parsed.
    public String mBalance;
    public String withdrawalNum;
    public String verifyCode;

    public String rewardStyle;
    public String rewardAccount;

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // The keys match newInstant. The empty-string defaults mean rewardStyle is never null, so
        // the equals calls below need no null check.
        mBalance = bundle.getString("balance", "");
        rewardStyle = bundle.getString("rewardstyle", "");
        rewardAccount = bundle.getString("account", "");
    }

    public static void newInstant(BaseCompatActivity activity, String mBalance, String rewardStyle, String rewardAccount) {
        Bundle bundle = new Bundle();
        bundle.putString("balance", mBalance);
        bundle.putString("rewardstyle", rewardStyle);
        bundle.putString("account", rewardAccount);
        activity.readyGo(WithdrawalsActivity.class, bundle);
    }


    @Override
    public void initViews(Bundle bundle) {
        mBinding.setAct(this);
        // A style other than Alipay or Tenpay leaves the layout's default label, icon and account
        // in place.
        if (rewardStyle.equals("Alipay")) {
            mBinding.tvRewardStyle.setText(getString(R.string.reward_alipay));
            mBinding.imgHead.setImageResource(R.drawable.reward_alipay_small);
            mBinding.tvRewardAccount.setText(rewardAccount);
        } else if (rewardStyle.equals("Tenpay")) {
            mBinding.tvRewardStyle.setText(getString(R.string.reward_wechat));
            mBinding.imgHead.setImageResource(R.drawable.reward_wechat_small);
            mBinding.tvRewardAccount.setVisibility(View.GONE);
        }
        mBinding.tvAccountBalance.setText(mBalance);
        // The submit button starts disabled because both inputs start empty.
        setResetSubBtStatus(false);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_withdrawals_now:
                if (TextUtils.isEmpty(mBinding.edNum.getText().toString())) {
                    showToast("提现金额不能为空");
                    break;
                } else if (Integer.valueOf(withdrawalNum) % 10 != 0) {
                    showToast("提现只能为10或倍数");
                    break;
                } else if (TextUtils.isEmpty(verifyCode)) {
                    showToast("验证码不能为空");
                    break;
                }
                withdrawalsMoney();
                break;
            case R.id.tv_verify:
                getVerificationCode();
                break;
        }
    }

    public final void withdrawalsMoney() {
        // Type code sent to the server: 1 for Alipay, 2 for Tenpay, 0 for anything else.
        int type = 0;
        if (rewardStyle.equals("Alipay")) {
            type = 1;
        } else if (rewardStyle.equals("Tenpay")) {
            type = 2;
        }
        WithdrawalsBody withdrawalsBody = new WithdrawalsBody(Integer.valueOf(withdrawalNum), verifyCode, type);
        // The dialog held in mLoadingDialog is dismissed in onAfter once the request ends, whether
        // it succeeded or failed.
        mLoadingDialog = LoadingDialog.newInstance(this, "申请中...", false);
        Sq580Controller.INSTANCE.sendWithdrawal(GsonUtil.toJson(withdrawalsBody), mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes errorMes) {
                // An err of 0 means success. Any other value shows the server's message and keeps
                // this screen open, so the user can try again.
                if (errorMes.getErr() == 0) {
                    //提现成功
                    TalkingDataUtil.onEvent("wallet", "钱包提现成功数");
                    // Posted before finishing, so a screen handling type 2 reloads its my-page
                    // data and shows the new balance.
                    postEvent(new WalletChangeEvent(2));
                    String indexUrl = "https://hybrid.clinic.example/doctor/MSUI/pages/wallet/index.html" + WebUrl.getWebHostFirstParams();
                    Bundle bundle = new Bundle();
                    // The wallet page URL goes to WebViewActivity under the "indexUrl" key.
                    bundle.putString("indexUrl", indexUrl);
                    readyGo(WebViewActivity.class, bundle);
                    showToast("提现申请已提交");
                    // Finishing removes this screen, so going back from the web page skips the
                    // filled-in form.
                    WithdrawalsActivity.this.finish();
                } else {
                    showToast(errorMes.getMsg());
                }
            }

            @Override
            public void onCallError(int statusCode, String errorMes, Call call, Exception e) {
                // Transport errors show the message passed to the callback and leave both inputs
                // as typed.
                showToast(errorMes);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    // Each edit stores the code and re-evaluates the button. Clearing the code disables submit at
    // once.
    public void onVerifyCodeChange(CharSequence s) {
        verifyCode = s.toString();
        if (TextUtils.isEmpty(verifyCode)) {
            setResetSubBtStatus(false);
        } else {
            judgeSubStatus();
        }
    }

    public void onMoneyNumChange(CharSequence s) {
        // The raw text is stored as typed; it is parsed to a number only on submit.
        withdrawalNum = s.toString();
        if (TextUtils.isEmpty(withdrawalNum)) {
            setResetSubBtStatus(false);
        } else {
            judgeSubStatus();
        }
    }

    // With true, the button is enabled and given the normal text color; with false, it is disabled
    // and given the disabled color.
    public final void setResetSubBtStatus(boolean setEnable) {
        if (setEnable) {
            mBinding.btnWithdrawalsNow.setEnabled(true);
            mBinding.btnWithdrawalsNow.setTextColor(getResources().getColor(R.color.tv_default_normal));
        } else {
            mBinding.btnWithdrawalsNow.setEnabled(false);
            mBinding.btnWithdrawalsNow.setTextColor(getResources().getColor(R.color.tv_default_disable));
        }
    }

    // Submit is enabled only when both the amount and the code are non-empty. Whether the amount
    // is valid is checked later, in onClick.
    public final void judgeSubStatus() {
        if (!TextUtils.isEmpty(verifyCode) && !TextUtils.isEmpty(withdrawalNum)) {
            setResetSubBtStatus(true);
        } else {
            setResetSubBtStatus(false);
        }
    }

    private void getVerificationCode() {
        // Falls back to an empty mobile when the cache, its uid or the number is missing; the
        // request is sent either way.
        String mobile = "";
        DoctorInfoData infoData = TempBean.INSTANCE.getDoctorInfoData();
        if (infoData != null && infoData.getUid() != null && !TextUtils.isEmpty(infoData.getUid().getMobile())) {
            mobile = infoData.getUid().getMobile();
        }
        WithdrawalVerifyCodeBody withdrawalVerifyCodeBody = new WithdrawalVerifyCodeBody(mobile, rewardStyle);
        mLoadingDialog = LoadingDialog.newInstance(this, "获取中...", false);
        Sq580Controller.INSTANCE.getWithdrawalVerifycode(GsonUtil.toJson(withdrawalVerifyCodeBody), mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes errorMes) {
                if (errorMes.getErr() == 0) {
                    //成功
                    setGetVfCodeTv(false);
                    // Cancelling any earlier timer keeps two countdowns from writing to the same
                    // label.
                    cancelCountDownTimer();
                    // Counts down 120 seconds in 1-second steps. For example, 45,300 ms left shows
                    // 45 seconds, because integer division drops the remainder.
                    mCountDownTimer = new MyCountDownTimer(120000L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mBinding.tvVerify.setText(String.format("%d" + "秒后重发", millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // Re-enables the link and restores its original label.
                            setGetVfCodeTv(true);
                        }
                    };
                    mCountDownTimer.start();
                } else {
                    // On a non-zero err, the link stays enabled, so the user can ask for a code
                    // again.
                    showToast(errorMes.getMsg());
                }
            }

            @Override
            public void onCallError(int statusCode, String errorMes, Call call, Exception e) {
                showToast(errorMes);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first, so no tick touches the binding after the activity is gone.
        cancelCountDownTimer();
        super.onDestroy();
    }

    public final void setGetVfCodeTv(boolean setEnable) {
        if (setEnable) {
            mBinding.tvVerify.setText("获取动态码");
            mBinding.tvVerify.setEnabled(true);
        } else {
            // Disabling leaves the label unchanged; onTick then replaces it with the countdown.
            mBinding.tvVerify.setEnabled(false);
        }
    }

    private void cancelCountDownTimer() {
        // Null before the first successful code request, when there is no timer to cancel.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
