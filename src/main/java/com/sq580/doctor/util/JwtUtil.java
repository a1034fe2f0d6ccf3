package com.sq580.doctor.util;

import android.text.TextUtils;
import android.util.Base64;

import com.sq580.doctor.entity.insurance.idtoken.IdTokenData;
import com.sq580.lib.easynet.utils.GsonUtil;

import java.nio.charset.StandardCharsets;

/**
 * Reads the claims of a JWT without checking its signature.
 */
public abstract class JwtUtil {

    /**
     * The payload (second part) of the id token; an empty IdTokenData when the token is missing or
     * unreadable.
     */
    public static IdTokenData decodeIdToken(String idToken) {
        IdTokenData data = null;
        if (!TextUtils.isEmpty(idToken)) {
            // A token with no dot makes parts[1] throw; the exception is caught below, giving
            // empty data.
            String[] parts = idToken.split("\\.");
            try {
                // JWT parts are base64url without padding.
                String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8);
                data = GsonUtil.fromJson(payload, IdTokenData.class);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // Never null, so callers can read fields without a check.
        return data != null ? data : new IdTokenData();
    }
}
