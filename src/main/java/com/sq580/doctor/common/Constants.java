/*
 * Builds per-category paths under the app's external cache directory and creates folders on
 * demand. The static fields start from the directory seen when the class loads. Each getter first
 * calls refreshDirs so its path follows the current cache directory, then creates the folder if it
 * is absent.
 */
package com.sq580.doctor.common;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.lib.frame.utils.CommonUtil;

import java.io.File;

public abstract class Constants {

    public static String DEFAULT_DIR = AppContext.getInstance().getExternalCacheDir() + File.separator;
    public static String SQ580_IMAGE_DIR = DEFAULT_DIR + "image" + File.separator;
    public static String SQ580_AVATAR_DIR = DEFAULT_DIR + "avatar" + File.separator;
    public static String SQ580_VOICE_DIR = DEFAULT_DIR + "voice" + File.separator;
    public static String SQ580_APK_DIR = DEFAULT_DIR + "apk" + File.separator;
    public static String SQ580_LOG_DIR = DEFAULT_DIR + "log" + File.separator;
    public static String SQ580_CRASH_DIR = DEFAULT_DIR + "crash" + File.separator;


    public static String getImageDir() {
        refreshDirs();
        File file = new File(SQ580_IMAGE_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        return SQ580_IMAGE_DIR;
    }

    public static String getApkDir() {
        refreshDirs();
        File file = new File(SQ580_APK_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        return SQ580_APK_DIR;
    }


    public static String getRecordFileDir(String fileName) {
        refreshDirs();
        // The record folder is split per user. The path is the voice dir, then HttpUrl.USER_ID
        // passed through CommonUtil.string2MD5, then fileName. mkdirs creates the whole chain,
        // fileName included.
        String userId = CommonUtil.string2MD5(HttpUrl.USER_ID);
        File file = new File(SQ580_VOICE_DIR + File.separator + userId + File.separator + fileName);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }


    /**
     * Reassigns every path field from the current cache directory; a caller that stored an earlier
     * value keeps the old string.
     */
    public static void refreshDirs() {
        DEFAULT_DIR = AppContext.getInstance().getExternalCacheDir() + File.separator;
        SQ580_IMAGE_DIR = DEFAULT_DIR + "image" + File.separator;
        SQ580_AVATAR_DIR = DEFAULT_DIR + "avatar" + File.separator;
        SQ580_VOICE_DIR = DEFAULT_DIR + "voice" + File.separator;
        SQ580_APK_DIR = DEFAULT_DIR + "apk" + File.separator;
        SQ580_LOG_DIR = DEFAULT_DIR + "log" + File.separator;
        SQ580_CRASH_DIR = DEFAULT_DIR + "crash" + File.separator;
    }

}
