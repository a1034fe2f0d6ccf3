/*
 * Detects a token-expired code in the JSON of a successful response from this server, logs in
 * again to get a fresh token, and replays the request once. The new token is stored in
 * HttpUrl.ZL_SOFT_TOKEN and written into a JSON body's token field. If the login is refused, its
 * response replaces the original body instead. Exceptions raised along the way reach the caller as
 * IOException.
 */
package com.sq580.doctor.net.interceptor;

import com.sq580.doctor.entity.netbody.zlsoft.ZlSoftLoginBody;
import com.sq580.doctor.entity.zlsoft.ZlSoftLoginInfo;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.ZlErrorMes;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.BaseRsp;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

/**
 * Desc ${Zl服务器}
 * <p>
 */
public class ZlSoftOnlineInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Only successful HTTP responses are checked. The body is buffered and read from a clone,
        // so it remains readable when returned untouched.
        if (response.isSuccessful()) {
            String requestContentType = "";
            if (request.body() != null && request.body().contentType() != null) {
                requestContentType = request.body().contentType().toString();
            }
            ResponseBody body = response.body();
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            Charset charset = UTF8;
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            String json = buffer.clone().readString(charset);
            // Expiry is signalled by code ZL_SOFT_TOKEN_INVALIDATE in the body, not by the HTTP
            // status.
            ZlErrorMes dataErroMes = GsonUtil.fromJson(json, ZlErrorMes.class);
            if (dataErroMes != null && dataErroMes.getCode() == HttpUrl.ZL_SOFT_TOKEN_INVALIDATE) {
                // The first response body is not handed on in either login outcome, so it is
                // closed before the login call.
                body.close();
                try {
                    // Blocking login call, where only ZL_SOFT_REQUEST_SUCCESS counts as success.
                    BaseRsp<ZlSoftLoginInfo> data = NetManager.INSTANCE.getZlSoftClient().login(new ZlSoftLoginBody()).execute().body();
                    if (data != null && data.getCode() == HttpUrl.ZL_SOFT_REQUEST_SUCCESS) {
                        HttpUrl.ZL_SOFT_TOKEN = data.getData().getToken();
                        RequestBody requestBodyRet = null;
                        // Only a JSON body is rewritten, and only its token key. Other bodies, the
                        // URL and the headers are sent as before.
                        if (requestContentType.equals("application/json; charset=utf-8") || requestContentType.equals("application/json; charset=UTF-8")) {
                            String bodyString = bodyToString(request);
                            JSONObject jsonObject = new JSONObject(bodyString);
                            if (jsonObject.has("token")) {
                                jsonObject.put("token", HttpUrl.ZL_SOFT_TOKEN);
                            }
                            String jsonStr = jsonObject.toString();
                            requestBodyRet = RequestBody.create(MediaType.parse(requestContentType), jsonStr);
                        }

                        okhttp3.HttpUrl tempNewUrl = request.url();
                        Headers headers = request.headers().newBuilder().build();
                        Request requestRet = request.newBuilder().method(request.method(), requestBodyRet == null ? request.body() : requestBodyRet).url(tempNewUrl).headers(headers).build();
                        // Replays once from this point in the chain, with no retry counter, so a
                        // second expiry answer is returned as is.
                        response = chain.proceed(requestRet);
                    } else {
                        // Serializes the whole login response, so the caller sees its code in
                        // place of the original body.
                        response = response.newBuilder().body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJson(data))).build();
                    }
                } catch (Exception e) {
                    throw new IOException(e.getCause());
                }
            }
        }
        return response;
    }

    /**
     * Writes the body into a new buffer and reads it as UTF-8; on IOException a fixed message is
     * returned instead.
     */
    private String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }
}
