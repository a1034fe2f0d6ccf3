/*
 * Adds device, token and common parameter headers to every outgoing request and signs the common
 * parameters. The six sorted parameters from getTreeMap are added as headers.
 * JsonObjectUtil.getHeaderStr also joins them into the string whose uppercase MD5 becomes the
 * signature header. The same timestamp and app version feed the secretKey header, which is added
 * only for verification-code URLs.
 */
package com.sq580.doctor.net;

import android.text.TextUtils;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.netbody.sq580.secret.BaseSecretKeyBody;
import com.sq580.doctor.util.AppUtil;

import java.io.IOException;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The timestamp is read once per request, so the timestamp header, the signature and the
        // secret key all agree.
        long timestamp = System.currentTimeMillis();
        String appVersion = AppUtil.getVersionName(AppContext.getInstance());
        String deviceId = AppUtil.getDeviceId(AppContext.getInstance());
        TreeMap<String, String> treeMap = getTreeMap(timestamp, appVersion);
        // addHeader appends rather than replaces, so a header already on the request ends up with
        // two values. An empty token or user ID is sent as "".
        Request.Builder requestBuilder = request.newBuilder()
                .method(request.method(), request.body())
                .url(request.url())
                .headers(request.headers())
                .addHeader("osVersion", android.os.Build.VERSION.RELEASE)
                .addHeader("deviceType", android.os.Build.DISPLAY)
                .addHeader("deviceID", deviceId)
                .addHeader("token", TextUtils.isEmpty(HttpUrl.TOKEN) ? "" : HttpUrl.TOKEN)
                .addHeader("careToken", TextUtils.isEmpty(HttpUrl.TOKEN) ? "" : HttpUrl.TOKEN)
                .addHeader("doctoken", TextUtils.isEmpty(HttpUrl.TOKEN) ? "" : HttpUrl.TOKEN)
                .addHeader("sq580token", TextUtils.isEmpty(HttpUrl.TOKEN) ? "" : HttpUrl.TOKEN)
                .addHeader("careUserId", TextUtils.isEmpty(HttpUrl.CARE_USERID) ? "" : HttpUrl.CARE_USERID);
        for (Map.Entry<String, String> entry : treeMap.entrySet()) {
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        String vrCodeBusinessType = JsonObjectUtil.getVrCodeBusinessType(request.url().toString());
        if (!TextUtils.isEmpty(vrCodeBusinessType)) {
            // The business type comes from the URL path alone, and the secret key is built only
            // when that type is non-empty.
            requestBuilder.addHeader("secretKey", JsonObjectUtil.getSecretKey(new BaseSecretKeyBody(appVersion, timestamp, vrCodeBusinessType)));
        }
        // The signature covers only the six parameters plus the fixed secret pair. It does not
        // cover the tokens, the device headers or the body.
        requestBuilder.addHeader("signature", JsonObjectUtil.getMd5Str(JsonObjectUtil.getHeaderStr(treeMap)).toUpperCase());
        return chain.proceed(requestBuilder.build());
    }

    private TreeMap<String, String> getTreeMap( long timestamp,String appVersion) {
        String runType = AppContext.getInstance().getString(R.string.app_runtype);
        String timestampStr = String.valueOf(timestamp);
        // The comparator is natural string order, so iteration runs appVersion, osType, platform,
        // runType, timestamp, userType. That order fixes the signed string.
        TreeMap<String, String> treeMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        treeMap.put("appVersion", appVersion);
        treeMap.put("osType", "2");
        treeMap.put("runType", runType);
        treeMap.put("timestamp", timestampStr);
        treeMap.put("platform", "app");
        treeMap.put("userType", "2");
        return treeMap;
    }
}
