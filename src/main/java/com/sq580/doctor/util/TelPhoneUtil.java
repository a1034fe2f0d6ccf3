package com.sq580.doctor.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public abstract class TelPhoneUtil {

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void dialTelephone(Context context, String phone) {
        // ACTION_DIAL needs no CALL_PHONE permission.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
