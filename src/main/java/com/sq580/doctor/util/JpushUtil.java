package com.sq580.doctor.util;

import android.content.Context;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.net.HttpUrl;

import cn.jpush.android.api.JPushInterface;

/**
 * JPush for the logged-in doctor: pushes are addressed to the alias of the doctor's user id.
 */
public enum JpushUtil {
    INSTANCE;

    /**
     * The same sequence is used to set and to delete; it only tags the result callback.
     */
    private static final int ALIAS_SEQUENCE = 1;

    public void init(Context context) {
        JPushInterface.init(context);
    }

    public void setJpushAlias() {
        // Call after login, when HttpUrl.USER_ID holds the doctor's id.
        JPushInterface.setAlias(AppContext.getInstance(), ALIAS_SEQUENCE, HttpUrl.USER_ID);
    }

    /**
     * On logout: no more pushes for this doctor, and the shown ones are removed.
     */
    public void resetJpush() {
        JPushInterface.deleteAlias(AppContext.getInstance(), ALIAS_SEQUENCE);
        JPushInterface.clearAllNotifications(AppContext.getInstance());
    }
}
