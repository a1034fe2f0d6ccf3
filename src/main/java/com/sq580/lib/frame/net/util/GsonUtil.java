/*
 * Turns objects into JSON and back with one shared default Gson instance.
 */
package com.sq580.lib.frame.net.util;

import com.google.gson.Gson;

public abstract class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
