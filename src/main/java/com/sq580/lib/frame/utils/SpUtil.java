/*
 * Reads and writes strings, booleans and longs in one private preferences file named after the
 * package plus "_preferences". Writes use apply, so they return before the value reaches disk.
 */
package com.sq580.lib.frame.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings kept in the app's shared preferences; needs UtilConfig.init first.
 */
public abstract class SpUtil {

    /**
     * Looks the file up on every call, so UtilConfig.init must have set the context before any
     * getter or setter runs.
     */
    private static SharedPreferences sp() {
        Context context = UtilConfig.getContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as an empty string.
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * A missing key reads as 0.
     */
    public static long getLong(String key) {
        return sp().getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
