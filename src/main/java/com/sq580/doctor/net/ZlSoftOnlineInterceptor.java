package com.sq580.doctor.net;

import com.sq580.doctor.entity.netbody.zlsoft.ZlSoftLoginBody;
import com.sq580.doctor.entity.zlsoft.ZlSoftLoginInfo;
import com.sq580.doctor.net.retrofit.BaseResponse;
import com.sq580.doctor.net.retrofit.NetManager;

import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONObject;

import retrofit2.Call;
import unnamed.GsonUtil;
import unnamed.bk0;
import unnamed.ck1;
import unnamed.ek1;
import unnamed.jk;
import unnamed.na0;
import unnamed.nk;
import unnamed.ob0;
import unnamed.ry0;
import unnamed.vl1;
import unnamed.wl1;

/**
 * On a reply with code 208, this logs in again and stores the new token in HttpUrl.ZL_SOFT_TOKEN.
 * It then sends the request once more.
 */
public class ZlSoftOnlineInterceptor implements bk0 {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private String bodyToString(final ck1 request) {
        try {
            final ck1 copy = request.g().b();
            final jk buffer = new jk();
            copy.a().writeTo(buffer);
            return buffer.X();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }

    @Override
    public vl1 intercept(bk0.a chain) throws IOException {
        ck1 request = chain.request();
        vl1 response = chain.b(request);
        if (response.j()) {

            String requestBodyType = "";
            if (null != request.a() && null != request.a().contentType()) {
                requestBodyType = request.a().contentType().toString();
            }
            wl1 responseBody = response.c();
            nk source = responseBody.source();
            source.request(Long.MAX_VALUE);
            // The body is read from a clone of the fully buffered source, so the original body is
            // still readable downstream.
            jk buffer = source.m();

            Charset charset = UTF8;
            ry0 contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.b(charset);
            }
            String bodyString = buffer.clone().Q(charset);
            ErrorMes errorMes = GsonUtil.fromJson(bodyString, ErrorMes.class);
            // Only code 208 triggers re-login. The replayed response is returned without being
            // checked again, so one call logs in at most once.
            if (errorMes != null && errorMes.getCode() == 208) {
                try {
                    Call<BaseResponse<ZlSoftLoginInfo>> loginRequest = NetManager.INSTANCE.getZlSoftClient().login(new ZlSoftLoginBody());
                    BaseResponse<ZlSoftLoginInfo> loginBody = loginRequest.execute().body();
                    // Login counts as successful only when its code is 100.
                    if (loginBody != null && loginBody.getCode() == 100) {
                        HttpUrl.ZL_SOFT_TOKEN = loginBody.getData().getToken();
                        ek1 body = null;
                        // Only JSON bodies with a top-level "token" key get the new token. Other
                        // bodies, the URL and the headers are resent unchanged.
                        if (requestBodyType.equals("application/json; charset=utf-8") || requestBodyType.equals("application/json; charset=UTF-8")) {
                            //【3】JSON类型
                            String oldParams = bodyToString(request);
                            JSONObject js1 = new JSONObject(oldParams);
                            if (js1.has("token")) {
                                js1.put("token", HttpUrl.ZL_SOFT_TOKEN);
                            }
                            String params = js1.toString();
                            body = ek1.create(ry0.d(requestBodyType), params);
                        }
                        ob0 urlNew = request.j();
                        na0 headerNew = request.d()
                                .g()
                                .d();
                        ck1 requestBuilder = request.g()
                                .f(request.f(), body == null ? request.a() : body)
                                .k(urlNew)
                                .e(headerNew)
                                .b();
                        response = chain.b(requestBuilder);
                    } else {
                        // When login fails, the original response is returned with its body
                        // replaced by the login reply's JSON.
                        response = response.l().b(wl1.create(ry0.d("application/json; charset=utf-8"), GsonUtil.toJson(loginBody))).c();
                    }
                } catch (Exception e) {
                    // Any failure during re-login surfaces as IOException carrying only the cause.
                    throw new IOException(e.getCause());
                }
            }
        }
        return response;
    }
}
