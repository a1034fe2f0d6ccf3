/*
 * Declares authorization endpoints: getting a code, getting a token with a code or refresh-token
 * body, checking a token, cancellation and logout.
 */
package com.sq580.doctor.net.client;

import com.sq580.doctor.entity.netbody.BaseBody;
import com.sq580.doctor.entity.netbody.praise.AuthorizeReqBody;
import com.sq580.doctor.entity.netbody.praise.CheckTokenBody;
import com.sq580.doctor.entity.netbody.praise.CodeGetTokenBody;
import com.sq580.doctor.entity.netbody.praise.RtTokenGetTokenBody;
import com.sq580.doctor.entity.praise.AuthorizeCode;
import com.sq580.doctor.entity.praise.CheckToken;
import com.sq580.doctor.entity.praise.TokenMes;
import com.sq580.lib.frame.net.base.BaseRsp;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PraiseClient {
    @POST("/praise/api/authorizeNew")
    Observable<BaseRsp<AuthorizeCode>> getCode(@Body AuthorizeReqBody body);

    /**
     * Three methods post to this path and differ only in body type and call style, so the body the
     * caller builds selects the request.
     */
    @POST("/praise/api/getTokenNew")
    Observable<BaseRsp<TokenMes>> getToken(@Body CodeGetTokenBody body);

    @POST("/praise/api/checkTokenNew")
    Observable<BaseRsp<CheckToken>> checkToken(@Body CheckTokenBody body);

    @POST("/praise/api/getTokenNew")
    Observable<BaseRsp<TokenMes>> refreshToken(@Body RtTokenGetTokenBody body);

    /**
     * Returns a Retrofit Call, not an Observable, so execute() can run it on the current thread.
     */
    @POST("/praise/api/getTokenNew")
    Call<BaseRsp<TokenMes>> syncRefreshToken(@Body RtTokenGetTokenBody body);

    @POST("/praise/api/user/cancellation")
    Observable<BaseRsp<Void>> cancellation(@Body BaseBody body);

    @POST("/praise/api/user/logOut")
    Observable<BaseRsp<Void>> logout(@Body BaseBody body);
}
