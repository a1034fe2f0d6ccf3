/*
 * Maps numeric string codes from blood-pressure and blood-sugar records to Chinese display labels,
 * and picks a warning icon from the gap between the high and low pressure readings. Each mapping
 * method returns an empty string for null, empty or unlisted codes, so its result can be bound to
 * a view without further checks. All methods are static and share no state.
 */
package com.sq580.doctor.util;

import android.text.TextUtils;

import com.sq580.doctor.R;

public abstract class MedicalCareUtil
{
    /**
     * Twelve blood-pressure grade codes, "1" through "12", map to labels ranging from normal to
     * grade 3 hypertension; any other code, such as "0" or "13", falls through the switch and
     * yields "".
     */
    public static String bPLevel2Str(String level) {
        if (TextUtils.isEmpty(level)) {
            return "";
        }
        String levelStr = "";
        switch (level) {
            case "1":
                levelStr = "正常";
                break;
            case "2":
                levelStr = "正常高";
                break;
            case "3":
                levelStr = "低血压";
                break;
            case "4":
                levelStr = "低压偏低";
                break;
            case "5":
                levelStr = "高压偏低";
                break;
            case "6":
                levelStr = "低压偏高（轻度）";
                break;
            case "7":
                levelStr = "低压较高（严重）";
                break;
            case "8":
                levelStr = "单纯收缩期高血压（轻度）";
                break;
            case "9":
                levelStr = "典型的收缩期高血压（严重）";
                break;
            case "10":
                levelStr = "1级高血压（轻度）";
                break;
            case "11":
                levelStr = "2级高血压（中度）";
                break;
            case "12":
                levelStr = "3级高血压（重度）";
                break;

        }
        return levelStr;
    }

    /**
     * Pulse pressure is high minus low. A gap above 60 selects the high icon, a gap below 20
     * selects the low icon, and 20 to 60 inclusive keeps -1, meaning no icon. For example, 150/80
     * gives 70 and the high icon, 110/95 gives 15 and the low icon, and 120/80 gives 40 and -1.
     * Callers must treat -1 as "show nothing".
     */
    public static int pulseSubGetIcon(int highPressure, int lowPressure) {
        int result = -1;
        int i = highPressure - lowPressure;
        if (i > 60) {
            result = R.drawable.ic_bp_hight;
        }
        if (i < 20) {
            result = R.drawable.ic_bp_low;
        }
        return result;
    }

    /**
     * Four blood-sugar status codes map to low blood sugar, slightly low, good and slightly high.
     */
    public static String bSStatus2Str(String level) {
        String levelStr = "";
        if (TextUtils.isEmpty(level)) {
            return levelStr;
        }
        switch (level) {
            case "1":
                levelStr = "低血糖";
                break;
            case "2":
                levelStr = "偏低";
                break;
            case "3":
                levelStr = "良好";
                break;
            case "4":
                levelStr = "偏高";
                break;
        }
        return levelStr;
    }

    /**
     * Codes "1" to "7" name when a reading was taken: before or after each of the three meals,
     * then before sleep.
     */
    public static String careType2Str(String type) {
        if (TextUtils.isEmpty(type)) {
            return "";
        }

        String typeStr = "";
        switch (type) {
            case "1":
                typeStr = "早餐前";
                break;
            case "2":
                typeStr = "早餐后";
                break;
            case "3":
                typeStr = "午餐前";
                break;
            case "4":
                typeStr = "午餐后";
                break;
            case "5":
                typeStr = "晚餐前";
                break;
            case "6":
                typeStr = "晚餐后";
                break;
            case "7":
                typeStr = "睡觉前";
                break;
        }

        return typeStr;
    }

    /**
     * Three codes map as follows: "1" is slightly low, "2" is normal and "3" is slightly high.
     */
    public static String bPStatus2Str(String type) {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        String typeStr = "";
        switch (type) {
            case "1":
                typeStr = "偏低";
                break;
            case "2":
                typeStr = "正常";
                break;
            case "3":
                typeStr = "偏高";
                break;

        }
        return typeStr;

    }
}
