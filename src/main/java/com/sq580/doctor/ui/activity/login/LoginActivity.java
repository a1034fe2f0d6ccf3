/*
 * Login screen for phone number and password. initViews creates the AccountMes that the layout
 * binds to, and builds the agreement text with two links that open web pages. The login button
 * first goes through a phone-state permission check; doLoginByNet then validates the input in
 * order and runs the login stream. On success the flow passes through an optional biometric check
 * to fingerprintSuccess, which opens the role's home screen after a short delay; errors are
 * handled by code. A password-reset event clears the bound password.
 */
package com.sq580.doctor.ui.activity.login;

import android.Manifest;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580UserController;
import com.sq580.doctor.databinding.ActivityLoginBinding;
import com.sq580.doctor.entity.praise.AccountMes;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.eventbus.resetpassword.ResetPassWordEvent;
import com.sq580.doctor.manager.role.RoleManager;
import com.sq580.doctor.ui.activity.forgetpassword.ForgetPwdActivity;
import com.sq580.doctor.ui.activity.init.InitActivity;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.EditTextUtil;
import com.sq580.doctor.util.SpannableUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.UtilConfig;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.utils.biometric.BiometricPromptManager;

import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc:登录页面
 */

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Stays null if creating it fails in initViews; loginSuccess checks for null before using it.
     */
    public BiometricPromptManager mManager;
    /**
     * Passed to the binding; doLoginByNet reads the account and password from this object, and
     * resetPassWord writes to it.
     */
    public AccountMes mAccountMes;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mAccountMes = new AccountMes(getString(R.string.defaultAccountStr), getString(R.string.defaultPasswordStr));
        mBinding.setAct(this);
        mBinding.setAccountMes(mAccountMes);
        // Limits password input to 16 characters, matching the 1-to-16 range named in the
        // empty-password toast.
        mBinding.loginPasswd.setFilters(EditTextUtil.passWordInputFilter(16));

        try {
            // Creating the manager can throw; the exception is only printed, so the screen still
            // opens without biometric support.
            mManager = BiometricPromptManager.from(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpannableString s1 = new SpannableString("《安康通用户协议》");
        s1.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the color is set and super is not called, so the link text gets no default
                // underline.
                ds.setColor(AppContext.getInstance().getResources().getColor(R.color.default_theme_color));
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = WebViewActivity.newInstance(true, LoginActivity.this,
                        "https://hybrid.clinic.example/doctor/MSUI/pages/protocol/user.html");
                bundle.putBoolean("hasTitle", true);
                bundle.putString("titileStr", "用户协议");
                readyGo(WebViewActivity.class, bundle);
            }
        }, 0, s1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString s2 = new SpannableString("《隐私政策》");
        s2.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(AppContext.getInstance().getResources().getColor(R.color.default_theme_color));
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = WebViewActivity.newInstance(true, LoginActivity.this,
                        "https://hybrid.clinic.example/doctor/MSUI/pages/protocol/privacy.html");
                bundle.putBoolean("hasTitle", true);
                bundle.putString("titileStr", "隐私政策");
                readyGo(WebViewActivity.class, bundle);
            }
        }, 0, s2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps a tapped link from flashing a background color.
        mBinding.protocolTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mBinding.protocolTv.append("我已阅读并同意");
        mBinding.protocolTv.append(s1);
        mBinding.protocolTv.append(s2);
        // The ClickableSpans only receive taps when LinkMovementMethod is set.
        mBinding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean isSuperOnKeyDown() {
        return true;
    }

    public void onClick(View view) {
        int itemId = view.getId();
        if (itemId == R.id.login_tv) {
            String[] permission = new String[]{Manifest.permission.READ_PHONE_STATE};
            // Login starts only when this check returns true; otherwise this click sends no
            // request.
            if (checkAndShowRequestPermission("开启获取手机信息权限", "开启后,可获取手机号码和设备ID,以保证账号登陆的安全性。安康通在未经许可前，不会访问您的手机信息", null, permission)) {
                doLoginByNet();
            }
        }
        if (itemId == R.id.login_forget_pwd) {
            readyGo(ForgetPwdActivity.class);
        }
    }

    public final void doLoginByNet() {
        // The checks run in order, and the first one that fails shows its toast and returns. For
        // example, an empty account reports only the missing phone number, even if the password is
        // empty too.
        if (TextUtils.isEmpty(mAccountMes.getAccountStr())) {
            showToast("请输入手机号码");
            return;
        }
        if (!ValidateUtil.isValidate(0, mAccountMes.getAccountStr())) {
            showToast("请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(mAccountMes.getPassword())) {
            showToast("请输入1至16位密码");
            return;
        }

        // The checkbox is tested last, so input errors are reported before the agreement reminder.
        if (!mBinding.protocolCheckbox.isChecked()) {
            showToast("请先阅读并同意协议！");
            return;
        }
        showNoTitleLoadingDialog("登录中");

        // The stream starts from the current AccountMes, and bindToLifecycle ties the subscription
        // to this activity's lifecycle. Both callbacks hide the loading dialog first.
        Observable.just(mAccountMes).compose(Sq580UserController.handleLoginByPraise()).compose(bindToLifecycle()).subscribe(new Sq580Observer<DoctorInfoData>(this) {
            @Override
            public void onResponse(DoctorInfoData dppInfoData) {
                hideDialog();
                loginSuccess();
            }

            @Override
            public void onError(int code, String errorMes) {
                hideDialog();
                switch (code) {
                    case 1013:
                        // The button's action clears the activity stack and goes to InitActivity
                        // instead of returning to the form.
                        showOnlyConfirmCallback(errorMes, "去更新", (dialog, action) -> {
                            UtilConfig.clearToTop();
                            readyGoThenKill(InitActivity.class);
                        });
                        break;
                    case 800800001:
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
                        String permissionException = "尊敬的用户，您的账号当前暂时无权使用医生端APP，请与您所在医院的管理员联系，为您分配医生权限。";
                        // The quoted phrase inside the message is drawn in the theme color through
                        // the span.
                        CharSequence spanErrorMessage = SpannableUtil.changeTextColor(colorSpan, permissionException, "无权使用医生端APP");
                        showOnlyConfirmCallback("温馨提示", spanErrorMessage, "我知道了", (dialog, action) -> dialog.dismiss());
                        break;
                    default:
                        // Any other code goes to onLoginError, which is public and not final.
                        onLoginError(code, errorMes);
                }
            }
        });
    }

    public final void loginSuccess() {
        hideDialog();
        // The biometric prompt is used only when the manager exists and reports it enabled;
        // otherwise login finishes directly.
        if (mManager != null && mManager.isBiometricPromptEnable()) {
            mManager.authenticate(new BiometricPromptManager.OnBiometricIdentifyCallback() {
                @Override
                public void onUsePassword() {
                }

                @Override
                public void onSucceeded() {
                    // Only a successful identification finishes login. The other callbacks have
                    // empty bodies, so the user stays on this screen.
                    fingerprintSuccess();
                }

                @Override
                public void onError(int code, String reason) {
                }

                @Override
                public void onFailed() {
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            fingerprintSuccess();
        }
    }


    public final void fingerprintSuccess() {
        showOnlyContent(getString(R.string.login_success));
        // The 500 ms delay keeps the success message visible before the dialog is hidden and the
        // home screen opens.
        mHandler.postDelayed(() -> {
            hideDialog();
            // The current role from RoleManager decides which home screen opens; it receives an
            // empty Bundle.
            RoleManager.INSTANCE.getRole().goHome(this, new Bundle());
        }, 500);
    }

    public void onLoginError(int code, String errorMes) {
        // Code 9055 gets a confirm dialog that only dismisses itself; every other code is shown as
        // a toast.
        if (code == 9055) {
            /*禁止登陆的话，不能跳进去了，只能停留在登录页面了*/
            showOnlyConfirmCallback(errorMes, (dialog, action) -> dialog.dismiss());
        } else {
            showToast(errorMes);
        }
    }

    /**
     * 修改密码后回到登录页面时清空密码
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetPassWord(ResetPassWordEvent data) {
        // Only the password is cleared; the account stays filled in for the next attempt.
        mAccountMes.setPassword("");
    }

}
