package com.sq580.doctor.util;

import com.sq580.lib.frame.utils.TimeUtil;

/**
 * Formats for the care (watch) screens.
 */
public abstract class CareUtil {

    /**
     * The time of a track point, e.g. "05-20 14:30".
     */
    public static String getTrailTime(long millis) {
        // Month and day only, with no year; the 24-hour clock, so 2:30 pm reads 14:30.
        return TimeUtil.longToString(millis, "MM-dd HH:mm");
    }
}
