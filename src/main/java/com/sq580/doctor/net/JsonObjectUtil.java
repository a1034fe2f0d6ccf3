/*
 * Builds the values that request headers carry for signing. It joins a JSON object's values in
 * sorted key order, builds a key=value& string that ends with a fixed secret pair, takes MD5 hex
 * digests, and produces an AES-encrypted secret key body. It also maps a request URL's path to a
 * verification-code business type. ParamsInterceptor asks for a secret key only when that type is
 * non-empty. getSecretKey chains the other helpers: it serializes the body, joins its sorted
 * values, appends a salt, hashes the result and then encrypts it.
 */
package com.sq580.doctor.net;

import android.text.TextUtils;
import android.util.Base64;

import com.sq580.doctor.entity.netbody.sq580.secret.BaseSecretKeyBody;
import com.sq580.doctor.entity.netbody.sq580.secret.SecretKeyBody;
import com.sq580.lib.frame.net.util.GsonUtil;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectUtil {
    /**
     * Joins the top-level values of a JSON object in ascending key order, each followed by '/'.
     * For {"b":2,"a":1} the result is "1/2/". Malformed JSON is logged and gives an empty string,
     * and so does an object with no keys.
     */
    public static String getHeadMapKey(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            ArrayList<String> list = new ArrayList<>();
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                list.add(key);
            }
            // Sorting makes the string the same however the JSON object happens to iterate its
            // keys, which a hash on both ends relies on.
            Collections.sort(list, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareTo(o2);
                }
            });
            StringBuilder stringBuilder = new StringBuilder();
            for (String key : list) {
                stringBuilder.append(jsonObject.get(key)).append("/");
            }
            return stringBuilder.length() == 0 ? "" : stringBuilder.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Writes each entry as key=value& in the map's own iteration order, so a sorted map is needed
     * for a stable result. The secretKey pair is always appended last, so the result is never
     * empty. For {a=1,b=2} it starts "a=1&b=2&secretKey=".
     */
    public static String getHeaderStr(Map<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            stringBuilder.append(entry.getKey())
                    .append("=")
                    .append(entry.getValue())
                    .append("&");
        }
        stringBuilder.append("secretKey").append("=").append("YOUR_SIGNATURE_SECRET");
        return stringBuilder.length() == 0 ? "" : stringBuilder.toString();
    }


    /**
     * md5加密
     */
    public static String getMd5Str(String input) {
        // Hashes the input's bytes in the platform default charset and returns 32 lowercase hex
        // characters. It returns an empty string if MD5 is unavailable.
        String md5 = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(input.getBytes());
            byte b[] = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                // Java bytes are signed, so adding 256 turns -1 into 255. Values below 16 get a
                // leading zero so each byte gives two digits; for example, 10 becomes "0a".
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            md5 = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5;
    }

    /**
     * A JSON round trip copies the base body's fields into a SecretKeyBody. Its secretKey becomes
     * the MD5 of the body's sorted values plus a salt. The whole body is then AES-encrypted as
     * JSON with a key decoded from Base64, and an encryption failure yields an empty string.
     */
    public static String getSecretKey(BaseSecretKeyBody baseSecretKeyBody) {
        SecretKeyBody secretKeyBody = GsonUtil.fromJson(GsonUtil.toJson(baseSecretKeyBody), SecretKeyBody.class);
        secretKeyBody.setSecretKey(getMd5Str(getHeadMapKey(GsonUtil.toJson(baseSecretKeyBody)) + "YOUR_SECRET_KEY_SALT"));
        try {
            return AesUtil.encrypt(new String(Base64.decode("NTygFJI7DOJoIiDcQGz4CBBlLoh6UcAcKWN9NOAlAsH=", Base64.NO_WRAP), StandardCharsets.UTF_8), GsonUtil.toJson(secretKeyBody)).trim();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Drops surrounding whitespace and everything from the first '?', so query parameters cannot
     * affect path matching. A null or empty URL gives "".
     */
    private static String getUrlWithOutParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url.trim().split("[?]")[0];
    }


    public static String getVrCodeBusinessType(String url) {
        String trimUrl = getUrlWithOutParams(url);
        // The order of checks matters: "/verifycode" is a substring of "/verifycode2",
        // "/verifycodeforfgpasswd" and "/verifycodeformbsignon", so it is tested last as the
        // fallback. A URL matching none of these returns "", and then no secretKey header is
        // added.
        if (trimUrl.contains("/modifyverifycode")) {
            return "modMobile";
        } else if (trimUrl.contains("/verifycode2")) {
            return "bindPayAccount";
        } else if (trimUrl.contains("/verifycodeforfgpasswd")) {
            return "modPasswdCitizen";
        } else if (trimUrl.contains("/verifycodeformbsignon")) {
            return "signOn";
        } else if (trimUrl.contains("/withdrawalverifycode")) {
            return "withdraw";
        } else if (trimUrl.contains("/getverifycodebytoken")) {
            return "doctorSigned";
        } else if (trimUrl.contains("/verifycode")) {
            return "signUp";
        }
        return "";
    }
}
