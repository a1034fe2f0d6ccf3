/*
 * Runs the settings screen: navigation rows, clearing cached files, the version check, logout and
 * account deletion. onClick dispatches row taps. The clear-cache and logout rows first show
 * confirmation pops built in initViews, and only their positive button starts DeleteCacheTask or
 * logout. Version checks go through the inherited getVersionInfo, whose results come back in
 * checkUpdateSuccess, checkUpdateFail and noUpdateVersion; isFirstRequestUpdate decides whether a
 * result only updates the new-version badge or also shows a popup or toast. Logout and account
 * deletion both end by disconnecting the account, calling UtilConfig.clearToTop and opening
 * LoginActivity.
 */
package com.sq580.doctor.ui.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.common.Constants;
import com.sq580.doctor.databinding.ActSettingBinding;
import com.sq580.doctor.entity.netbody.BaseBody;
import com.sq580.doctor.entity.sq580.VersionInfo;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.changepassword.ChangePasswordActivity;
import com.sq580.doctor.ui.activity.login.LoginActivity;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.AccountUtil;
import com.sq580.doctor.util.AppUtil;
import com.sq580.doctor.widgets.popuwindow.option.OneOptionPop;
import com.sq580.doctor.widgets.popuwindow.option.vaccine.PopOption;
import com.sq580.doctor.widgets.popuwindow.update.UpdateVersionPop;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.UtilConfig;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 设置：版本更新，清除缓存
 */

public class SettingActivity extends BaseActivity<ActSettingBinding> implements View.OnClickListener {

