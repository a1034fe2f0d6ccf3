/*
 * Declares the Retrofit endpoints for a second backend: a token request plus sign status, file
 * state and service-package lookups. Login returns a Call so a caller can run it synchronously
 * with execute(); the three lookups return Observables and all post the same ZlSoftFileStatusBody,
 * each decoding into its own BaseRsp payload.
 */
package com.sq580.doctor.net.client;

import com.sq580.doctor.entity.netbody.zlsoft.ZlSoftFileStatusBody;
import com.sq580.doctor.entity.netbody.zlsoft.ZlSoftLoginBody;
import com.sq580.doctor.entity.zlsoft.FileState;
import com.sq580.doctor.entity.zlsoft.ServicePackItemResponse;
import com.sq580.doctor.entity.zlsoft.ZlSoftLoginInfo;
import com.sq580.doctor.entity.zlsoft.ZlSoftSignStatus;
import com.sq580.lib.frame.net.base.BaseRsp;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ZlSoftClient {

    @POST("/api/SQ580/GetToken")
    Call<BaseRsp<ZlSoftLoginInfo>> login(@Body ZlSoftLoginBody body);

    @POST("/api/SQ580/GetPersonSignStatus")
    Observable<BaseRsp<ZlSoftSignStatus>> getSignStatus(@Body ZlSoftFileStatusBody body);

    @POST("/api/CommunityWebApi/GetFileState")
    Observable<BaseRsp<FileState>> getFileState(@Body ZlSoftFileStatusBody body);

    @POST("/api/CommunityWebApi/GetServicePackageInfo")
    Observable<BaseRsp<ServicePackItemResponse>> getServicePackageInfo(@Body ZlSoftFileStatusBody body);

}
