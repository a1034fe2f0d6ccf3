/*
 * Static helpers send HTTP requests through the shared OkHttpUtils client and report local
 * failures to the caller's callback rather than throwing. Each sender first checks connectivity;
 * postAddParam and postAndParamFile go through checkNetAndAddParams, which also adds the logged-in
 * token and user id to the form fields. When a check fails, an error is posted to the callback
 * (-100 offline, -108 not logged in) and nothing is sent. An exception while building or executing
 * a request posts -109. Requests use a 10 s connect timeout and 30 s read and write timeouts,
 * raised to 60 s in postJsonLongTimeOut and postFiles.
 */
package com.sq580.doctor.net;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.easynet.builder.GetBuilder;
import com.sq580.lib.easynet.builder.PostFormBuilder;
import com.sq580.lib.easynet.builder.PostJsonBuilder;
import com.sq580.lib.easynet.builder.PostStringBuilder;
import com.sq580.lib.easynet.callback.HttpCallBack;
import com.sq580.lib.easynet.request.RequestCall;
import com.sq580.lib.frame.net.util.NetUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络请求
 */
public class NetRequest {

    private static final String TAG = "NetRequest";

    /**
     * url根据参数拼接
     */
    public static String getUrlByParm(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
        }
        String getUrl = sb.toString().trim();
        // Removes the last character, which is the trailing '&' after the final pair; for url
        // "api?" and {k: v}, the string "api?k=v&" becomes "api?k=v". No '?' is added, and values
        // are not encoded.
        getUrl = getUrl.substring(0, getUrl.length() - 1);
        return getUrl;
    }

    public static String getString(@StringRes int id) {
        return AppContext.getInstance().getString(id);
    }

    /**
     * Puts the session token and user id into the given map and returns it, so the caller's map is
     * modified; a new map is created when null is passed. Returns null after posting -108 when
     * either value is empty, and callers treat null as "do not send".
     */
    public static <T> Map<String, String> addCommonParams(Map<String, String> params, HttpCallBack<T> callBack) {
        if (TextUtils.isEmpty(HttpUrl.TOKEN) || TextUtils.isEmpty(HttpUrl.USER_ID)) {
            OkHttpUtils.getInstance().postError(-108, "未登录", callBack);
            return null;
        }

        if (params == null) {
            params = new HashMap<>();
        }
        // The keys "token" and "id" overwrite any entries of the same name that the caller
        // supplied.
        params.put("token", HttpUrl.TOKEN);
        params.put("id", HttpUrl.USER_ID);
        return params;
    }

    /**
     * Returns false and posts -100 with the localized offline message when no network is
     * available, so callers only need to return.
     */
    public static boolean checkNetStatus(final HttpCallBack callBack) {
        if (!NetUtil.isNetworkAvailable(AppContext.getInstance())) {
            OkHttpUtils.getInstance().postError(-100, getString(R.string.netrequest_network_disable_tips), callBack);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Network is checked before login, so only one error reaches the callback: -100 when offline,
     * otherwise -108 when not logged in. The returned bean allows sending only when both checks
     * pass, and it carries the enriched map.
     */
    private static CheckBean checkNetAndAddParams(Map<String, String> params, HttpCallBack callBack) {
        boolean netStatusNormal = checkNetStatus(callBack);
        if (!netStatusNormal) {
            return new CheckBean(false, params);
        }
        Map<String, String> mapParms = addCommonParams(params, callBack);
        return new CheckBean(mapParms != null, mapParms);
    }

    /**
     * get请求
     */
    public static void get(String url, Map<String, String> params, Object tag, GenericsCallback callBack) {
        if (!checkNetStatus(callBack)) {
            return;
        }
        // Any exception from building or executing the request is caught and posted as -109
        // instead of reaching the caller; every sender below repeats this pattern.
        try {
            GetBuilder getBuilder = OkHttpUtils.get().url(url)
                    .params(params)
                    .tag(tag);
            // Timeouts are in milliseconds: 10 s to connect, 30 s each to write and read.
            getBuilder.build()
                    .connTimeOut(10000L)
                    .writeTimeOut(30000L)
                    .readTimeOut(30000L)
                    .execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
            OkHttpUtils.getInstance().postError(-109, "参数异常", callBack);
        }
    }

    /**
     * post请求  内部不添加token，id
     */
    public static void post(String url, Map<String, String> params, Object tag, GenericsCallback callBack) {
        // Unlike postAddParam, the params map goes out as given, without token or id.
        if (!checkNetStatus(callBack)) {
            return;
        }
        try {
            PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url)
                    .params(params)
                    .tag(tag);
            postFormBuilder.build()
                    .connTimeOut(10000L)
                    .writeTimeOut(30000L)
                    .readTimeOut(30000L)
                    .execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
            OkHttpUtils.getInstance().postError(-109, "参数异常", callBack);
        }
    }

    /**
     * post请求  内部添加token，id
     */
    public static void postAddParam(String url, Map<String, String> params, Object tag, GenericsCallback callBack) {
        // Stops when offline or not logged in; checkNetAndAddParams has already posted the error
        // to the callback.
        final CheckBean checkBean = checkNetAndAddParams(params, callBack);
        if (!checkBean.isAllow()) {
            return;
        }
        try {
            // Uses the map from the check, which is the caller's map with token and id added.
            PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url)
                    .params(checkBean.getParams())
                    .tag(tag);
            postFormBuilder.build()
                    .connTimeOut(10000L)
                    .writeTimeOut(30000L)
                    .readTimeOut(30000L)
                    .execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
            OkHttpUtils.getInstance().postError(-109, "参数异常", callBack);
        }
    }

    /**
     * post请求 添加文件和参数
     */
    public static void postAndParamFile(String url, Map<String, String> params, String fileKey, File file, Object tag, GenericsCallback callBack) {
        // Same gate as postAddParam; the file is then attached as one multipart part alongside the
        // enriched fields.
        final CheckBean checkBean = checkNetAndAddParams(params, callBack);
        if (!checkBean.isAllow()) {
            return;
        }
        try {
            // The upload filename is taken from the file itself, so a null file throws here and is
            // reported as -109.
            PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url)
                    .params(checkBean.getParams())
                    .addFile(fileKey, file.getName(), file)
                    .tag(tag);
            postFormBuilder.build()
                    .connTimeOut(10000L)
                    .writeTimeOut(30000L)
                    .readTimeOut(30000L)
                    .execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
            OkHttpUtils.getInstance().postError(-109, "参数异常", callBack);
        }
    }

    /**
     * post请求  内部不添加token，id
     */
    public static void postJson(String url, String jsonStr, Object tag, GenericsCallback callBack) {
        if (!checkNetStatus(callBack)) {
            return;
        }
        try {
            PostJsonBuilder postJsonBuilder = OkHttpUtils.postJson().url(url)
                    .addJsonStr(jsonStr)
                    .tag(tag);
            postJsonBuilder.build()
                    .connTimeOut(10000L)
                    .writeTimeOut(30000L)
                    .readTimeOut(30000L)
                    .execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
            OkHttpUtils.getInstance().postError(-109, "参数异常", callBack);
        }
    }

    /**
     * post json请求，读写超时较长
     */
    public static void postJsonLongTimeOut(String url, String jsonStr, Object tag, GenericsCallback callBack) {
        if (!checkNetStatus(callBack)) {
            return;
        }
        try {
            PostJsonBuilder postJsonBuilder = OkHttpUtils.postJson().url(url)
                    .addJsonStr(jsonStr)
                    .tag(tag);
            // Same as postJson, but allows 60 s for writing and reading.
            postJsonBuilder.build()
                    .connTimeOut(10000L)
                    .writeTimeOut(60000L)
                    .readTimeOut(60000L)
                    .execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
            OkHttpUtils.getInstance().postError(-109, "参数异常", callBack);
        }
    }

    /**
     * post请求 设置header
     */
    public static RequestCall postJsonWithHeader(String url, Map<String, String> headerMap, String jsonStr, Object tag, HttpCallBack httpCallBack, boolean returnCall) {
        // Returns the built but unsent RequestCall only when returnCall is true, for the caller to
        // execute. It returns null in every other case: after executing, when offline, or after an
        // exception.
        if (!checkNetStatus(httpCallBack)) {
            return null;
        }
        try {
            PostJsonBuilder postJsonBuilder = OkHttpUtils.postJson().url(url).headers(headerMap).addJsonStr(jsonStr).tag(tag);
            RequestCall requestCall = postJsonBuilder.build()
                    .connTimeOut(10000L)
                    .writeTimeOut(30000L)
                    .readTimeOut(30000L);
            // With returnCall the request is not executed here, so the callback passed in is used
            // only for error reporting.
            if (returnCall) {
                return requestCall;
            }
            requestCall.execute(httpCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            OkHttpUtils.getInstance().postError(-109, "参数异常", httpCallBack);
        }

        return null;
    }

    /**
     * Sends content as a raw string body; like postJson, it adds no token or id.
     */
    public static void postString(String url, String content, Object tag, GenericsCallback callBack) {
        if (!checkNetStatus(callBack)) {
            return;
        }
        try {
            PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(url)
                    .content(content)
                    .tag(tag);
            postStringBuilder.build()
                    .connTimeOut(10000L)
                    .writeTimeOut(30000L)
                    .readTimeOut(30000L)
                    .execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
            OkHttpUtils.getInstance().postError(-109, "参数异常", callBack);
        }
    }

    /**
     * 上传文件以及参数
     */
    public static void postFiles(String url, List<PostFormBuilder.FileInput> fileInputs, List<PostFormBuilder.TextInput> textInputs, Object tag, GenericsCallback callBack) {
        // Multipart upload of several files and text fields without the common token and id; the
        // 60 s read and write timeouts allow for large bodies.
        if (!checkNetStatus(callBack)) {
            return;
        }
        try {
            PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url)
                    .setFiles(fileInputs)
                    .setTexts(textInputs)
                    .tag(tag);
            postFormBuilder.build()
                    .connTimeOut(10000L)
                    .writeTimeOut(60000L)
                    .readTimeOut(60000L)
                    .execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
            OkHttpUtils.getInstance().postError(-109, "参数异常", callBack);
        }
    }

    /**
     * post请求 设置header
     */
    public static RequestCall postCareWithHeader(String url, String jsonStr, Object tag, HttpCallBack httpCallBack) {
        // Always executes immediately and returns null unless an error path applies.
        return postCareWithHeader(url, jsonStr, tag, httpCallBack, false);
    }

    public static RequestCall postCareWithHeader(String url, String jsonStr, Object tag, HttpCallBack httpCallBack, boolean returnCall) {
        // The header map is empty, so this behaves like postJsonWithHeader with no extra headers.
        Map<String, String> headerMap = new HashMap<>();
        return postJsonWithHeader(url, headerMap, jsonStr, tag, httpCallBack, returnCall);
    }
}
