package com.sq580.doctor.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's Youtu (ID card OCR) account and its request signature: Base64 of the HMAC-SHA1 of
 * the signed text followed by the text itself.
 */
public abstract class YoutuSignUtil {
    public static final String YOU_TU_APP_ID = "YOUR_YOUTU_APP_ID";
    private static final String SECRET_ID = "YOUR_YOUTU_SECRET_ID";
    private static final String SECRET_KEY = "YOUR_YOUTU_SECRET_KEY";
    private static final String USER_ID = "YOUR_YOUTU_USER_ID";

    /**
     * Appends to mySign a signature valid until expired (seconds since the epoch); nothing is
     * appended if signing fails.
     */
    public static void sign(long expired, StringBuffer mySign) {
        // The field names and order make up the signed text, which is also sent after the HMAC; t
        // is now in seconds, r a random number, f left empty.
        String text = "u=" + USER_ID + "&a=" + YOU_TU_APP_ID + "&k=" + SECRET_ID + "&e=" + expired
                + "&t=" + System.currentTimeMillis() / 1000 + "&r=" + Math.abs(new Random().nextInt()) + "&f=";
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] hmac = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] textBytes = text.getBytes(StandardCharsets.UTF_8);
            // The HMAC-SHA1 (20 bytes) comes first, then the text, joined before Base64.
            byte[] all = new byte[hmac.length + textBytes.length];
            System.arraycopy(hmac, 0, all, 0, hmac.length);
            System.arraycopy(textBytes, 0, all, hmac.length, textBytes.length);
            // NO_WRAP keeps line breaks out of the signature.
            mySign.append(Base64.encodeToString(all, Base64.NO_WRAP));
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }
}
