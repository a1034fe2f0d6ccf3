package com.sq580.doctor.net;

import android.text.TextUtils;

import com.sq580.doctor.controller.Sq580UserController;
import com.sq580.doctor.entity.insurance.InsuranceDoctorInfo;
import com.sq580.doctor.entity.netbody.BaseBody;
import com.sq580.doctor.entity.netbody.praise.RtTokenGetTokenBody;
import com.sq580.doctor.entity.netbody.sq580.GetSignonInfoBody;
import com.sq580.doctor.entity.praise.AccountMes;
import com.sq580.doctor.entity.praise.TokenMes;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.LoginInfo;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.net.retrofit.BaseResponse;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.net.retrofit.NetUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import unnamed.GsonUtil;
import unnamed.RefreshDoctorInfoEvent;
import unnamed.bk0;
import unnamed.ck1;
import unnamed.ek1;
import unnamed.jk;
import unnamed.n40;
import unnamed.na0;
import unnamed.nk;
import unnamed.ob0;
import unnamed.q10;
import unnamed.ry0;
import unnamed.vl1;
import unnamed.wl1;
import unnamed.wt;

public class OnLineInterceptor implements bk0 {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    public static Map<String, Long> mRtTokenRefreshMap = new HashMap<>();
    private final int MAX_RETRY_TIME = 3;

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

    @Override public vl1 intercept(bk0.a chain) throws IOException {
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
            jk buffer = source.m();

            Charset charset = UTF8;
            ry0 contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.b(charset);
            }
            String bodyString = buffer.clone().Q(charset);
            DataErrorMes dataErrorMes = GsonUtil.fromJson(bodyString, DataErrorMes.class);

