/*
 * Checks each successful response for a login error in its JSON envelope and, when the account
 * holds a refresh token, renews the token and replays the request once with the new value.
 * intercept buffers the body and reads a copy of it, then hands the error case to refreshToken.
 * refreshToken fetches a new token, reloads the doctor's profile, rewrites the token in the form
 * or JSON body, the query and four headers, and proceeds down the chain again. A static per-URL
 * counter caps how many refreshes a URL can trigger across calls, and it is cleared when that URL
 * answers without a login error.
 */
package com.sq580.doctor.net.interceptor;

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
import com.sq580.doctor.eventbus.DoctorInfoRefreshEvent;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.DoctorNetUtil;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.lib.easynet.request.CountingRequestBody;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.BaseRsp;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Desc ${online服务器}
 * <p>
 */
public class OnLineInterceptor implements Interceptor {

    /**
     * Fallback charset for reading the response when its content type names none.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Counts token-refresh attempts per full request URL, static and so shared by every instance
     * of this interceptor; a URL's entry is removed once it answers without a token error.
     */
    public static Map<String, Long> mRtTokenRefreshMap = new HashMap<>();
    /**
     * Upper bound for the per-URL counter; refreshToken compares against it with a strict
     * greater-than.
     */
    private final int MAX_RETRY_TIME = 3;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Only successful HTTP responses are inspected; any other response passes back unchanged.
        if (response.isSuccessful()) {
            // Kept as the exact string so that refreshToken can pick the body rewrite by comparing
            // it with the form and JSON media types. It stays empty for bodiless requests, which
            // then get no body rewrite.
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
            // Reading a clone leaves the buffered bytes in place, so the caller can still read the
            // body of the response returned below.
            String json = buffer.clone().readString(charset);
            // Some calls answer a bare array (patienttag/find), which carries no error envelope.
            DataErrorMes dataErroMes = json.trim().startsWith("{") ? GsonUtil.fromJson(json, DataErrorMes.class) : null;
            AccountMes accountMes = Sq580UserController.INSTANCE.getAccountMes();
            // A login error is any err code that checkLoginStatus rejects. A refresh is attempted
            // only when a refresh token is stored; otherwise the error response goes back
            // untouched.
            if (dataErroMes != null && !DoctorNetUtil.checkLoginStatus(dataErroMes.getErr()) && accountMes != null && !TextUtils.isEmpty(accountMes.getRefreshToken())) {
                try {
                    response = refreshToken(accountMes, request, response, requestContentType, chain);
                } catch (Exception e) {
                    // Failures while refreshing or replaying surface as IOException, the only
                    // checked type intercept may throw.
                    throw new IOException(e.getCause());
                }
            } else if (dataErroMes == null || DoctorNetUtil.checkLoginStatus(dataErroMes.getErr())) {
                // A bare array or an accepted code resets this URL's refresh counter, under the
                // same instance lock that refreshToken holds.
                synchronized (this) {
                    mRtTokenRefreshMap.remove(request.url().toString());
                }
            }
        }
        return response;
    }

    /**
     * Runs under this instance's lock, so concurrent token errors on one interceptor refresh one
     * at a time. It returns the replayed response on success and an error envelope when the
     * refresh is refused. It returns the given response when the counter is spent or the refresh
     * call yields no body.
     */
    private synchronized Response refreshToken(AccountMes accountMes, Request request, Response response, String requestContentType, Chain chain) throws Exception {
        Response resp = response;
        String url = request.url().toString();
        // Worked case: calls one to four store counts 1 to 4 and refresh, since 3 > 3 is false.
        // The fifth call finds 4 > 3 and returns the error response as is.
        if (mRtTokenRefreshMap.containsKey(url) && mRtTokenRefreshMap.get(url) > MAX_RETRY_TIME) {
            return resp;
        } else {
            mRtTokenRefreshMap.put(url, mRtTokenRefreshMap.containsKey(url) ? (mRtTokenRefreshMap.get(url)) + 1 : 1);
        }

        RequestBody requestBodyRet = null;
        // Blocking call where err 0 is the only success. The rewrites below read the token from
        // HttpUrl.TOKEN after saveTokenMes has run.
        BaseRsp<TokenMes> baseRsp = NetManager.INSTANCE.getSynchronizedPraiseClient().syncRefreshToken(new RtTokenGetTokenBody(String.valueOf(System.currentTimeMillis()), accountMes.getRefreshToken())).execute().body();
        if (baseRsp != null && baseRsp.getErr() == 0) {
            Sq580UserController.saveTokenMes(accountMes, baseRsp);
            // The profile reload differs by doctor kind. Either way, TempBean gets fresh
            // DoctorInfoData and DoctorInfoRefreshEvent is posted so subscribers can re-read it.
            boolean isAcoDoctor = TempBean.INSTANCE.isAcoDoctor();
            if (isAcoDoctor) {
                BaseRsp<InsuranceDoctorInfo> insuranceInfoRsp = NetManager.INSTANCE.getSq580Service().refreshInsuranceDoctorInfo(new BaseBody()).execute().body();
                DoctorInfoData doctorInfoData = new DoctorInfoData();
                // A missing answer still replaces the stored data, with null insurance info.
                if (insuranceInfoRsp != null && insuranceInfoRsp.getData() != null) {
                    doctorInfoData.setInsuranceDoctorInfo(insuranceInfoRsp.getData());
                } else {
                    doctorInfoData.setInsuranceDoctorInfo(null);
                }
                TempBean.INSTANCE.setDoctorInfoData(doctorInfoData);
                EventBus.getDefault().post(new DoctorInfoRefreshEvent());
            } else {
                LoginInfo loginInfo = NetManager.INSTANCE.getSq580Service().syncGetSignonInfo(new GetSignonInfoBody()).execute().body();
                Sq580UserController.handleLoginInfo(loginInfo);
                BaseRsp<DoctorInfoData> syncGetDoctorInfo = NetManager.INSTANCE.getSq580Service().syncGetDoctorInfo(new BaseBody()).execute().body();
                TempBean.INSTANCE.setDoctorInfoData(syncGetDoctorInfo.getData());
                EventBus.getDefault().post(new DoctorInfoRefreshEvent());
            }

            RequestBody oldBody = request.body();
            // The body rewrite is chosen by the exact content type string; any other type keeps
            // its original body.
            if (requestContentType.equals("application/x-www-form-urlencoded")) {
                // FormBody fields are copied in their already-encoded form. Only token is added
                // with add, so the builder encodes the new value itself.
                if (oldBody instanceof FormBody) {
                    FormBody.Builder builder = new FormBody.Builder();
                    FormBody formBody = (FormBody) oldBody;
                    for (int i = 0; i < formBody.size(); i++) {
                        if (formBody.name(i).equals("token")) {
                            builder.add("token", HttpUrl.TOKEN);
                        } else {
                            builder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                        }
                    }
                    requestBodyRet = builder.build();
                } else if (oldBody instanceof CountingRequestBody) {
                    // Form data wrapped in CountingRequestBody is serialized and split by hand.
                    // For example, a=1&token=old&b= gives a=1, token with the new value, and b
                    // with an empty value, since b= splits to a single piece.
                    String bodyString = bodyToString(request);
                    FormBody.Builder builder = new FormBody.Builder();
                    String[] split = bodyString.split("&");
                    for (String s : split) {
                        String[] split1 = s.split("=");
                        if (split1[0].equals("token")) {
                            builder.addEncoded(split1[0], HttpUrl.TOKEN);
                        } else if (split1.length == 2) {
                            builder.addEncoded(split1[0], split1[1]);
                        } else {
                            builder.addEncoded(split1[0], "");
                        }
                    }
                    requestBodyRet = builder.build();
                }
            } else if (requestContentType.equals("application/json; charset=utf-8") || requestContentType.equals("application/json; charset=UTF-8")) {
                // Both spellings of the UTF-8 charset are accepted, and the original content type
                // is reused for the new body.
                String bodyString = bodyToString(request);
                JSONObject jsonObject = new JSONObject(bodyString);
                // Only the first of these keys that is present is replaced, in this order. A body
                // with none of them is re-sent as reserialized JSON.
                if (jsonObject.has("token")) {
                    jsonObject.put("token", HttpUrl.TOKEN);
                } else if (jsonObject.has("careToken")) {
                    jsonObject.put("careToken", HttpUrl.TOKEN);
                } else if (jsonObject.has("doctoken")) {
                    jsonObject.put("doctoken", HttpUrl.TOKEN);
                } else if (jsonObject.has("sq580token")) {
                    jsonObject.put("sq580token", HttpUrl.TOKEN);
                }
                String jsonStr = jsonObject.toString();
                requestBodyRet = RequestBody.create(MediaType.parse(requestContentType), jsonStr);
            }

            okhttp3.HttpUrl tempNewUrl = request.url();
            // An existing token query parameter is replaced in place; setQueryParameter leaves a
            // single token value.
            if (request.url().url().toString().contains("token=")) {
                tempNewUrl = request.url().newBuilder().setQueryParameter("token", HttpUrl.TOKEN).build();
            }
            // set replaces every existing value of each header, so the replay carries the new
            // token under all four names, whether or not they were present.
            Headers headers = request.headers().newBuilder().set("token", HttpUrl.TOKEN)
                    .set("careToken", HttpUrl.TOKEN)
                    .set("doctoken", HttpUrl.TOKEN)
                    .set("sq580token", HttpUrl.TOKEN)
                    .build();
            // Method and other headers are kept. When no rewrite matched, the original body object
            // is sent again.
            Request requestRet = request.newBuilder().method(request.method(), requestBodyRet == null ? request.body() : requestBodyRet).url(tempNewUrl).headers(headers).build();
            // The replay proceeds from this interceptor down the chain, so its answer is not
            // checked for a login error again within this call.
            resp = chain.proceed(requestRet);
        } else if (baseRsp != null) {
            // 刷新失败时返回错误信息
            DataErrorMes dataErrorMes = new DataErrorMes();
            // The caller then sees the refresh call's err and msg in place of the original body,
            // with the original status and headers.
            dataErrorMes.setErr(baseRsp.getErr());
            dataErrorMes.setMsg(baseRsp.getMsg());
            resp = resp.newBuilder().body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJson(dataErrorMes))).build();
        }
        return resp;
    }

    /**
     * Writes the body into a new buffer and reads it as UTF-8; an IOException yields a fixed
     * message string instead.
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
