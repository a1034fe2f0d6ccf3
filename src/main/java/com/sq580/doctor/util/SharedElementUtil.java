/*
 * Reports whether the device runs API level 22 or newer.
 */
package com.sq580.doctor.util;

import android.os.Build;

public abstract class SharedElementUtil
{
    public static boolean checkSdkCode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }
}
