/*
 * Declares Retrofit endpoints for appointment reminders and lists, epidemiological-survey
 * bookings, and QR-code login. Every method posts a typed body and returns an RxJava Observable of
 * a BaseRsp envelope. Lists come either wrapped in StandardArrayResponse or as a plain List, and
 * the converter parses whichever the method declares.
 */
package com.sq580.doctor.net.client;

import com.sq580.doctor.entity.netbody.EpiBookingRecordFindBody;
import com.sq580.doctor.entity.netbody.ReservationConfirmBody;
import com.sq580.doctor.entity.netbody.ReservationListBody;
import com.sq580.doctor.entity.netbody.gp.QrCodeLoginReq;
import com.sq580.doctor.entity.netbody.gp.ScanQrCodeReq;
import com.sq580.doctor.entity.netbody.reservation.ConfirmReservationBody;
import com.sq580.doctor.entity.netbody.reservation.DocReservationBody;
import com.sq580.doctor.entity.netbody.reservation.GetRedPointBody;
import com.sq580.doctor.entity.netbody.reservation.ViewRedPointBody;
import com.sq580.doctor.entity.sq580.reservation.ConfirmReservationResult;
import com.sq580.doctor.entity.sq580.reservation.DocReservation;
import com.sq580.doctor.entity.sq580.reservation.EpiBook;
import com.sq580.doctor.entity.sq580.reservation.FutureData;
import com.sq580.doctor.entity.sq580.reservation.RedPointResult;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.base.StandardArrayResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GpClient {
    /********************************************  预约   ********************************************/
    @POST("/reservation/reserInfo/getTwoWeeksReser")
    Observable<BaseRsp<RedPointResult>> getReservationRedPoint(@Body GetRedPointBody body);

    @POST("/reservation/reserInfo/saveMaxReserId")
    Observable<BaseRsp<Void>> viewReservationRedPoint(@Body ViewRedPointBody body);

    @POST("/reservation/reserInfo/getRecordByDate")
    Observable<BaseRsp<StandardArrayResponse<DocReservation>>> getReservationList(@Body DocReservationBody body);

    @POST("/reservation/reserInfo/confirmVisit")
    Observable<BaseRsp<ConfirmReservationResult>> confirmReservation(@Body ConfirmReservationBody body);

    /********************************************  流调   ********************************************/
    @POST("/app/getUnconfirmList")
    Observable<BaseRsp<StandardArrayResponse<EpiBook>>> getEpiConfirmList(@Body ReservationListBody body);

    /**
     * The unconfirmed and history lists take the same ReservationListBody and share a response
     * shape; they differ only in path.
     */
    @POST("/app/getHistoryList")
    Observable<BaseRsp<StandardArrayResponse<EpiBook>>> getEpiHistoryList(@Body ReservationListBody body);

    /**
     * Future bookings come back as a bare List, not the StandardArrayResponse wrapper the other
     * two survey lists use, so their parsing types differ.
     */
    @POST("/app/bookingRecord")
    Observable<BaseRsp<List<FutureData>>> getEpiFutureList(@Body EpiBookingRecordFindBody body);

    /**
     * Confirmation returns its data as a plain String inside the envelope rather than as a
     * structured type.
     */
    @POST("/app/confirm")
    Observable<BaseRsp<String>> epiConfirm(@Body ReservationConfirmBody body);

    /********************************************  GP  ********************************************/
    @POST("/web/qrcode/doctor/qrCodeLogin")
    Observable<BaseRsp<Void>> qrCodeLogin(@Body QrCodeLoginReq body);

    /**
     * QR-code login and scanning both have Void payloads, so their outcome is known only from the
     * envelope.
     */
    @POST("/web/qrcode/scanQRCode")
    Observable<BaseRsp<Void>> scanQrCode(@Body ScanQrCodeReq body);
}
