/*
 * Converts dp and sp sizes to pixels using the system display metrics, rounding to the nearest
 * whole pixel.
 */
package com.sq580.lib.frame.utils;

import android.content.res.Resources;

public abstract class PixelUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
