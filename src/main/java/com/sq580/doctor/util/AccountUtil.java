/*
 * Static account helpers: a login check on the token and user id held in HttpUrl, and a session
 * teardown that stops push, services and media.
 */
package com.sq580.doctor.util;

import android.text.TextUtils;

import com.sq580.doctor.common.PreferencesConstants;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.interceptor.OnLineInterceptor;
import com.sq580.lib.frame.utils.SpUtil;

public abstract class AccountUtil {

    /**
     * TextUtils.isEmpty counts null as empty, so both values must be non-null and non-empty for
     * this to return true.
     */
    public static boolean checkLoginStatus() {
        return !TextUtils.isEmpty(HttpUrl.TOKEN) && !TextUtils.isEmpty(HttpUrl.USER_ID);
    }

    public static void disConnect(boolean reset) {
        // Clearing writes an empty string under the account key rather than removing it.
        if (reset) {
            SpUtil.putString(PreferencesConstants.ACCOUNT_MES_KEY, "");
        }
        JpushUtil.INSTANCE.resetJpush();
        TempBean.INSTANCE.clean();
        ServiceUtil.INSTANCE.stopSocketService();
        ServiceUtil.INSTANCE.stopUploadHfSer();
        MediaUtil.INSTANCE.pause();
        OnLineInterceptor.mRtTokenRefreshMap.clear();
    }
}
