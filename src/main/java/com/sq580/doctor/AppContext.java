/*
 * Starts the app's shared services in onCreate, in a fixed order after publishing the instance. It
 * then keeps a foreground flag from a running count of started and stopped activities. Static
 * fields give other code the instance, the debug state and the start time, and exitApp takes down
 * the open screens and the process.
 */
package com.sq580.doctor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.sq580.doctor.common.PreferencesConstants;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.net.NetRequestUtil;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.util.InitUtil;
import com.sq580.doctor.util.ServiceUtil;
import com.sq580.doctor.util.SocketUtil;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.UtilConfig;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

/**
 * The application: a static handle for code that needs a Context, the foreground state, the start
 * time of this run, and the leak watcher.
 */
public class AppContext extends Application {
    /**
     * Null until onCreate runs. It is set before any service is initialised, so getInstance works
     * for the rest of onCreate.
     */
    public static AppContext sInstance;
    public static boolean isDebug;
    public static long mStartTime;
    public boolean isForeground;
    public RefWatcher mRefWatcher;
    /**
     * The number of activities started minus those stopped; isForeground is true while this count
     * is above zero.
     */
    public int mStartedCount;

    public static AppContext getInstance() {
        return sInstance;
    }

    public static RefWatcher getRefWatcher(Context context) {
        // Casts the application context, so it throws ClassCastException if that context is not an
        // AppContext, and it gives null before onCreate has installed the watcher.
        return ((AppContext) context.getApplicationContext()).mRefWatcher;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mStartTime = System.currentTimeMillis();
        // A nonzero AND means the manifest marks the app debuggable; that result is passed to
        // UtilConfig below.
        isDebug = (getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        mRefWatcher = LeakCanary.install(this);
        UtilConfig.init(this, isDebug);
        DaoUtil.INSTANCE.init(this);
        NetManager.INSTANCE.init();
        NetRequestUtil.INSTANCE.init();
        ServiceUtil.INSTANCE.init();
        SocketUtil.INSTANCE.init();
        // The SDKs start only once the user has agreed to the privacy policy (InitActivity asks).
        if (SpUtil.getBoolean(PreferencesConstants.HAS_AGREE_PROTOCOL)) {
            InitUtil.INSTANCE.init(this);
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Example: A starts (count 1, true), B starts over it (2), A stops (1, still
                // true), B stops (0, false), so moving between screens never reads as background.
                isForeground = ++mStartedCount > 0;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                isForeground = --mStartedCount > 0;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Closes every open screen and ends the process.
     */
    public void exitApp() {
        UtilConfig.finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