    /**
     * False for the check that runs automatically when the screen opens, so that check only sets
     * the badge; a tap on the version row sets it true, and it stays true for the rest of this
     * activity's life.
     */
    public boolean isFirstRequestUpdate = false;
    public OneOptionPop mLoginOutPop;
    public OneOptionPop mClearCachePop;
    public UpdateVersionPop mUpdateVersionPop;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setClick(this);
        mClearCachePop = new OneOptionPop();
        // Both buttons close the pop; only positive_tv starts the background deletion.
        mClearCachePop.initData(new PopOption(getString(R.string.text_clear_cache), getString(R.string.clear_cache_all), "取消", R.color.default_dialog_warning_color), view -> {
            if (view.getId() == R.id.positive_tv) {
                new DeleteCacheTask().execute(10);
            }
            mClearCachePop.dismiss();
        });
        mLoginOutPop = new OneOptionPop();
        mLoginOutPop.initData(new PopOption("退出后不会删除任何历史数据", "退出登录", "取消", R.color.default_dialog_warning_color), view -> {
            if (view.getId() == R.id.positive_tv) {
                logout();
            }
            mLoginOutPop.dismiss();
        });
        // Shows the installed version name, then checks the server right away so the badge
        // reflects whether a newer build exists.
        mBinding.versionUpdate.setText(AppUtil.getVersionName(AppContext.getInstance()));
        checkUpdate();

    }

    @Override
    public void onClick(View v) {
        // The ifs are independent rather than chained, but the ids differ, so at most one branch
        // runs per tap.
        int vId = v.getId();
        if (vId == R.id.change_psw_ll) {
            readyGo(ChangePasswordActivity.class);
        }
        if (vId == R.id.signed_set_ll) {
            readyGo(SignedSettingActivity.class);
        }
        if (vId == R.id.auto_reply_ll) {
            readyGo(AutoReplyActivity.class);
        }
        if (vId == R.id.clear_cache_ll) {
            // Closes the soft keyboard first so it does not sit over the confirmation pop.
            hideSoftInputView();
            mClearCachePop.show(getSupportFragmentManager());
        }
        if (vId == R.id.tel_ll) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + "4001234567");
            intent.setData(data);
            startActivity(intent);
        }
        if (vId == R.id.person_mess_ll) {
            Bundle bundle = WebViewActivity.newInstance(true, this, "https://hybrid.clinic.example/doctor/MSUI/pages/protocol/personMessageList.html");
            bundle.putBoolean("hasTitle", true);
            bundle.putString("titileStr", "个人信息收集清单");
            readyGo(WebViewActivity.class, bundle);
        }
        if (vId == R.id.other_sdk_ll) {
            Bundle bundle = WebViewActivity.newInstance(true, this, "https://hybrid.clinic.example/doctor/MSUI/pages/protocol/sdkMessageList.html");
            bundle.putBoolean("hasTitle", true);
            bundle.putString("titileStr", "个人信息共享清单");
            readyGo(WebViewActivity.class, bundle);
        }
        if (vId == R.id.about_ll) {
            readyGo(AboutActivity.class);
        }
        if (vId == R.id.btn_exit) {
            mLoginOutPop.show(getSupportFragmentManager());
        }
        if (vId == R.id.version_update_ll) {
            // Marks this check as user-requested, so its result is reported with a popup or toast
            // instead of only the badge.
            isFirstRequestUpdate = true;
            checkUpdate();
        }
        if (vId == R.id.cancellation_tv) {
            // The dialog is dismissed for either action; only POSITIVE goes on to the delete
            // request.
            showBaseDialog("注销账号后会无法登陆并删除此账号的相关信息，请确认注销此账号？", (dialog, action) -> {
                dialog.dismiss();
                if (action == CustomDialogAction.POSITIVE) {
                    cancellation();
                }
            });
        }
    }

    public final void cancellation() {
        NetManager.INSTANCE.getPraiseClient().cancellation(new BaseBody()).compose(transformerOnMain()).subscribe(new Sq580Observer<Void>(this, "注销账号中...") {
            @Override
            public void onComplete() {
                // Clean-up runs only in onComplete, so a failed deletion leaves the user signed in
                // on this screen with the error toast.
                AccountUtil.disConnect(true);
                UtilConfig.clearToTop();
                readyGoThenKill(LoginActivity.class);
            }

            public void onResponse(Void response) {

            }

            @Override
            public void onError(int errorNum, String errorMes) {
                showToast(errorMes);
            }
        });
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        // The dialog stored in mLoadingDialog is dismissed by checkUpdateSuccess or by
        // handleUpdateMesFail, whichever result arrives.
        mLoadingDialog = LoadingDialog.newInstance(this, "检测更新中...", false);
        getVersionInfo(false);
    }

    @Override
    public void checkUpdateSuccess(VersionInfo versionInfo) {
        mLoadingDialog.dismiss();
        // The badge follows isHasNew on every check, whether or not the popup is shown.
        mBinding.hasUpdateTv.setVisibility(versionInfo.isHasNew() ? View.VISIBLE : View.GONE);
        if (isFirstRequestUpdate) {
            String[] releasenote = null;
            if (!TextUtils.isEmpty(versionInfo.getReleasenote())) {
                // Release notes arrive as one string; splitting on newlines gives one array
                // element per line, e.g. "Fix A\nFix B" becomes {"Fix A", "Fix B"}; empty notes
                // leave the array null.
                releasenote = versionInfo.getReleasenote().split("\n");
            }
            //设置处显示弹窗
            mUpdateVersionPop = new UpdateVersionPop(this, new ItemClickIml(this), versionInfo.isForceupdate(), versionInfo.getVersion(), releasenote);
            mUpdateVersionPop.showPopupWindow();
        }
    }

    @Override
    public void checkUpdateFail() {
        mBinding.hasUpdateTv.setVisibility(mVersionInfo.isHasNew() ? View.VISIBLE : View.GONE);
        handleUpdateMesFail(0);
    }

    /**
     * Status picks the toast: 0 for a failed fetch, 1 for a bad update address, 2 for already
     * latest. The dialog is always dismissed, but the toast appears only after a user-requested
     * check.
     */
    public final void handleUpdateMesFail(int status) {
        mLoadingDialog.dismiss();
        if (isFirstRequestUpdate) {
            switch (status) {
                case 0:
                    showToast("获取更新信息失败");
                    break;
                case 1:
                    showToast("更新地址出错，请联系平台管理员");
                    break;
                case 2:
                    showToast("已是最新版本");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void downloadNewVersionFail() {

    }

    @Override
    public void noUpdateVersion() {
        handleUpdateMesFail(2);
    }

    /**
     * 退出登录
     */
    private void logout() {
        mLoadingDialog = LoadingDialog.newInstance(this, "注销账号中...", false);
        Map<String, String> params = new HashMap<>();
        params.put("token", HttpUrl.TOKEN);
        // Both onError and onComplete call logoutEnd, so the local sign-out happens whether or not
        // the server accepted the request.
        NetManager.INSTANCE.getPraiseClient().logout(new BaseBody()).compose(transformerOnMain()).subscribe(new Sq580Observer<Void>(this) {
            public void onResponse(Void response) {

            }

            @Override
            public void onError(int errorNum, String errorMes) {
                logoutEnd();
            }

            @Override
            public void onComplete() {
                logoutEnd();
            }
        });
    }

    private void logoutEnd() {
        mLoadingDialog.dismiss();
        AccountUtil.disConnect(true);
        UtilConfig.clearToTop();
        readyGoThenKill(LoginActivity.class);
    }

    /**
     * 删除相关文件夹及其中的文件
     */
    public void DeleteFile(File file) {
        // Depth-first: children are deleted before their directory, because File.delete removes a
        // directory only when it is empty. A missing path does nothing. A null listFiles result,
        // from an I/O error or an unreadable directory, is treated like an empty one, and the
        // delete is simply attempted.
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                if (files == null || files.length == 0) {
                    file.delete();
                } else {
                    for (File f : files) {
                        DeleteFile(f);
                    }
                    file.delete();
                }
            }
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // Cancel only closes the update pop; the update button closes it and then starts the
        // inherited download and install.
        if (v.getId() == R.id.cancel_iv) {
            mUpdateVersionPop.dismiss();
        } else if (v.getId() == R.id.update_btn) {
            mUpdateVersionPop.dismiss();
            //下载并安装新版本
            downloadAndInstall();
        }
    }

    /**
     * Runs the four cache-directory deletions on a background thread so the file I/O stays off the
     * main thread, then reports back on the main thread in onPostExecute.
     */
    public class DeleteCacheTask extends AsyncTask<Integer, Integer, String> {
        private DeleteCacheTask() {
        }

        @Override
        public String doInBackground(Integer... paramses) {
            File imageDir = new File(Constants.SQ580_IMAGE_DIR);
            File apkDir = new File(Constants.SQ580_APK_DIR);
            File voiceDir = new File(Constants.SQ580_VOICE_DIR);
            File logDir = new File(Constants.SQ580_LOG_DIR);
            DeleteFile(imageDir);
            DeleteFile(apkDir);
            DeleteFile(voiceDir);
            DeleteFile(logDir);
            // Always returns OK once all four directories have been processed, so the completion
            // toast follows every run.
            return "OK";
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (TextUtils.equals(result, "OK")) {
                showToast("清除完成");
            }
        }
    }

}
