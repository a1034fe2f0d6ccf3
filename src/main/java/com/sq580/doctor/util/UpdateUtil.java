/*
 * Decides whether a new APK must be downloaded and offers to install one that is already
 * downloaded. The file at Constants.SQ580_APK_DIR plus APK_NAME is reused only if it is non-empty,
 * parses with the requested version name, has the app's own package name and carries the installed
 * app's signatures. Otherwise the file is deleted and an update is reported as needed.
 * showUpdateDialog limits the install prompt per process and by a stored timestamp.
 */
package com.sq580.doctor.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.common.Constants;
import com.sq580.doctor.common.PreferencesConstants;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;

import java.io.File;
import java.util.Arrays;

public abstract class UpdateUtil {

    public static String APK_NAME = "sq580_doctor.apk";
    /**
     * Counts the prompts shown in this process. It is static and never saved, so it starts again
     * at zero with each new process.
     */
    public static int UPDATE_DIALOG_TIMERS = 0;

    /**
     * 是否需要更新成功 直接安装
     */
    public static boolean checkNeedUpdateAndAutoInstall(Context context, String vesionName) {
        // True means a download is needed. False means a matching file is present, and it is
        // installed at once.
        boolean isNeedUpdate = checkNeedUpdate(context, vesionName);
        if (!isNeedUpdate) {//不需要更新直接安装
            AppUtil.installationApk(AppContext.getInstance(), new File(Constants.SQ580_APK_DIR + APK_NAME));
        }
        return isNeedUpdate;
    }

    public static boolean checkNeedUpdate(Context context, String vesionName) {
        String downloadLocalPath = Constants.SQ580_APK_DIR + APK_NAME;
        File apk = new File(downloadLocalPath);
        //无论本地有无文件 检查本地apk的存在与versionName
        if (apk.exists() && apk.isFile() && apk.length() > 0) {
            PackageManager pm = AppContext.getInstance().getPackageManager();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(downloadLocalPath, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null && packageInfo.versionName.equals(vesionName) && matchesInstalledApp(downloadLocalPath)) {
                return false;
            } else {
                // An unreadable, differently versioned or mismatched file is removed so a fresh
                // download can replace it.
                apk.delete();
                return true;
            }
        }
        return true;
    }

    /**
     * Arrays.equals requires the same signatures in the same order. An archive that cannot be
     * read, has no signatures or has another package name gives false, and so does an installed
     * package that cannot be found.
     */
    private static boolean matchesInstalledApp(String apkPath) {
        PackageManager pm = AppContext.getInstance().getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        String packageName = AppContext.getInstance().getPackageName();
        if (!packageName.equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void showUpdateDialog(BaseCompatActivity activity) {
        // The check passes while the counter is 0, 1 or 2, so at most three prompts appear per
        // process. 60 * 30000 - 100 is 1,799,900 ms, just under 30 minutes since the last saved
        // show.
        if (UPDATE_DIALOG_TIMERS <= 2) {
            long SpDialogShowTime = SpUtil.getLong(PreferencesConstants.SP_LAST_SHOW_UPDATE_DIALOG_TIME_KEY);
            if (System.currentTimeMillis() - SpDialogShowTime > 60 * 30000 - 100) {
                UPDATE_DIALOG_TIMERS++;
                // The time is saved before the dialog appears, so the interval counts from
                // showing, whatever the answer.
                SpUtil.putLong(PreferencesConstants.SP_LAST_SHOW_UPDATE_DIALOG_TIME_KEY, System.currentTimeMillis());
                activity.showBaseDialog("有新的更新啦，是否进行安装？", "是", "否", (dialog, action) -> {
                    if (action == CustomDialogAction.POSITIVE) {
                        File apk = new File(Constants.SQ580_APK_DIR + APK_NAME);
                        // The file is verified again when the user confirms; if it no longer
                        // matches, nothing is installed.
                        if (matchesInstalledApp(apk.getPath())) {
                            AppUtil.installationApk(activity, apk);
                        }
                    }
                    dialog.dismiss();
                });
            }
            Math.abs(System.currentTimeMillis() - SpUtil.getLong(PreferencesConstants.SP_LAST_SHOW_UPDATE_DIALOG_TIME_KEY) - 60 * 30000);
        } else {
            Logger.i("此次启动已经打开过两个更新提示框");
        }
    }
}
