/*
 * Startup screen that gates entry to the app and then routes the user to login or home. initViews
 * runs a signature check, then either asks for consent to the protocols or starts a version check.
 * The inherited version-check callbacks and the update popup's clicks all end in changeAct unless
 * a download is chosen. changeAct restores a session from a stored refresh token and opens the
 * role's home screen, or falls back to LoginActivity.
 */
package com.sq580.doctor.ui.activity.init;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.common.PreferencesConstants;
import com.sq580.doctor.controller.Sq580UserController;
import com.sq580.doctor.entity.praise.AccountMes;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.VersionInfo;
import com.sq580.doctor.entity.sq580.main.JumpMainMes;
import com.sq580.doctor.manager.role.RoleManager;
import com.sq580.doctor.net.NetRequestUtil;
import com.sq580.doctor.ui.activity.login.LoginActivity;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.InitUtil;
import com.sq580.doctor.util.SignCheckUtil;
import com.sq580.doctor.widgets.popuwindow.update.UpdateVersionPop;
import com.sq580.lib.frame.net.retorfit.BaseObserver;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.UtilConfig;

import io.reactivex.rxjava3.core.Observable;

public class InitActivity extends BaseActivity
{
    /**
     * Read from the extras under "jumpMainCacheMes" and only forwarded, under the same key, to the
     * home screen after automatic login succeeds.
     */
    public JumpMainMes mJumpMainMes;
    public UpdateVersionPop mUpdateVersionPop;
    /**
     * When the sender sets it, initViews shows a toast saying an unknown error forced a restart;
     * it is false when the extra is absent.
     */
    public boolean isFromCrash;

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        /*参数bundle key-value*/
        mJumpMainMes = (JumpMainMes) extras.getSerializable("jumpMainCacheMes");
        isFromCrash = extras.getBoolean("isFromCrash", false);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_initview;
    }

    /**
     * Empty body, so back presses routed through this hook do nothing while startup runs; the two
     * transition hooks below are also empty.
     */
    @Override
    public void onBackPressedSupport()
    {

    }

    @Override
    public void overridePendingTransitionIn()
    {

    }

    @Override
    public void overridePendingTransitionOut()
    {

    }

    /**
     * Order matters: a failed signature check returns early, and the version check only starts
     * once consent was stored on an earlier run.
     */
    @Override
    public void initViews(Bundle savedInstanceState)
    {
        if (isFromCrash)
        {
            showToast("很抱歉，发生了未知错误，需要重新启动应用！");
        }
        if (!SignCheckUtil.checkSign(AppContext.getInstance()))
        {
            new AlertDialog.Builder(this)
                    .setMessage("请前往官方渠道下载正版app， https://www.clinic-app.example")
                    .setPositiveButton("确定", (dialogInterface, i) -> AppContext.getInstance().exitApp())
                    .show();
            // Stops here, so no consent dialog, version check or navigation follows; the only way
            // on is the dialog button, which exits the app.
            return;
        }
        //协议和隐私检验
        if (!SpUtil.getBoolean(PreferencesConstants.HAS_AGREE_PROTOCOL))
        {
            // The consent view's two links open the user agreement and the privacy policy in
            // WebViewActivity with a title bar, leaving the dialog open.
            View view = LayoutInflater.from(this).inflate(R.layout.view_protocol, null);
            view.findViewById(R.id.user_protocol_tv).setOnClickListener((v) -> {
                Bundle bundle = WebViewActivity.newInstance(true, this, "https://hybrid.clinic-app.example/doctor/MSUI/pages/protocol/user.html");
                bundle.putBoolean("hasTitle", true);
                bundle.putString("titileStr", "用户协议");
                readyGo(WebViewActivity.class, bundle);
            });
            view.findViewById(R.id.privacy_protocol_tv).setOnClickListener((v) -> {
                Bundle bundle = WebViewActivity.newInstance(true, this, "https://hybrid.clinic-app.example/doctor/MSUI/pages/protocol/privacy.html");
                bundle.putBoolean("hasTitle", true);
                bundle.putString("titileStr", "隐私政策");
                readyGo(WebViewActivity.class, bundle);
            });
            mMaterialDialog = new MaterialDialog.Builder(this)
                    .title("健康助手隐私政策")
                    .negativeText("不同意并退出")
                    .positiveText("同意")
                    .customView(view, true)
                    .itemsCallback((dialog, view1, which, text) -> showToast("" + text))
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                        AppContext.getInstance().exitApp();
                    })
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                        // Agreeing stores the flag so later launches skip this dialog, marks the
                        // AMap location and search privacy notices as shown and accepted, runs
                        // app-wide init and then goes straight to changeAct, with no update check
                        // on this run.
                        SpUtil.putBoolean(PreferencesConstants.HAS_AGREE_PROTOCOL, true);
                        AMapLocationClient.updatePrivacyShow(this, true, true);
                        AMapLocationClient.updatePrivacyAgree(this, true);
                        ServiceSettings.updatePrivacyShow(this, true, true);
                        ServiceSettings.updatePrivacyAgree(this, true);
                        InitUtil.INSTANCE.init(this);
                        changeAct();
                    })
                    .cancelable(false) // 点击空白是否能够取消
                    .build();
            mMaterialDialog.show();
        }
        else
        {
            // When the base class reports a download under way, no second version request starts;
            // getVersionInfo's result arrives through the callbacks below.
            if (!isDownloading)
            {
                getVersionInfo(true);
            }
        }
    }

    /**
     * Splits the release notes at each newline for the popup, or passes null when there are none;
     * popup clicks come back to onItemClick through ItemClickIml.
     */
    @Override
    public void checkUpdateSuccess(VersionInfo versionInfo)
    {
        String[] release = null;
        if (!TextUtils.isEmpty(versionInfo.getReleasenote()))
        {
            release = versionInfo.getReleasenote().split("\n");
        }
        mUpdateVersionPop = new UpdateVersionPop(this, new ItemClickIml(this), versionInfo.isForceupdate(), versionInfo.getVersion(), release);
        mUpdateVersionPop.showPopupWindow();
    }

    /**
     * A failed check, no newer version and a failed download all continue startup the same way.
     */
    @Override
    public void checkUpdateFail()
    {
        changeAct();
    }

    @Override
    public void noUpdateVersion()
    {
        changeAct();
    }

    @Override
    public void downloadNewVersionFail()
    {
        changeAct();
    }

    /**
     * Initializes network requests and clears the first-start flag. It then tries automatic login
     * only for a stored account with a non-empty refresh token, bound to this activity's
     * lifecycle; otherwise it opens LoginActivity and finishes this one.
     */
    public final void changeAct()
    {
        NetRequestUtil.INSTANCE.init();
        if (SpUtil.getBoolean(PreferencesConstants.IS_FIRST_START, true))
        {
            SpUtil.putBoolean(PreferencesConstants.IS_FIRST_START, false);
        }
        AccountMes accountMes = Sq580UserController.INSTANCE.getAccountMes();
        if (accountMes != null && !TextUtils.isEmpty(accountMes.getRefreshToken()))
        {
            Observable.just(accountMes)
                    .compose(Sq580UserController.handleLoginByRtToken())
                    .compose(this.bindToLifecycle())
                    .subscribe(new BaseObserver<DoctorInfoData>()
                    {
                        @Override
                        public void handleError(int errorCode, String errorMsg)
                        {
                            // Shows "auto login failed", then after 500 ms hides the dialog,
                            // clears the activity stack and opens LoginActivity.
                            showOnlyContent("自动登录失败");
                            mHandler.postDelayed(() -> {
                                hideDialog();
                                UtilConfig.clearToTop();
                                readyGoThenKill(LoginActivity.class);
                            }, 500);
                        }

                        @Override
                        public void onNext(DoctorInfoData doctorInfoData)
                        {
                            // After 500 ms the current role picks the home screen and receives
                            // mJumpMainMes under the key it was read from.
                            mHandler.postDelayed(() -> {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("jumpMainCacheMes", mJumpMainMes);
                                RoleManager.INSTANCE.getRole().goHome(InitActivity.this, bundle); //登录成功，重定向到Main
                            }, 500);
                        }
                    });
        }
        else
        {
            readyGoThenKill(LoginActivity.class);
        }
    }

    /**
     * Closing the popup continues startup; the update button starts downloadAndInstall, whose
     * failure returns through downloadNewVersionFail.
     */
    @Override
    public void onItemClick(View view, int postion)
    {
        int id = view.getId();
        if (id == R.id.cancel_iv)
        {
            mUpdateVersionPop.dismiss();
            changeAct();
        }
        else if (id == R.id.update_btn)
        {
            mUpdateVersionPop.dismiss();
            downloadAndInstall();
        }
    }
}
