/*
 * Singleton whose init and onEvent bodies are empty, so calling them does nothing.
 */
package com.sq580.doctor.util;

import android.content.Context;

public enum TalkingDataUtil {
    INSTANCE;

    public void init(Context context, boolean needLog) {
    }

    public static void onEvent(String id, String label) {
    }

}
