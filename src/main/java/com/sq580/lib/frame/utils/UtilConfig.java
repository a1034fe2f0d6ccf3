package com.sq580.lib.frame.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's global state: the application context, the debug flag and the stack of open
 * screens (every BaseCompatActivity adds itself on create and leaves on destroy).
 */
public abstract class UtilConfig {
    /**
     * List order is creation order; the last element is the newest screen not yet destroyed.
     */
    private static final List<Activity> sActivities = new ArrayList<>();
    private static Context sContext;
    private static boolean sDebug;

    /**
     * Must run first in Application.onCreate; SpUtil and the helpers here read the context.
     */
    public static void init(Context context, boolean debug) {
        // Only the application context is kept, so this static field never holds on to a screen.
        sContext = context.getApplicationContext();
        sDebug = debug;
    }

    public static Context getContext() {
        return sContext;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void addActivity(Activity activity) {
        sActivities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    /**
     * The screen opened last that is still open, or null.
     */
    public static Activity getTopActivity() {
        return sActivities.isEmpty() ? null : sActivities.get(sActivities.size() - 1);
    }

    /**
     * Finishes every open screen except the top one.
     */
    public static void clearToTop() {
        // The loop runs over a copy because screens leave the list in onDestroy. finish is not
        // immediate, so the top screen stays the same during the loop.
        for (Activity activity : new ArrayList<>(sActivities)) {
            if (activity != getTopActivity()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open screen.
     */
    public static void finishAll() {
        // A copy again: the list only shrinks later, as each finished screen reaches onDestroy.
        for (Activity activity : new ArrayList<>(sActivities)) {
            activity.finish();
        }
    }
}
