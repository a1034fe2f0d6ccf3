/*
 * Creates the OkHttpClient with 10 s connect and 30 s read and write timeouts and two
 * interceptors, then hands it to OkHttpUtils through init.
 */
package com.sq580.doctor.net;

import com.sq580.doctor.net.interceptor.OnLineInterceptor;
import com.sq580.doctor.net.interceptor.ParamsInterceptor;
import com.sq580.lib.easynet.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public enum NetRequestUtil {
    INSTANCE;

    public void init() {

        ParamsInterceptor paramsInterceptor = new ParamsInterceptor();
        OnLineInterceptor onLineInterceptor = new OnLineInterceptor();
        // OkHttp applies interceptors in the order they are added, so ParamsInterceptor handles
        // each request before OnLineInterceptor.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                // 添加公共参数
                .addInterceptor(paramsInterceptor)
                .addInterceptor(onLineInterceptor)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }
}
