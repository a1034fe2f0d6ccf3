/*
 * Settings screen offering password change, cache clearing, an about page, a support call and
 * logout. The two destructive actions each open a confirm popup built once in `initViews`; only a
 * tap on its positive button proceeds. Clearing runs `DeleteCacheTask` off the main thread, which
 * removes four cache directories recursively through `DeleteFile`. Logout is a network call
 * followed by `logoutEnd`, which tears down the session and returns to the login screen. The
 * server's answer does not change this outcome.
 */
package com.sq580.doctor.ui.activity.insurance.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.common.Constants;
import com.sq580.doctor.databinding.ActInsuranceSettingBinding;
import com.sq580.doctor.entity.netbody.BaseBody;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.changepassword.ChangePasswordActivity;
import com.sq580.doctor.ui.activity.login.LoginActivity;
import com.sq580.doctor.ui.activity.setting.AboutActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.AccountUtil;
import com.sq580.doctor.util.AppUtil;
import com.sq580.doctor.widgets.popuwindow.option.OneOptionPop;
import com.sq580.doctor.widgets.popuwindow.option.vaccine.PopOption;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.UtilConfig;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class InsuranceSettingActivity extends BaseActivity<ActInsuranceSettingBinding> {
    public OneOptionPop mClearCachePop;
    public OneOptionPop mLoginOutPop;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        // The about row shows the app's version name on its right side.
        mBinding.aboutLl.getRightTv().setText(AppUtil.getVersionName(AppContext.getInstance()));
        mClearCachePop = new OneOptionPop();
        PopOption popOption = new PopOption(getString(R.string.text_clear_cache), getString(R.string.clear_cache_all), "取消", R.color.default_dialog_warning_color);
        // The popup is dismissed whichever button was pressed; only the positive one starts the
        // background clear.
        mClearCachePop.initData(popOption, v -> {
            if (v.getId() == R.id.positive_tv) {
                new DeleteCacheTask().execute(10);
            }
            mClearCachePop.dismiss();
        });
        mLoginOutPop = new OneOptionPop();
        PopOption popOption1 = new PopOption("退出后不会删除任何历史数据", "退出登录", "取消", R.color.default_dialog_warning_color);
        // Same pattern as the cache popup: `logout` runs only on the positive button, and the
        // popup closes in every case.
        mLoginOutPop.initData(popOption1, v -> {
            if (v.getId() == R.id.positive_tv) {
                logout();
            }
            mLoginOutPop.dismiss();
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_psw_ll:
                readyGo(ChangePasswordActivity.class);
                break;
            case R.id.clear_cache_ll:
                // The keyboard is hidden first so it does not cover the bottom popup.
                hideSoftInputView();
                mClearCachePop.show(getSupportFragmentManager());
                break;
            case R.id.about_ll:
                readyGo(AboutActivity.class);
                break;
            case R.id.tel_ll:
                //使用意图调用打电话界面并传入电话号码
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4000000000");
                dialIntent.setData(data);
                startActivity(dialIntent);
                break;
            case R.id.exit_tv:
                mLoginOutPop.show(getSupportFragmentManager());
                break;
        }
    }

    /**
     * 注销
     */
    public final void logout() {
        // `logoutEnd` dismisses this dialog, so `logoutEnd` must only run after `logout` has
        // created it.
        mLoadingDialog = LoadingDialog.newInstance(this, "注销账号中...", false);
        Map<String, String> map = new HashMap<>();
        map.put("token", HttpUrl.TOKEN);
        NetManager.INSTANCE.getPraiseClient().logout(new BaseBody())
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<Void>(this) {
                    // The body is ignored; the local teardown happens in `onError` or
                    // `onComplete`, so a failed server call still logs the user out on this
                    // device.
                    @Override
                    public void onResponse(Void entity) {
                    }

                    @Override
                    public void onError(int code, String msg) {
                        logoutEnd();
                    }

                    @Override
                    public void onComplete() {
                        logoutEnd();
                    }
                });
    }

    /**
     * The steps run in order: close the dialog, disconnect the account, clear the activity stack,
     * then open login and finish this screen so Back cannot return to it.
     */
    public final void logoutEnd() {
        mLoadingDialog.dismiss();
        AccountUtil.disConnect(true);
        UtilConfig.clearToTop();
        readyGoThenKill(LoginActivity.class);
    }

    /**
     * Deletes depth-first: children go before their parent because a directory must be empty to be
     * removed. A missing path does nothing. A `null` listing is handled like an empty directory,
     * so only a delete of the directory itself is tried.
     */
    public void DeleteFile(File fileOrDirectory) {
        if (fileOrDirectory.exists()) {
            if (fileOrDirectory.isFile()) {
                fileOrDirectory.delete();
                return;
            }
            if (fileOrDirectory.isDirectory()) {
                File[] childFile = fileOrDirectory.listFiles();
                if (childFile == null || childFile.length == 0) {
                    fileOrDirectory.delete();
                    return;
                }
                for (File child : childFile) {
                    DeleteFile(child);
                }
                fileOrDirectory.delete();
            }
        }
    }

    /**
     * Declared as an inner class so the background work can call the activity's `DeleteFile` and
     * the result can call `showToast`.
     */
    public class DeleteCacheTask extends AsyncTask<Object, Void, String> {

        private DeleteCacheTask() {
        }

        @Override
        public String doInBackground(Object... integers) {
            File SQ580__IMAGE_DIR = new File(Constants.SQ580_IMAGE_DIR);
            File SQ580_APK_DIR = new File(Constants.SQ580_APK_DIR);
            File SQ580_VOICE_DIR = new File(Constants.SQ580_VOICE_DIR);
            File SQ580_LOG_DIR = new File(Constants.SQ580_LOG_DIR);
            DeleteFile(SQ580__IMAGE_DIR);
            DeleteFile(SQ580_APK_DIR);
            DeleteFile(SQ580_VOICE_DIR);
            DeleteFile(SQ580_LOG_DIR);
            return "OK";
        }

        @Override
        public void onPostExecute(String value) {
            super.onPostExecute(value);
            if (TextUtils.equals(value, "OK")) {
                showToast("清除完成");
            }
        }
    }
}
