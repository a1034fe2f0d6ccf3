package com.sq580.doctor.util;

import android.content.Context;

import com.sq580.doctor.AppContext;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Starts the SDKs that may run only after the user agreed to the privacy policy: push, analytics,
 * sharing and crash reports.
 */
public enum InitUtil {
    INSTANCE;

    private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    /**
     * Call only after consent; each SDK here starts working as soon as it is initialised.
     */
    public void init(Context context) {
        JpushUtil.INSTANCE.init(context);
        TalkingDataUtil.INSTANCE.init(context, AppContext.isDebug);
        ShareUtil.INSTANCE.init();
        // The application context, so the crash reporter holds no activity.
        CrashReport.initCrashReport(context.getApplicationContext(), BUGLY_APP_ID, AppContext.isDebug);
    }
}
