/* Stand-in for MPAndroidChart's Utils (not served). */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.os.Build;

/**
 * Small helpers of the chart classes.
 */
public final class Utils {
    private Utils() {
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    public static float convertDpToPixel(float dp) {
        // This reads system metrics. The library's version needs Utils.init first and otherwise
        // returns dp unchanged.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** A value as a label: whole numbers without decimals. */
    public static String format(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
