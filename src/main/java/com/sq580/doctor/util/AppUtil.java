/*
 * Static helpers read the app's version name and install source and the device's Android ID, model
 * and screen height. They also hand an APK to AndPermission's install flow and probe for the
 * WeChat and QQ packages by name. Several of these helpers take a Context they do not use.
 */
package com.sq580.doctor.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.yanzhenjie.permission.AndPermission;

import java.io.File;

/**
 * Facts about this app and device, and checks for other installed apps.
 */
public abstract class AppUtil {

    public static String getVersionName(Context context) {
        try {
            // Flag 0 asks for no extra package data, since only versionName is read. If the app's
            // own package is not found, the result is "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceType(Context context) {
        // The context is not used, because the model comes from the static Build field.
        return Build.MODEL;
    }

    public static String getPlatform(Context context) {
        return "android";
    }

    /**
     * The store the app was installed from, "" when unknown.
     */
    public static String getChanel(Context context) {
        // The package manager returns null when no installer is recorded, and that null is mapped
        // to "".
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Hands the APK to the system installer, asking for the install permission first when needed.
     */
    public static void installationApk(Context context, File apk) {
        AndPermission.with(context).install().file(apk).start();
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    /**
     * Presence is probed by asking the package manager for the package's info.
     * NameNotFoundException means the package was not found.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
