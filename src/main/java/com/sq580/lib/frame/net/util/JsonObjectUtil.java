/*
 * Static string helpers for the network layer. One builds a header value from a JSON object's
 * values in sorted key order, one hashes a string to lowercase hex MD5, and one classifies a
 * verification-code request URL into a business type after stripping its query string. Failures
 * are swallowed and reported as an empty string rather than thrown.
 */
package com.sq580.lib.frame.net.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonObjectUtil {
    /**
     * Joins the object's values in ascending key order, each followed by "/", so {"b":2,"a":1}
     * gives "1/2/"; an empty object or unparseable JSON gives "".
     */
    public static String getHeadMapKey(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            JSONObject jsonObject = new JSONObject(str);
            List<String> stringList = new ArrayList<>();
            Iterator iterator = jsonObject.keys();

            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                stringList.add(key);
            }

            // Sorting makes the result independent of key order in the input text.
            Collections.sort(stringList, new Comparator<String>() {
                public int compare(String str1, final String str2) {
                    return str1.compareTo(str2);
                }
            });

            for (String k : stringList) {
                stringBuilder.append(jsonObject.get(k)).append("/");
            }

            if (stringBuilder.length() == 0) {
                return "";
            }

            return stringBuilder.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the string's bytes in the platform default
     * charset, or "" if MD5 is unavailable.
     */
    public static String getMd5Str(String str) {
        String signStr = "";
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(str.getBytes());
            byte[] b = digest.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                // Java bytes are signed, so -1 becomes 255 here and is written as "ff".
                if (i < 0) {
                    i += 256;
                }
                // Pads values below 16 to two digits, so byte 10 becomes "0a" and every byte adds
                // exactly two characters.
                if (i < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            signStr = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return signStr;
    }

    /**
     * Uses substring matching, so the order of checks decides ties: "/verifycode" also matches
     * "/verifycode2", "/verifycodeforfgpasswd" and "/verifycodeformbsignon", and is tested last.
     * Unmatched URLs give "".
     */
    public static String getVrCodeBusinessType(String url) {
        // Matching runs on the path only, so text in query parameters can't select a type.
        String urlWithOutParams = getUrlWithOutParams(url);

        if (urlWithOutParams.contains("/modifyverifycode")) {
            return "modMobile";
        }

        if (urlWithOutParams.contains("/verifycode2")) {
            return "bindPayAccount";
        }

        if (urlWithOutParams.contains("/verifycodeforfgpasswd")) {
            return "modPasswdCitizen";
        }

        if (urlWithOutParams.contains("/verifycodeformbsignon")) {
            return "signOn";
        }

        if (urlWithOutParams.contains("/withdrawalverifycode")) {
            return "withdraw";
        }

        if (urlWithOutParams.contains("/getverifycodebytoken")) {
            return "doctorSigned";
        }

        if (urlWithOutParams.contains("/verifycode")) {
            return "signUp";
        }

        return "";
    }

    /**
     * Trims, then drops everything from the first "?": "/api/verifycode?a=1" gives
     * "/api/verifycode", and null or empty gives "".
     */
    public static String getUrlWithOutParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        return url.trim().split("[?]")[0];
    }
}
