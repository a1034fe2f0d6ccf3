/*
 * Converts dp to pixels, rounding to the nearest pixel: for example, 3 dp at density 1.5 gives 4.5
 * + 0.5, which truncates to 5.
 */
package com.sq580.doctor.util;

import android.content.Context;

public abstract class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
