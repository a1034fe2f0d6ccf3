/*
 * Watches successful responses for an error code that NetUtil.checkLoginStatus rejects. When a
 * refresh token is stored, it refreshes the session synchronously and replays the original request
 * with the new token. The refresh step saves the new token, reloads the doctor profile by one of
 * two paths and posts DoctorInfoRefreshEvent. It then rewrites the token in the form, URL-encoded
 * or JSON body, in the URL query and in four headers before proceeding again. A static per-URL
 * counter caps how many refreshes one URL can trigger, and it is cleared once that URL gets a
 * response that passes the check.
 */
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
import com.sq580.doctor.eventbus.DoctorInfoRefreshEvent;
import com.sq580.doctor.net.retrofit.BaseResponse;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.net.retrofit.NetUtil;
import com.sq580.lib.easynet.request.CountingRequestBody;
import com.sq580.lib.easynet.utils.GsonUtil;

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

import retrofit2.Call;

public class OnLineInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Counts refresh attempts per full request URL, query string included. It is static, so all
     * instances share it, and both places that change it hold the instance's monitor.
     */
    public static Map<String, Long> mRtTokenRefreshMap = new HashMap<>();
    private final int MAX_RETRY_TIME = 3;

    /**
     * Writes a copy of the request body into a buffer and reads it back as UTF-8 so it can be
     * parsed again. On IOException it returns a fixed message instead. Callers only reach it when
     * a body with a content type exists, so the body is non-null here.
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

    @Override public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The request is always sent once first, and only a 2xx response is inspected further.
        Response response = chain.proceed(request);
        if (response.isSuccessful()) {

            String requestBodyType = "";
            if (null != request.body() && null != request.body().contentType()) {
                requestBodyType = request.body().contentType().toString();
            }
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE buffers the whole body. Reading from a clone leaves that
            // buffer intact, so whoever receives the response can still consume its body.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                // Uses the charset from the response's content type, falling back to UTF-8.
                charset = contentType.charset(charset);
            }
            String bodyString = buffer.clone().readString(charset);
            DataErrorMes dataErrorMes = GsonUtil.fromJson(bodyString, DataErrorMes.class);

            AccountMes accountMes = Sq580UserController.INSTANCE.getAccountMes();
            // A refresh happens only when the parsed error code fails the login check and a
            // non-empty refresh token is stored. Any exception thrown during the refresh is
            // rethrown as an IOException carrying that exception's cause.
            if (dataErrorMes != null && !NetUtil.checkLoginStatus(dataErrorMes.getErr()) && accountMes != null && !TextUtils.isEmpty(accountMes.getRefreshToken())) {
                try {
                    response = refreshToken(accountMes, request, response, requestBodyType, chain);
                } catch (Exception e) {
                    throw new IOException(e.getCause());
                }
            } else if (dataErrorMes == null || NetUtil.checkLoginStatus(dataErrorMes.getErr())) {
                synchronized (this) {
                    mRtTokenRefreshMap.remove(request.url().toString());
                }
            }
        }
        return response;
    }

    /**
     * Being synchronized means concurrent failing requests on this instance refresh one at a time
     * rather than in parallel.
     */
    private synchronized Response refreshToken(final AccountMes accountMes, final Request request, Response response, String requestBodyType, Interceptor.Chain chain) throws Exception {
        String key = request.url().toString();
        // The check is strictly greater than three, so for one URL the counts go 1, 2, 3, 4 with a
        // refresh each time. The fifth failing response is returned unchanged.
        if (mRtTokenRefreshMap.containsKey(key) && mRtTokenRefreshMap.get(key) > MAX_RETRY_TIME) {
            return response;
        } else {
            //存相同的URL访问次数
            mRtTokenRefreshMap.put(key, mRtTokenRefreshMap.containsKey(key) ? mRtTokenRefreshMap.get(key) + 1 : 1);
        }

        Response returnResponse = null;
        // Runs the refresh call on the interceptor's own thread. It sends the current time in
        // milliseconds as a string together with the stored refresh token.
        Call<BaseResponse<TokenMes>> refreshTokenRequest = NetManager.INSTANCE.getSynchronizedPraiseClient().syncRefreshToken(new RtTokenGetTokenBody(String.valueOf(System.currentTimeMillis()), accountMes.getRefreshToken()));
        BaseResponse<TokenMes> refreshTokenBody = refreshTokenRequest.execute().body();
        // Error code 0 means the refresh succeeded. The new token is saved before anything else so
        // the later calls and the rewrite below use it.
        if (refreshTokenBody != null && refreshTokenBody.getErrorCode() == 0) {
            TempBean tempBean = TempBean.INSTANCE;
            Sq580UserController.saveTokenMes(accountMes, refreshTokenBody);
            DoctorInfoData doctorInfoData;
            // There are two ways to reload the profile. For an isAcoDoctor user, insurance info is
            // fetched, and null info is stored when the call or its data is missing. Otherwise
            // sign-on info is handled first and then the doctor info is fetched.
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
            // The profile is stored before the event is posted, so subscribers read the new data.
            tempBean.setDoctorInfoData(doctorInfoData);
            EventBus.getDefault().post(new DoctorInfoRefreshEvent());
            RequestBody body = request.body();
            // requestBodyType is compared as an exact string, so any other content type keeps the
            // original body untouched.
            if (requestBodyType.equals("application/x-www-form-urlencoded")) {
                // A form body is rebuilt entry by entry. Only a field named token is replaced with
                // HttpUrl.TOKEN; other names and values are kept in their encoded form.
                if (body instanceof FormBody) {
                    //【1】表单类型
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    FormBody oldFormBody = (FormBody) body;
                    for (int i = 0; i < oldFormBody.size(); i++)
                        if (oldFormBody.name(i).equals("token")) {
                            //保持token一致性
                            formBuilder.add("token", HttpUrl.TOKEN);
                        } else {
                            formBuilder.addEncoded(oldFormBody.encodedName(i),
                                    oldFormBody.encodedValue(i));
                        }
                    body = formBuilder.build();
                } else if (body instanceof CountingRequestBody) {
                    //【2】URL拼接类型
                    String oldParams = bodyToString(request);
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    String[] params = oldParams.split("&");
                    for (String p : params) {
                        String[] split1 = p.split("=");
                        if (split1[0].equals("token")) {
                            formBuilder.addEncoded(split1[0], HttpUrl.TOKEN);
                        } else if (split1.length == 2) {
                            formBuilder.addEncoded(split1[0], split1[1]);
                        } else {
                            formBuilder.addEncoded(split1[0], "");
                        }
                    }
                    body = formBuilder.build();
                }
            } else if (requestBodyType.equals("application/json; charset=utf-8") || requestBodyType.equals("application/json; charset=UTF-8")) {
                //【3】JSON类型
                String oldParams = bodyToString(request);
                // Only the first key present, in the order token, careToken, doctoken, sq580token,
                // is replaced. Any others keep their old value.
                JSONObject jsonObject = new JSONObject(oldParams);
                if (jsonObject.has("token")) {
                    jsonObject.put("token", HttpUrl.TOKEN);
                } else if (jsonObject.has("careToken")) {
                    jsonObject.put("careToken", HttpUrl.TOKEN);
                } else if (jsonObject.has("doctoken")) {
                    jsonObject.put("doctoken", HttpUrl.TOKEN);
                } else if (jsonObject.has("sq580token")) {
                    jsonObject.put("sq580token", HttpUrl.TOKEN);
                }
                String params = jsonObject.toString();
                // The rebuilt body keeps the original content-type string.
                body = RequestBody.create(MediaType.parse(requestBodyType), params);
            }

            okhttp3.HttpUrl urlNew = request.url();
            // Matches on the whole URL text, so a name ending in token=, such as careToken=, also
            // matches. setQueryParameter then sets a parameter named token, or adds one if it is
            // absent.
            if (request.url().url().toString().contains("token=")) {
                urlNew = request.url().newBuilder().setQueryParameter("token", HttpUrl.TOKEN).build();
            }
            // set replaces any existing values of these four headers, unlike the addHeader calls
            // in ParamsInterceptor.
            Headers headerNew = request.headers()
                    .newBuilder()
                    .set("token", HttpUrl.TOKEN)
                    .set("careToken", HttpUrl.TOKEN)
                    .set("doctoken", HttpUrl.TOKEN)
                    .set("sq580token", HttpUrl.TOKEN)
                    .build();
            Request requestBuilder = request.newBuilder()
                    .method(request.method(), body == null ? request.body() : body)
                    .url(urlNew)
                    .headers(headerNew)
                    .build();
            // The retry goes through chain.proceed, so later interceptors see it, but this
            // interceptor does not inspect the retried response.
            returnResponse = chain.proceed(requestBuilder);
        } else if (refreshTokenBody == null) {
            returnResponse = response;
        } else {
            // When the refresh is rejected, the body is replaced with a JSON DataErrorMes holding
            // the refresh error code and message. The original status and headers are kept.
            DataErrorMes dataErrorMes = new DataErrorMes();
            dataErrorMes.setErr(refreshTokenBody.getErrorCode());
            dataErrorMes.setMsg(refreshTokenBody.getMsg());
            returnResponse = response.newBuilder().body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJson(dataErrorMes))).build();
        }
        return returnResponse;
    }
}
