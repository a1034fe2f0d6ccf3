package com.sq580.lib.qrcode.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the capture screen after five minutes in front without a scan.
 */
public class InactivityTimer {
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinish;

    public InactivityTimer(Activity activity) {
        mFinish = activity::finish;
    }

    /** Starts the five minutes again. */
    public void onActivity() {
        // Removing first keeps at most one finish pending.
        mHandler.removeCallbacks(mFinish);
        mHandler.postDelayed(mFinish, INACTIVITY_DELAY_MS);
    }

    public void onResume() {
        onActivity();
    }

    /**
     * A paused screen is never closed by the timer, and resuming starts a fresh five minutes.
     */
    public void onPause() {
        mHandler.removeCallbacks(mFinish);
    }

    public void shutdown() {
        onPause();
    }
}
