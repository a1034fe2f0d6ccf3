/*
 * Base for the app's data-bound activities, layering slide transitions, a portrait orientation
 * lock, back-key routing to a presenter, a self-update flow and runtime permission prompts on top
 * of BaseCompatActivity. initSpecialView creates the presenter that onKeyDown, finish and
 * doNetError later rely on. The update path runs getVersionInfo, then downloadAndInstall, then
 * downloadNewVersion, with mVersionInfo carrying the server answer between them and isDownloading
 * marking a running download. Subclasses react through the hooks noUpdateVersion,
 * checkUpdateSuccess, checkUpdateFail and downloadNewVersionFail, where both failure hooks finish
 * the activity by default. Permission requests flow from checkAndShowRequestPermission through
 * applyPermission to showGoSettingDialog once a permission is always denied.
 */
package com.sq580.doctor.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.orhanobut.logger.Logger;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.common.Constants;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.entity.sq580.VersionInfo;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.base.presenter.BasePresenterIml;
import com.sq580.doctor.ui.base.presenter.IBasePresenter;
import com.sq580.doctor.util.AppUtil;
import com.sq580.doctor.util.UpdateUtil;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.easynet.callback.FileCallBack;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class BaseActivity<DB extends ViewDataBinding> extends BaseCompatActivity<DB> {
    /**
     * Assigned in initSpecialView; onKeyDown and finish call it without a null check, so it must
     * be set before either runs.
     */
    public IBasePresenter mIBasePresenter;
    public LoadingDialog mLoadingDialog;
    /**
     * Last answer from the version check, stored before any branching so downloadAndInstall can
     * read its version and URL.
     */
    public VersionInfo mVersionInfo;
    /**
     * True from the moment the download request starts until it either fails or completes.
     */
    public boolean isDownloading = false;

    @Override
    public void overridePendingTransitionIn() {
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void overridePendingTransitionOut() {
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    public AppContext getAppContext() {
        return AppContext.getInstance();
    }

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        super.initSpecialView(savedInstanceState);
        mIBasePresenter = new BasePresenterIml(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only when isSuperOnKeyDown() allows it is the back key consumed and handed to the
        // presenter; every other key, or back when that check is false, takes the default path.
        if (isSuperOnKeyDown() && keyCode == KeyEvent.KEYCODE_BACK) {
            mIBasePresenter.onKeyDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public boolean isTranslucent() {
        return false;
    }

    @Override
    public void onResume() {
        // Translucent activities are left with whatever orientation they already have; others get
        // getOrientation() applied before super.onResume, and only when it differs from the
        // current request.
        if (!isTranslucent()) {
            if (getRequestedOrientation() != getOrientation()) {
                setRequestedOrientation(getOrientation());
            }
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loading dialog is dismissed only if it is still on screen when the activity is torn
        // down.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The presenter is told after the activity has started finishing, so it runs on every
        // finish path, including the failure hooks.
        mIBasePresenter.onFinish();
    }

    /**
     * Asks the server about the current version name; a network error or a new version with an
     * invalid URL goes to checkUpdateFail, no new version goes to noUpdateVersion, and a valid new
     * version either downloads at once or goes to checkUpdateSuccess, depending on
     * autoDownloadAndUpdate.
     */
    public void getVersionInfo(final boolean autoDownloadAndUpdate) {
        Map<String, String> params = new HashMap<>();
        params.put("version", AppUtil.getVersionName(AppContext.getInstance()));
        Sq580Controller.INSTANCE.getVersion(params, mUUID, new GenericsCallback<VersionInfo>(this) {
            @Override
            public void onCallError(int i, String s, Call call, Exception e) {
                checkUpdateFail();
            }

            @Override
            public void onCallResponse(VersionInfo versionInfo) {
                mVersionInfo = versionInfo;
                if (versionInfo.isHasNew()) {
                    if (URLUtil.isValidUrl(mVersionInfo.getUrl())) {
                        if (autoDownloadAndUpdate) {
                            downloadAndInstall();
                        } else {
                            checkUpdateSuccess(versionInfo);
                        }
                    } else {
                        checkUpdateFail();
                    }
                } else {
                    noUpdateVersion();
                }
            }
        });
    }

    public void noUpdateVersion() {
    }

    /**
     * Default failure reaction closes the activity; subclasses override this to stay open.
     */
    public void checkUpdateFail() {
        finish();
    }

    public void checkUpdateSuccess(VersionInfo versionInfo) {
    }

    public void downloadAndInstall() {
        // If UpdateUtil rejects the new version number for automatic install, nothing happens and
        // no hook is called.
        if (UpdateUtil.checkNeedUpdateAndAutoInstall(AppContext.getInstance(), mVersionInfo.getVersion())) { //是否支持自动更新
            downloadNewVersion(mVersionInfo.getUrl()); //下载新版的apk
        }
    }

    public void downloadNewVersionFail() {
        finish();
    }

    public void downloadNewVersion(String url) {
        // Indeterminate is false with a maximum of 100, so the bar shows whole percentages; it
        // cannot be cancelled, keeping the user on this screen until the download ends.
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .content("下载新版APP中...")
                .progress(false, 100, true)
                .cancelable(false)
                .show();

        // A copy of the current client is taken with all application and network interceptors
        // removed and a longer 60 s read timeout, then handed to OkHttpUtils.initClient before the
        // request is built.
        OkHttpClient.Builder builder = OkHttpUtils.getInstance().getOkHttpClient().newBuilder();
        builder.interceptors().clear();
        builder.networkInterceptors().clear();
        OkHttpUtils.initClient(builder.connectTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build());
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(Constants.getApkDir(), "sq580_doctor.apk") {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        isDownloading = true;
                    }

                    @Override
                    public void inProgress(float progress, long total) {
                        Logger.i("progress=" + progress + "\ttotal=" + total);
                        // Progress arrives as a fraction, so 0.437 becomes 43; the dialog is
                        // updated only when the whole percentage changes, avoiding redundant
                        // redraws.
                        int lastProgress = (int) (progress * 100);
                        if (dialog != null && dialog.isShowing()) {
                            if (lastProgress != dialog.getCurrentProgress()) {
                                dialog.setProgress(lastProgress);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg, Call call, Exception e) {
                        dialog.dismiss();
                        isDownloading = false;
                        // The partial file is rebuilt from the same directory and name given to
                        // FileCallBack and deleted so a broken APK is not left behind.
                        File temp = new File(Constants.getApkDir() + File.separator + "sq580_doctor.apk");
                        if (temp.exists()) {
                            temp.delete();
                        }
                        // Only after the user confirms does downloadNewVersionFail run, which
                        // finishes the activity by default.
                        showOnlyConfirmCallback("下载失败,请稍后重新尝试下载.", (confirmDialog, which) -> {
                            confirmDialog.dismiss();
                            downloadNewVersionFail();
                        });
                    }

                    @Override
                    public void onResponse(final File file) {
                        dialog.dismiss();
                        isDownloading = false;

                        // A null file just closes the progress dialog with no message or install.
                        if (file != null) {
                            showOnlyContent("下载成功.即将安装新版APP!");
                            // After a 500 ms delay the installer is launched, the message dialog
                            // hidden and the whole app exited so the new package can replace it.
                            mHandler.postDelayed(() -> {
                                AppUtil.installationApk(BaseActivity.this, file);
                                hideDialog();
                                AppContext.getInstance().exitApp();
                            }, 500);
                        }
                    }
                });
    }

    public void onItemClick(View v, int pos) {

    }

    /**
     * Holds the activity weakly so a list's click listener does not keep it alive; clicks after
     * the activity is collected are dropped.
     */
    public static class ItemClickIml implements ItemClickListener {
        public WeakReference mWeakReference;

        public ItemClickIml(BaseActivity baseActivity) {
            mWeakReference = new WeakReference(baseActivity);
        }

        @Override
        public void onItemClick(View view, int position) {
            BaseActivity baseActivity = (BaseActivity) mWeakReference.get();
            if (baseActivity != null) {
                baseActivity.onItemClick(view, position);
            }
        }

    }

    /**
     * Returns true only when every permission is already held, in which case granted runs at once
     * with the readable permission names; otherwise an explanation dialog is shown and the result
     * arrives later through applyPermission, so false means not yet granted rather than denied.
     */
    public boolean checkAndShowRequestPermission(String title, String content, Action granted, String... permissions) {
        boolean result = AndPermission.hasPermissions(this, permissions);
        if (!result) {
            mMaterialDialog = new MaterialDialog.Builder(this)
                    .title(title)
                    .content(content)
                    .positiveText("立即开启")
                    .negativeText("暂不开启")
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                        applyPermission(granted, permissions);
                    })
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                        showToast("请开启授权后再使用此功能");
                    })
                    .build();
            mMaterialDialog.show();
        } else if (granted != null) {
            granted.onAction(Permission.transformText(this, permissions));
        }
        return result;
    }

    public void applyPermission(Action granted, String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .onGranted(granted == null ? permissions1 -> {
                } : granted)
                .onDenied(permissions1 -> {
                    // Permissions the user blocked permanently can only be changed in system
                    // settings, so that case gets the settings dialog, while an ordinary denial
                    // only gets a toast.
                    if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                        showGoSettingDialog(this, permissions);
                    } else {
                        showLongToast("请开启授权后再使用此功能");
                    }
                })
                .start();
    }

    public void showGoSettingDialog(Context context, String... permissions) {
        List<String> permissionsName = Permission.transformText(context, permissions);
        // The format string receives the app name and the permission names joined with "、".
        String message = context.getString(R.string.message_permission_always_failed, getString(R.string.app_name), TextUtils.join("、", permissionsName));
        new AlertDialog.Builder(context).setCancelable(false)
                .setMessage(message)
                .setPositiveButton(R.string.setting, (dialog, which) -> AndPermission.with(this).runtime().setting().start(1000))
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean doNetError(int code, String error) {
        // Returns false while the presenter is not yet created; otherwise the presenter decides
        // whether it displayed the error.
        return mIBasePresenter != null && mIBasePresenter.showErrorMsg(code, error);
    }

}
