package com.sq580.lib.frame.utils;

import android.os.Environment;

import com.sq580.lib.frame.net.util.JsonObjectUtil;

public abstract class CommonUtil {

    /**
     * True when external storage is mounted read-write.
     */
    public static boolean checkSdCard() {
        // Only MEDIA_MOUNTED counts; a read-only mount or any other state gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Lowercase hex MD5 of str.
     */
    public static String string2MD5(String str) {
        return JsonObjectUtil.getMd5Str(str);
    }
}
