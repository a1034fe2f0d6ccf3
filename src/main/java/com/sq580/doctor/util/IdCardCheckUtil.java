package com.sq580.doctor.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Checks and reads Chinese resident ID numbers (18 digits, the last may be X; or the old 15
 * digits).
 */
public abstract class IdCardCheckUtil {
    /**
     * The commas around each code make contains() match whole codes only; without them, "21" would
     * match across "12" and "13".
     */
    private static final String PROVINCES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,91,";
    /**
     * The weight of each of the first 17 digits in the checksum.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum % 11, which is always 0..10.
     */
    private static final String CHECK_CODES = "10X98765432";

    /**
     * "" for a valid number, else what is wrong with it ("length", "area", "birthday" or
     * "checksum").
     */
    public static String IDCardValidate(String idCard) {
        // Only the 18th character may be X or x; past this check every other position is a digit
        // and the length is 15 or 18.
        if (idCard == null || !idCard.matches("\\d{15}|\\d{17}[\\dXx]")) {
            return "length";
        }
        if (!PROVINCES.contains("," + idCard.substring(0, 2) + ",")) {
            return "area";
        }
        // This is checked before the checksum, so a bad date reports "birthday" even when the
        // checksum is also wrong.
        if (getBirthday(idCard) == null) {
            return "birthday";
        }
        // 15-digit numbers have no check digit and skip this step.
        if (idCard.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
            }
            // A lowercase x is accepted as X.
            if (CHECK_CODES.charAt(sum % 11) != Character.toUpperCase(idCard.charAt(17))) {
                return "checksum";
            }
        }
        return "";
    }

    /**
     * "男" or "女" from the sequence digit of a valid number, else "".
     */
    public static String checkSex(String idCard) {
        if (!TextUtils.isEmpty(IDCardValidate(idCard))) {
            return "";
        }
        // The sequence digit is the 17th of 18 or the 15th of 15; an odd digit means male.
        int digit = idCard.charAt(idCard.length() == 18 ? 16 : 14) - '0';
        return digit % 2 == 1 ? "男" : "女";
    }

    /**
     * The age in whole years today, "" for an invalid number.
     */
    public static String checkIdCardAge(String idCard) {
        if (!TextUtils.isEmpty(IDCardValidate(idCard))) {
            return "";
        }
        Calendar birth = Calendar.getInstance();
        // Not null here: IDCardValidate has already parsed the same date.
        birth.setTime(getBirthday(idCard));
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Month*100+day compares month and day; before this year's birthday, one year less. E.g.
        // born 05-20, today 05-19: 419 < 420 (MONTH counts from 0).
        if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return String.valueOf(age);
    }

    /**
     * The birthday as "yyyy-MM-dd", "" for an invalid number.
     */
    public static String checkBirthday(String idCard) {
        if (!TextUtils.isEmpty(IDCardValidate(idCard))) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(getBirthday(idCard));
    }

    /**
     * The encoded birthday, or null when it is no real date or lies in the future.
     */
    private static Date getBirthday(String idCard) {
        // Old 15-digit numbers carry a two-digit year, always read as 19xx.
        String date = idCard.length() == 18 ? idCard.substring(6, 14) : "19" + idCard.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects impossible dates such as 0230 instead of rolling them into March.
        format.setLenient(false);
        try {
            Date birthday = format.parse(date);
            // A birthday in the future counts as invalid.
            return birthday.after(new Date()) ? null : birthday;
        } catch (ParseException e) {
            return null;
        }
    }
}
