/*
 * Selects which date and time fields a picker shows.
 */
package com.sq580.lib.frame.wigets.timepickerview.data;

public enum Type {
    ALL,
    YEAR_MONTH_DAY,
    HOURS_MINS,
    MONTH_DAY_HOUR_MIN,
    YEAR_MONTH,
    YEAR
}
