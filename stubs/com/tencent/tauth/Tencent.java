/* Stand-in for the QQ SDK's Tencent (not served). */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * The QQ entry point on a phone without QQ: a share is answered with {@link #WARNING_NO_QQ}.
 */
public class Tencent {
    /** The warning code for "QQ is not installed". */
    public static final int WARNING_NO_QQ = -1;
    private static boolean sPermissionGranted;

    private Tencent() {
    }

    /** Records that the user agreed to the SDK's privacy terms; without it no instance is made. */
    public static void setIsPermissionGranted(boolean granted) {
        sPermissionGranted = granted;
    }

    /** Returns null until {@link #setIsPermissionGranted(boolean)} granted use. */
    public static Tencent createInstance(String appId, Context context) {
        return sPermissionGranted ? new Tencent() : null;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        // activity and params are ignored. The QQ SDK opens QQ with them when QQ is installed.
        listener.onWarning(WARNING_NO_QQ);
    }
}
