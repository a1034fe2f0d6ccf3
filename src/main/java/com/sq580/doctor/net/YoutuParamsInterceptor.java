package com.sq580.doctor.net;

import java.io.IOException;

import unnamed.YoutuSign;
import unnamed.bk0;
import unnamed.ck1;
import unnamed.vl1;

public class YoutuParamsInterceptor implements bk0 {

    private static int EXPIRED_SECONDS = 30 * 24 * 60 * 60; // 签名有效期：2592000秒 = 30天
    @Override
    public vl1 intercept(bk0.a chain) throws IOException {
        ck1 request = chain.request();
        StringBuffer sign = new StringBuffer();
        long now = System.currentTimeMillis() / 1000;
        long expired = now + EXPIRED_SECONDS;
        YoutuSign.sign(expired, sign);
        ck1 requestBuilder = request.g()
                .f(request.f(), request.a())
                .k(request.j())
                .e(request.d())
                .a("Authorization", sign.toString())
                .b();
        return chain.b(requestBuilder);
    }
}
