/*
 * Reads a query parameter value from a URL string by plain text matching.
 */
package com.sq580.doctor.util;

public abstract class UrlUtil {

    public static String getValueByName(String url, String name) {
        String result = "";

        String queryString = url.substring(url.indexOf("?") + 1);
        String[] paramss = queryString.split("\\&");
        for (String param : paramss) {
            // Matching is by substring and the last hit wins, so "?id=5&uid=7" with "id" gives
            // "u7".
            if (param.contains(name)) {
                result = param.replace(name + "=", "");
            }
        }

        return result;
    }

}