            AccountMes accountMes = Sq580UserController.INSTANCE.getAccountMes();
            if (dataErrorMes != null && !NetUtil.checkLoginStatus(dataErrorMes.getErr()) && accountMes != null && !TextUtils.isEmpty(accountMes.getRefreshToken())) {
                try {
                    response = refreshToken(accountMes, request, response, requestBodyType, chain);
                } catch (Exception e) {
                    throw new IOException(e.getCause());
                }
            } else if (dataErrorMes == null || NetUtil.checkLoginStatus(dataErrorMes.getErr())) {
                synchronized (this) {
                    mRtTokenRefreshMap.remove(request.j().toString());
                }
            }
        }
        return response;
    }

    private synchronized vl1 refreshToken(final AccountMes accountMes, final ck1 request, vl1 response, String requestBodyType, bk0.a chain) throws Exception {
        String key = request.j().toString();
        if (mRtTokenRefreshMap.containsKey(key) && mRtTokenRefreshMap.get(key) > MAX_RETRY_TIME) {
            return response;
        } else {
            //存相同的URL访问次数
            mRtTokenRefreshMap.put(key, mRtTokenRefreshMap.containsKey(key) ? mRtTokenRefreshMap.get(key) + 1 : 1);
        }

        vl1 returnResponse = null;
        Call<BaseResponse<TokenMes>> refreshTokenRequest = NetManager.INSTANCE.getSynchronizedPraiseClient().syncRefreshToken(new RtTokenGetTokenBody(String.valueOf(System.currentTimeMillis()), accountMes.getRefreshToken()));
        BaseResponse<TokenMes> refreshTokenBody = refreshTokenRequest.execute().body();
        if (refreshTokenBody != null && refreshTokenBody.getErrorCode() == 0) {
            TempBean tempBean = TempBean.INSTANCE;
            Sq580UserController.saveTokenMes(accountMes, refreshTokenBody);
            DoctorInfoData doctorInfoData;
            if (tempBean.isAcoDoctor()) {
                Call<BaseResponse<InsuranceDoctorInfo>> spDoctorInfoRequest = NetManager.INSTANCE.getSq580Service().refreshInsuranceDoctorInfo(new BaseBody());
                BaseResponse<InsuranceDoctorInfo> spDoctorInfoResponse = spDoctorInfoRequest.execute().body();
                doctorInfoData = new DoctorInfoData();
                if (spDoctorInfoResponse == null || spDoctorInfoResponse.getData() == null) {
                    doctorInfoData.setInsuranceDoctorInfo(null);
                } else {
                    doctorInfoData.setInsuranceDoctorInfo(spDoctorInfoResponse.getData());
                }
            } else {
                Call<LoginInfo> getTokenRequest = NetManager.INSTANCE.getSq580Service().syncGetSignonInfo(new GetSignonInfoBody());
                LoginInfo loginInfo = getTokenRequest.execute().body();
                Sq580UserController.handleLoginInfo(loginInfo);

                Call<BaseResponse<DoctorInfoData>> doctorInfoRequest = NetManager.INSTANCE.getSq580Service().syncGetDoctorInfo(new BaseBody());
                BaseResponse<DoctorInfoData> doctorInfoBody = doctorInfoRequest.execute().body();
                doctorInfoData = doctorInfoBody.getData();
            }
            tempBean.setDoctorInfoData(doctorInfoData);
            q10.c().k(new RefreshDoctorInfoEvent());
            ek1 body = request.a();
            if (requestBodyType.equals("application/x-www-form-urlencoded")) {
                if (body instanceof n40) {
                    //【1】表单类型
                    n40.a formBuilder = new n40.a();
                    n40 oldFormBody = (n40) body;
                    for (int i = 0; i < oldFormBody.d(); i++)
                        if (oldFormBody.c(i).equals("token")) {
                            //保持token一致性
                            formBuilder.a("token", HttpUrl.TOKEN);
                        } else {
                            formBuilder.b(oldFormBody.a(i),
                                    oldFormBody.b(i));
                        }
                    body = formBuilder.c();
                } else if (body instanceof wt) {
                    //【2】URL拼接类型
                    String oldParams = bodyToString(request);
                    n40.a formBuilder = new n40.a();
                    String[] params = oldParams.split("&");
                    for (String p : params) {
                        String[] key1 = p.split("=");
                        if (key1[0].equals("token")) {
                            formBuilder.b(key1[0], HttpUrl.TOKEN);
                        } else if (key1.length == 2) {
                            formBuilder.b(key1[0], key1[1]);
                        } else {
                            formBuilder.b(key1[0], "");
                        }
                    }
                    body = formBuilder.c();
                }
            } else if (requestBodyType.equals("application/json; charset=utf-8") || requestBodyType.equals("application/json; charset=UTF-8")) {
                //【3】JSON类型
                String oldParams = bodyToString(request);
                JSONObject js1 = new JSONObject(oldParams);
                if (js1.has("token")) {
                    js1.put("token", HttpUrl.TOKEN);
                } else if (js1.has("careToken")) {
                    js1.put("careToken", HttpUrl.TOKEN);
                } else if (js1.has("doctoken")) {
                    js1.put("doctoken", HttpUrl.TOKEN);
                } else if (js1.has("sq580token")) {
                    js1.put("sq580token", HttpUrl.TOKEN);
                }
                String params = js1.toString();
                body = ek1.create(ry0.d(requestBodyType), params);
            }

            ob0 urlNew = request.j();
            if (request.j().G().toString().contains("token=")) {
                urlNew = request.j().p().b("token", HttpUrl.TOKEN).c();
            }
            na0 headerNew = request.d()
                    .g()
                    .f("token", HttpUrl.TOKEN)
                    .f("careToken", HttpUrl.TOKEN)
                    .f("doctoken", HttpUrl.TOKEN)
                    .f("sq580token", HttpUrl.TOKEN)
                    .d();
            ck1 requestBuilder = request.g()
                    .f(request.f(), body == null ? request.a() : body)
                    .k(urlNew)
                    .e(headerNew)
                    .b();
            returnResponse = chain.b(requestBuilder);
        } else if (refreshTokenBody == null) {
            returnResponse = response;
        } else {
            DataErrorMes dataErrorMes = new DataErrorMes();
            dataErrorMes.setErr(refreshTokenBody.getErrorCode());
            dataErrorMes.setMsg(refreshTokenBody.getMsg());
            returnResponse = response.l().b(wl1.create(ry0.d("application/json; charset=utf-8"), GsonUtil.toJson(dataErrorMes))).c();
        }
        return returnResponse;
    }
}
