/*
 * Declares one endpoint that posts a ReservationListBody and reads unconfirmed survey bookings as
 * a bare List, not GpClient's StandardArrayResponse wrapper.
 */
package com.sq580.doctor.net.client;

import com.sq580.doctor.entity.netbody.ReservationListBody;
import com.sq580.doctor.entity.sq580.reservation.EpiBook;
import com.sq580.lib.frame.net.base.BaseRsp;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OpenApiClient {
    @POST("/API/app/epiunconfirmlist")
    Observable<BaseRsp<List<EpiBook>>> getEpiConfirmList(@Body ReservationListBody body);
}
