/*
 * OkHttp interceptor that rebuilds each outgoing request with an added Authorization header. The
 * header value is whatever YoutuSignUtil.sign writes into a buffer, given an expiry time 30 days
 * ahead of the current clock.
 */
package com.sq580.doctor.net.interceptor;

import com.sq580.doctor.util.YoutuSignUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class YoutuParamsInterceptor implements Interceptor {

    private static int EXPIRED_SECONDS = 30 * 24 * 60 * 60; // 签名有效期：2592000秒 = 30天
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        StringBuffer sign = new StringBuffer();
        // Time is in whole seconds since the epoch, for example 1700000000 now gives expired
        // 1702592000.
        long now = System.currentTimeMillis() / 1000;
        long expired = now + EXPIRED_SECONDS;
        YoutuSignUtil.sign(expired, sign);
        // addHeader appends rather than replaces, so an Authorization header already on the
        // request is kept alongside this one.
        Request requestBuilder = request.newBuilder()
                .method(request.method(), request.body())
                .url(request.url())
                .headers(request.headers())
                .addHeader("Authorization", sign.toString())
                .build();
        return chain.proceed(requestBuilder);
    }
}
