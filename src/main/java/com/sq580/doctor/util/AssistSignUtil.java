/*
 * Formats a long timestamp through TimeUtil with a year, month, day pattern in Chinese.
 */
package com.sq580.doctor.util;

import com.sq580.lib.frame.utils.TimeUtil;

public abstract class AssistSignUtil {
    public static String getStartTime(long startTime) {
        return TimeUtil.longToString(startTime, "yyyy年MM月dd日");
    }
}
