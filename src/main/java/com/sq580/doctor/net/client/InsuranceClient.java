/*
 * Declares insurance sign-up and appointment endpoints for listing, updating status and adding.
 * None takes a parameter, so each POST goes out without a declared body. Every payload is typed
 * Void.
 */
package com.sq580.doctor.net.client;

import com.sq580.lib.frame.net.base.BaseRsp;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.POST;

public interface InsuranceClient {
    @POST("/insurance/sign/getList")
    Observable<BaseRsp<Void>> getSignList();

    @POST("/insurance/appoint/getList")
    Observable<BaseRsp<Void>> getAppointList();

    @POST("/insurance/sign/updateStatus")
    Observable<BaseRsp<Void>> handleSign();

    @POST("/insurance/appoint/updateStatus")
    Observable<BaseRsp<Void>> handleAppoint();

    @POST("/insurance/sign/add")
    Observable<BaseRsp<Void>> addSign();

    @POST("/insurance/appoint/add")
    Observable<BaseRsp<Void>> addAppoint();

}
