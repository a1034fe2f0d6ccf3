package com.sq580.doctor.net;

import android.text.TextUtils;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.netbody.sq580.secret.BaseSecretKeyBody;

import java.io.IOException;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import unnamed.AppUtil;
import unnamed.bk0;
import unnamed.ck1;
import unnamed.vl1;

/**
 * Adds device, token and app values to every request, plus a signature over the fixed app
 * parameters.
 */
public class ParamsInterceptor implements bk0 {

    @Override
    public vl1 intercept(bk0.a chain) throws IOException {
        ck1 request = chain.request();
        long timestamp = System.currentTimeMillis();
        String appVersion = AppUtil.getVersionName(AppContext.getInstance());
        String deviceId = AppUtil.getDeviceId(AppContext.getInstance());
        TreeMap<String, String> treeMap = getTreeMap(timestamp, appVersion);
        ck1.a requestBuilder = request.g()
                .f(request.f(), request.a())
                .k(request.j())
                .e(request.d())
                .a("osVersion", android.os.Build.VERSION.RELEASE)
                .a("deviceType", android.os.Build.DISPLAY)
                .a("deviceID", deviceId)
                .a("token", TextUtils.isEmpty(HttpUrl.TOKEN) ? "" : HttpUrl.TOKEN)
                .a("careToken", TextUtils.isEmpty(HttpUrl.TOKEN) ? "" : HttpUrl.TOKEN)
                .a("doctoken", TextUtils.isEmpty(HttpUrl.TOKEN) ? "" : HttpUrl.TOKEN)
                .a("sq580token", TextUtils.isEmpty(HttpUrl.TOKEN) ? "" : HttpUrl.TOKEN)
                .a("careUserId", TextUtils.isEmpty(HttpUrl.CARE_USERID) ? "" : HttpUrl.CARE_USERID);
        // The same map entries are both added to the request and signed below.
        for (Map.Entry<String, String> entry : treeMap.entrySet()) {
            requestBuilder.a(entry.getKey(), entry.getValue());
        }
        // Verify-code endpoints also get an encrypted secretKey built from the same timestamp and
        // app version that are signed.
        String vrCodeBusinessType = JsonObjectUtil.getVrCodeBusinessType(request.j().toString());
        if (!TextUtils.isEmpty(vrCodeBusinessType)) {
            requestBuilder.a("secretKey", JsonObjectUtil.getSecretKey(new BaseSecretKeyBody(appVersion, timestamp, vrCodeBusinessType)));
        }
        // The signature is the uppercase MD5 of the sorted map as "k=v&...&secretKey=...". Only
        // the six map entries are covered, not the token or device values.
        requestBuilder.a("signature", JsonObjectUtil.getMd5Str(JsonObjectUtil.getHeaderStr(treeMap)).toUpperCase());
        return chain.b(requestBuilder.b());
    }

    private TreeMap<String, String> getTreeMap( long timestamp,String appVersion) {
        String runType = AppContext.getInstance().getString(R.string.app_runtype);
        String timestampStr = String.valueOf(timestamp);
        // Sorting by String.compareTo orders the keys as appVersion, osType, platform, runType,
        // timestamp, userType in the signed string.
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
