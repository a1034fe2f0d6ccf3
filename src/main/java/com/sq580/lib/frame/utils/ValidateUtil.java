package com.sq580.lib.frame.utils;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Map;

/**
 * Presence checks (not null, not empty) and the input rules: type 0 a mainland mobile number
 * (11 digits, 1 then 3-9), type 1 a name in Chinese characters (with the middle dot "·").
 */
public abstract class ValidateUtil {

    /**
     * Type 0 or 1 picks the rule and any other type is false. matches() needs the whole string to
     * fit, so "13800000000" passes but any added space fails.
     */
    public static boolean isValidate(int type, String str) {
        if (str == null) {
            return false;
        }
        switch (type) {
            case 0:
                return str.matches("1[3-9]\\d{9}");
            case 1:
                // The + needs at least one character, so "" is false here.
                return str.matches("[\\u4e00-\\u9fa5·]+");
            default:
                return false;
        }
    }

    public static boolean isValidate(String str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * Null and empty both count as absent, as in the overloads below.
     */
    public static boolean isValidate(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean isValidate(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    public static boolean isValidate(Object[] array) {
        return array != null && array.length > 0;
    }

    public static boolean isValidate(Object object) {
        return object != null;
    }
}
