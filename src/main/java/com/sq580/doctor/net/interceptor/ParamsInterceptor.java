/*
 * Adds device, app and token headers to every request and signs a fixed set of parameters. The
 * parameters are collected in key order and sent as headers. They are then joined with a fixed
 * secretKey pair into a string whose upper-case MD5 becomes the signature header. For URLs that
 * JsonObjectUtil maps to a business type, an AES-encrypted secretKey header is also added, built
 * from the same version name and timestamp.
 */
package com.sq580.doctor.net.interceptor;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.netbody.sq580.secret.BaseSecretKeyBody;
import com.sq580.doctor.entity.netbody.sq580.secret.SecretKeyBody;
import com.sq580.doctor.net.AesUtil;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.util.AppUtil;
import com.sq580.lib.frame.net.util.GsonUtil;
import com.sq580.lib.frame.net.util.JsonObjectUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // One timestamp feeds both the timestamp header and the secretKey body, so the two agree.
        long currentTimeMillis = System.currentTimeMillis();
        String appVersionName = AppUtil.getVersionName(AppContext.getInstance());
        String deviceId = AppUtil.getDeviceId(AppContext.getInstance());
        TreeMap<String, String> treeMap = getTreeMap(currentTimeMillis, appVersionName);
        // addHeader appends rather than replaces. The token headers carry an empty string when no
        // token is set.
        Request.Builder builder = request.newBuilder().method(request.method(), request.body()).url(request.url()).headers(request.headers())
                .addHeader("osVersion", Build.VERSION.RELEASE)
                .addHeader("deviceType", Build.DISPLAY)
                .addHeader("deviceID", deviceId)
                .addHeader("token", TextUtils.isEmpty(HttpUrl.TOKEN) ? "" : HttpUrl.TOKEN)
                .addHeader("careToken", TextUtils.isEmpty(HttpUrl.TOKEN) ? "" : HttpUrl.TOKEN)
                .addHeader("doctoken", TextUtils.isEmpty(HttpUrl.TOKEN) ? "" : HttpUrl.TOKEN)
                .addHeader("sq580token", TextUtils.isEmpty(HttpUrl.TOKEN) ? "" : HttpUrl.TOKEN)
                .addHeader("careUserId", !TextUtils.isEmpty(HttpUrl.CARE_USERID) ? HttpUrl.CARE_USERID : "");

        for (Map.Entry<String, String> entry : treeMap.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }

        String vrCodeBusinessType = JsonObjectUtil.getVrCodeBusinessType(request.url().toString());
        if (!TextUtils.isEmpty(vrCodeBusinessType)) {
            builder.addHeader("secretKey", getSecretKey(new BaseSecretKeyBody(appVersionName, currentTimeMillis, vrCodeBusinessType)));
        }
        // Example input:
        // appVersion=<ver>&osType=2&platform=app&runType=<res>&timestamp=<ms>&userType=2&secretKey=<fixed>,
        // which is hashed and then upper-cased.
        builder.addHeader("signature", JsonObjectUtil.getMd5Str(getHeaderStr(treeMap)).toUpperCase());
        return chain.proceed(builder.build());
    }

    private TreeMap<String, String> getTreeMap(long currentTimeMillis, String appVersionName) {
        String str = AppContext.getInstance().getString(R.string.headParmas);
        String timestamp = String.valueOf(currentTimeMillis);
        // Natural String order fixes the signing order: appVersion, osType, platform, runType,
        // timestamp, userType.
        TreeMap<String, String> treeMap = new TreeMap<>(String::compareTo);
        treeMap.put("appVersion", appVersionName);
        treeMap.put("osType", "2");
        treeMap.put("runType", str);
        treeMap.put("timestamp", timestamp);
        treeMap.put("platform", "app");
        treeMap.put("userType", "2");
        return treeMap;
    }

    /**
     * Joins entries in the map's iteration order as key=value&, then ends with the secretKey pair,
     * so the result never ends in & and is never empty.
     */
    public static String getHeaderStr(Map<String, String> map) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> stringStringEntry : map.entrySet()) {
            builder.append(stringStringEntry.getKey()).append("=").append(stringStringEntry.getValue()).append("&");
        }
        builder.append("secretKey").append("=").append("SIGNATURE_SECRET_PLACEHOLDER");
        return builder.length() == 0 ? "" : builder.toString();
    }

    public static String getSecretKey(BaseSecretKeyBody baseSecretKeyBody) {
        // A JSON round trip copies the shared fields into SecretKeyBody. Its secretKey is the MD5
        // of getHeadMapKey's output plus a fixed suffix, and the whole body is then AES-encrypted
        // as JSON with a key decoded from Base64.
        SecretKeyBody secretKeyBody = GsonUtil.fromJson(GsonUtil.toJson(baseSecretKeyBody), SecretKeyBody.class);
        String headMapKey = JsonObjectUtil.getHeadMapKey(GsonUtil.toJson(baseSecretKeyBody));
        secretKeyBody.setSecretKey(JsonObjectUtil.getMd5Str(headMapKey + "SECRET_KEY_SALT_PLACEHOLDER"));
        try {
            return AesUtil.encrypt(new String(Base64.decode("AES_KEY_BASE64_PLACEHOLDER", Base64.NO_WRAP), StandardCharsets.UTF_8), GsonUtil.toJson(secretKeyBody)).trim();
        } catch (GeneralSecurityException e) {
            // On a crypto failure the header is sent empty rather than failing the request.
            e.printStackTrace();
            return "";
        }
    }
}
