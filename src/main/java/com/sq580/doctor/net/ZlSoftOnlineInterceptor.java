/*
 * Logs in again to the ZlSoft service when a successful HTTP response carries error code 208, then
 * replays the request once. On login code 100 it stores the new token in HttpUrl.ZL_SOFT_TOKEN,
 * puts it into a JSON body's top-level token field and proceeds again. A failed login replaces the
 * response body with the login response serialized as JSON. No counter limits this, so every 208
 * response triggers a login.
 */
package com.sq580.doctor.net;

import com.sq580.doctor.entity.netbody.zlsoft.ZlSoftLoginBody;
import com.sq580.doctor.entity.zlsoft.ZlSoftLoginInfo;
import com.sq580.doctor.net.retrofit.BaseResponse;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.lib.easynet.utils.GsonUtil;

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

import retrofit2.Call;

public class ZlSoftOnlineInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Reads a copy of the request body back as UTF-8 text so its JSON can be edited. It is only
     * called for JSON bodies, so the body is non-null here.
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

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The request is always sent first, and only a 2xx response is inspected for the 208 code.
        Response response = chain.proceed(request);
        if (response.isSuccessful()) {

            String requestBodyType = "";
            if (null != request.body() && null != request.body().contentType()) {
                requestBodyType = request.body().contentType().toString();
            }
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Buffers the whole body and reads from a clone, so the response body stays readable
            // for the caller.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String bodyString = buffer.clone().readString(charset);
            ErrorMes errorMes = GsonUtil.fromJson(bodyString, ErrorMes.class);
            // 208 is the only code acted on. Any other code, or a body that yields no ErrorMes,
            // returns the response untouched.
            if (errorMes != null && errorMes.getCode() == 208) {
                try {
                    // The login runs synchronously on this thread, using a ZlSoftLoginBody built
                    // with no arguments.
                    Call<BaseResponse<ZlSoftLoginInfo>> loginRequest = NetManager.INSTANCE.getZlSoftClient().login(new ZlSoftLoginBody());
                    BaseResponse<ZlSoftLoginInfo> loginBody = loginRequest.execute().body();
                    if (loginBody != null && loginBody.getCode() == 100) {
                        // Code 100 means the login succeeded, and its data is read directly for
                        // the new token.
                        HttpUrl.ZL_SOFT_TOKEN = loginBody.getData().getToken();
                        RequestBody body = null;
                        // Only a JSON body with a top-level token key gets the new token. Every
                        // other body is resent exactly as it was.
                        if (requestBodyType.equals("application/json; charset=utf-8") || requestBodyType.equals("application/json; charset=UTF-8")) {
                            //【3】JSON类型
                            String oldParams = bodyToString(request);
                            JSONObject jsonObject = new JSONObject(oldParams);
                            if (jsonObject.has("token")) {
                                jsonObject.put("token", HttpUrl.ZL_SOFT_TOKEN);
                            }
                            String params = jsonObject.toString();
                            body = RequestBody.create(MediaType.parse(requestBodyType), params);
                        }
                        // The URL and headers are copied unchanged, so a token sent in the query
                        // or in a header keeps its old value on the retry.
                        okhttp3.HttpUrl urlNew = request.url();
                        Headers headerNew = request.headers()
                                .newBuilder()
                                .build();
                        Request requestBuilder = request.newBuilder()
                                .method(request.method(), body == null ? request.body() : body)
                                .url(urlNew)
                                .headers(headerNew)
                                .build();
                        // The retry goes through chain.proceed, so this interceptor does not see
                        // its response.
                        response = chain.proceed(requestBuilder);
                    } else {
                        // A failed login, meaning no body or a code other than 100, keeps the
                        // status and headers. Only the body is replaced, with the login response
                        // as JSON.
                        response = response.newBuilder().body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJson(loginBody))).build();
                    }
                } catch (Exception e) {
                    // Any failure during the login or rewrite is rethrown as an IOException
                    // carrying the original exception's cause.
                    throw new IOException(e.getCause());
                }
            }
        }
        return response;
    }
}
