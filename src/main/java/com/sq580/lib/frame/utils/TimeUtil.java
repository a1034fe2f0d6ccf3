package com.sq580.lib.frame.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date conversions. Server times are ISO 8601 strings such as "2019-03-01T08:00:00.000Z" or
 * "2019-03-01T16:00:00.000+0800" (the form the app itself writes). A string that does not parse
 * gives a null Date, and a null Date gives "" or 0.
 */
public abstract class TimeUtil {
    /**
     * X reads a "Z" suffix as UTC and also reads numeric offsets such as +0800.
     */
    private static final String SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSX";

    public static String dateToStr(Date date, String pattern) {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. The output
        // uses the device's time zone and locale.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String longToString(long millis, String pattern) {
        return dateToStr(new Date(millis), pattern);
    }

    public static Date longToDate(long millis) {
        return new Date(millis);
    }

    public static long dateToLong(Date date) {
        return date == null ? 0 : date.getTime();
    }

    /**
     * Parses a server time.
     */
    public static Date strToDate(String str) {
        return strToDate(str, SERVER_PATTERN);
    }

    /**
     * Parses the start of str by pattern; text after the pattern is ignored.
     */
    public static Date strToDate(String str, String pattern) {
        if (str == null) {
            return null;
        }
        try {
            // The default formatter is lenient, so out-of-range fields roll over instead of
            // failing; month 13 becomes January of the next year.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    public static long strToLong(String str, String pattern) {
        return dateToLong(strToDate(str, pattern));
    }

    /**
     * Milliseconds of a server time, 0 if it does not parse.
     */
    public static long utcStrToLong(String str) {
        return dateToLong(strToDate(str));
    }

    /**
     * "HH:mm" for today, "MM-dd HH:mm" within this year, else "yyyy-MM-dd HH:mm".
     */
    public static String getChatTime(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        // The year is checked first, so a time in another year never shows as only a clock time.
        if (now.get(Calendar.YEAR) != time.get(Calendar.YEAR)) {
            return longToString(millis, "yyyy-MM-dd HH:mm");
        }
        // Within the current year, only the same calendar day gives "HH:mm"; a future day this
        // year gets the month and day too.
        return longToString(millis, getDayCount(now.getTimeInMillis(), millis) == 0 ? "HH:mm" : "MM-dd HH:mm");
    }

    public static String getChatTimeByServerTime(String serverTime) {
        return getChatTime(utcStrToLong(serverTime));
    }

    /**
     * Time of a heart-rate reading, in the chat time form.
     */
    public static String getHeartRateTime(long millis) {
        return getChatTime(millis);
    }

    /**
     * Whole calendar days from the day of since to the day of millis (local time).
     */
    public static int getDayCount(long millis, long since) {
        // Positive when millis is on a later day than since. Rounding absorbs daylight-saving
        // days: a 23- or 25-hour day gives about 0.96 or 1.04, which rounds to 1.
        return (int) Math.round((startOfDay(millis) - startOfDay(since)) / 86400000.0);
    }

    /**
     * Age in whole years of someone born at birthMillis.
     */
    public static String getAgeStr(long birthMillis) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthMillis);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int monthDiff = now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        // Before this year's birthday, the year difference is one too many and is reduced. Later
        // months, or the birthday itself, keep it.
        if (monthDiff < 0 || monthDiff == 0 && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return String.valueOf(age);
    }

    /**
     * The weekday's name, e.g. "星期一".
     */
    public static String getWeekStr(Date date) {
        // The weekday always comes in Chinese, whatever the device locale.
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(date);
    }

    private static long startOfDay(long millis) {
        // Uses the default time zone, so day boundaries follow local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
