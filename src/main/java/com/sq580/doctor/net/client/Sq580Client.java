/*
 * Declares the Retrofit endpoints the app calls on its main backend: doctor identity and profile,
 * sign-on, version checks, service packages and their records, resident families, EPI bookings,
 * signing, insurance sign, appointment and chat data, and a function-status switch. Retrofit
 * builds the implementation from the annotations, turning each body object into the request and
 * decoding each reply into the declared type. Most methods return an RxJava 3 Observable, so the
 * Retrofit instance must carry an RxJava 3 call adapter; a few return Call so a caller can run
 * them with execute() on its own thread. Every path starts with a slash, so Retrofit resolves it
 * against the host root of the base URL and drops any path the base URL has.
 */
package com.sq580.doctor.net.client;

import com.sq580.doctor.entity.insurance.AppointOrder;
import com.sq580.doctor.entity.insurance.Chat;
import com.sq580.doctor.entity.insurance.ChatDoctor;
import com.sq580.doctor.entity.insurance.CheckPending;
import com.sq580.doctor.entity.insurance.Inquiry;
import com.sq580.doctor.entity.insurance.InsuranceDoctorInfo;
import com.sq580.doctor.entity.insurance.InsuranceResident;
import com.sq580.doctor.entity.insurance.SignOrder;
import com.sq580.doctor.entity.netbody.BaseBody;
import com.sq580.doctor.entity.netbody.EpiBookingRecordFindBody;
import com.sq580.doctor.entity.netbody.GetMyPageBody;
import com.sq580.doctor.entity.netbody.ReservationConfirmBody;
import com.sq580.doctor.entity.netbody.assistsign.AssistSignVerifyCodeBody;
import com.sq580.doctor.entity.netbody.insurance.ChatDoctorBody;
import com.sq580.doctor.entity.netbody.insurance.ChatGetListBody;
import com.sq580.doctor.entity.netbody.insurance.CheckPendingBody;
import com.sq580.doctor.entity.netbody.insurance.InquiryBody;
import com.sq580.doctor.entity.netbody.insurance.InsuranceAddressBody;
import com.sq580.doctor.entity.netbody.insurance.SignGetListBody;
import com.sq580.doctor.entity.netbody.insurance.UpdateStatusOrgBody;
import com.sq580.doctor.entity.netbody.scanidcard.ScanIdCardSwitchBody;
import com.sq580.doctor.entity.netbody.sq580.GetSignConfigReq;
import com.sq580.doctor.entity.netbody.sq580.GetSignonInfoBody;
import com.sq580.doctor.entity.netbody.sq580.family.ResidentIdCardBody;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.BuyServicePackageBody;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.GetCitizenListBody;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.GetResidentPkgListBody;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.GetServiceOrderDetailBody;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.GetServicePackTagBody;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.GetServicePkgHistoryBody;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.GetServiceRecordBody;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.GetSignPackListBody;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.GetSubOrderListBody;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.LoginInfo;
import com.sq580.doctor.entity.sq580.MyPage;
import com.sq580.doctor.entity.sq580.SignConfig;
import com.sq580.doctor.entity.sq580.TagsData;
import com.sq580.doctor.entity.sq580.VersionInfo;
import com.sq580.doctor.entity.sq580.family.FamilyMember;
import com.sq580.doctor.entity.sq580.family.FamilyMemberDetail;
import com.sq580.doctor.entity.sq580.identity.IdentityData;
import com.sq580.doctor.entity.sq580.reservation.FutureDataResult;
import com.sq580.doctor.entity.sq580.scanidcard.ScanIdCardSwitch;
import com.sq580.doctor.entity.sq580.servicepackage.PackAndSubStatusData;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItem;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail;
import com.sq580.doctor.entity.sq580.servicepackage.ServicePackageBespeakDetail;
import com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.doctor.entity.sq580.servicepackage.ServicePkgHistory;
import com.sq580.doctor.entity.sq580.servicepackage.SignServicePackage;
import com.sq580.doctor.entity.sq580.servicepackage.TagStatusData;
import com.sq580.doctor.entity.sq580.social.Businesses;
import com.sq580.doctor.entity.sq580.tag.Tags;
import com.sq580.doctor.entity.zlsoft.SignSuccess;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.base.StandardArrayResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface Sq580Client {

    /**
     * The token is appended to the URL as the query parameter token, because a GET request carries
     * no body.
     */
    @GET("/v3/doctor/getidentity")
    Observable<BaseRsp<IdentityData>> getIdentity(@Query("token") String token);

    @POST("/v3/doctor/mypage")
    Observable<BaseRsp<MyPage>> getMyPage(@Body GetMyPageBody body);

    /**
     * Same endpoint as getDoctorInfo below but returned as a Call, so code that cannot subscribe
     * to an Observable can block on execute() and read the result directly; keep both declarations
     * in step if the path changes.
     */
    @POST("/v4/doctor/doctorinfo")
    Call<BaseRsp<DoctorInfoData>> syncGetDoctorInfo(@Body BaseBody body);

    /**
     * The reply is decoded straight into LoginInfo with no BaseRsp envelope, as in getSignonInfo,
     * which posts the same body to the same path but as an Observable.
     */
    @POST("/v4/sso/signoninfo")
    Call<LoginInfo> syncGetSignonInfo(@Body GetSignonInfoBody body);

    @POST("/v4/doctor/doctorinfo")
    Observable<BaseRsp<DoctorInfoData>> getDoctorInfo(@Body BaseBody body);

    @POST("/v4/sso/signoninfo")
    Observable<LoginInfo> getSignonInfo(@Body GetSignonInfoBody body);

    /**
     * Also decoded without BaseRsp; the given version string is sent as the query parameter
     * version.
     */
    @GET("/doctor/version2")
    Observable<VersionInfo> getVersion(@Query("version") String version);

    /**
     * The Java parameter socialId goes out under the lower-case query name socialid; the server
     * sees only the annotation's name.
     */
    @GET("/social/socialbusinesses")
    Observable<BaseRsp<List<Businesses>>> getSocialBussiness(@Query("socialid") String socialId);

    @POST("/v4/social/tagList")
    Observable<BaseRsp<List<TagsData.TagsEntity>>> getTagList(@Body GetServicePackTagBody body);

    @POST("/v4/doctor/servicePkg/getPackAndItem")
    Observable<BaseRsp<List<SignServicePackage>>> getSignServicePackList(@Body GetSignPackListBody body);

    @POST("/v4/doctor/servicePkg/getSubOrderList")
    Observable<BaseRsp<List<ServiceItem>>> getSubOrderList(@Body GetSubOrderListBody body);

    @POST("/v4/doctor/servicePkg/packAndSubStatus")
    Observable<BaseRsp<PackAndSubStatusData>> getPackAndSubStatus();

    @POST("/v4/doctor/servicePkg/order/group/tags/count")
    Observable<BaseRsp<TagStatusData>> getTagStatus();

    /**
     * BaseRsp<Void> carries no typed payload, so the caller learns only what the envelope itself
     * reports; the same holds for every other Void method here.
     */
    @POST("/v4/doctor/servicePkg/addMultiOrder")
    Observable<BaseRsp<Void>> buyServicePackage(@Body BuyServicePackageBody body);

    /**
     * The order list comes wrapped in StandardArrayResponse rather than a bare List, unlike
     * getServiceRecord below; getCitizenList returns the same type from a different path and body.
     */
    @POST("/v4/doctor/servicePkg/getOrderList")
    Observable<BaseRsp<StandardArrayResponse<ServicePackageOrder>>> getResidentPkgList(@Body GetResidentPkgListBody body);

    @POST("/v4/doctor/servicePkg/getServiceRecord")
    Observable<BaseRsp<List<ServiceItemDetail>>> getServiceRecord(@Body GetServiceRecordBody body);

    @POST("/v4/doctor/servicePkg/getUserOrderDetail")
    Observable<BaseRsp<ServicePackageBespeakDetail>> getServiceOrderDetail(@Body GetServiceOrderDetailBody body);

    @POST("/v4/doctor/servicePkg/record/list")
    Observable<BaseRsp<ServicePkgHistory>> getServicePkgHistory(@Body GetServicePkgHistoryBody body);

    /**
     * Multipart form: each element of the varargs array becomes one part, in order, so the caller
     * must build every field and file as a MultipartBody.Part; addServiceRecord takes the same
     * shape but posts to its own path.
     */
    @Multipart
    @POST("/v4/doctor/servicePkg/updateServiceRecord")
    Observable<BaseRsp<Void>> updateServiceRecord(@Part MultipartBody.Part... parts);

    @Multipart
    @POST("/v4/doctor/servicePkg/addServiceRecord")
    Observable<BaseRsp<Void>> addServiceRecord(@Part MultipartBody.Part... parts);

    /**
     * The family list and the member detail both take ResidentIdCardBody, so one body object can
     * drive both calls.
     */
    @POST("/v4/doctor/citizen/family/list")
    Observable<BaseRsp<List<FamilyMember>>> getResidentFamilyList(@Body ResidentIdCardBody body);

    @POST("/v4/doctor/citizen/family/detail")
    Observable<BaseRsp<FamilyMemberDetail>> getResidentMemberDetail(@Body ResidentIdCardBody body);

    @POST("/v4/doctor/patienttag/find")
    Observable<BaseRsp<Tags>> getTags(@Body BaseBody body);

    @POST("/v4/doctor/epiBookingRecord/find")
    Observable<BaseRsp<FutureDataResult>> getEpiFutureList(@Body EpiBookingRecordFindBody body);

    /**
     * Unlike the v4 booking lookup above, the confirmation goes to a v3 path.
     */
    @POST("/v3/doctor/EPI_booking/confirm")
    Observable<BaseRsp<Void>> setEpiConfirm(@Body ReservationConfirmBody body);

    /**
     * Two overloads share this path: this one places the file part first, ahead of the other
     * parts, while the next sends only the parts it is given; both decode into SignSuccess.
     */
    @Multipart
    @POST("/v4/doctor/signed")
    Observable<BaseRsp<SignSuccess>> sign(@Part MultipartBody.Part file, @Part MultipartBody.Part... parts);

    @Multipart
    @POST("/v4/doctor/signed")
    Observable<BaseRsp<SignSuccess>> sign(@Part MultipartBody.Part... parts);

    @POST("/v4/doctor/servicePkg/getCitizenList")
    Observable<BaseRsp<StandardArrayResponse<ServicePackageOrder>>> getCitizenList(@Body GetCitizenListBody body);

    /**
     * This path has no version prefix, unlike most paths here.
     */
    @POST("/getverifycodebytoken")
    Observable<BaseRsp<Void>> getSignAssistVerifyCode(@Body AssistSignVerifyCodeBody body);

    @POST("/v4/common/sign/expire/get")
    Observable<BaseRsp<SignConfig>> getSignConfig(@Body GetSignConfigReq req);

    @POST("/v4/doctor/servicePkg/record/view/status/reset")
    Observable<BaseRsp<Void>> reSetRecordStatus(@Body BaseBody body);

    /**
     * The sign and appointment lists share SignGetListBody, and their status updates share
     * UpdateStatusOrgBody, so a change to either body class affects two endpoints each.
     */
    @POST("/v4/insurance/sign/getList")
    Observable<BaseRsp<StandardArrayResponse<SignOrder>>> getInsuranceSignList(@Body SignGetListBody body);

    @POST("/v4/insurance/appoint/getList")
    Observable<BaseRsp<StandardArrayResponse<AppointOrder>>> insuranceAppointGetList(@Body SignGetListBody body);

    @POST("/v4/insurance/sign/updateStatus")
    Observable<BaseRsp<Void>> insuranceupdateStatusOrg(@Body UpdateStatusOrgBody body);

    @POST("/v4/insurance/appoint/updateStatus")
    Observable<BaseRsp<Void>> insuranceAppointUpdateStatus(@Body UpdateStatusOrgBody body);

    /**
     * Call form of insuranceDoctorInfo below, for callers that run the request synchronously with
     * execute().
     */
    @POST("/v4/insurance/doctor/doctorInfo")
    Call<BaseRsp<InsuranceDoctorInfo>> refreshInsuranceDoctorInfo(@Body BaseBody body);

    @POST("/v4/insurance/doctor/doctorInfo")
    Observable<BaseRsp<InsuranceDoctorInfo>> insuranceDoctorInfo(@Body BaseBody body);

    @POST("/v4/insurance/doctor/checkPending")
    Observable<BaseRsp<CheckPending>> insuranceCheckPending(@Body CheckPendingBody body);

    @POST("/v4/insurance/sign/getAddressList")
    Observable<BaseRsp<List<InsuranceResident>>> insuranceAddressList(@Body InsuranceAddressBody body);

    @POST("/v4/insurance/chat/inquiry")
    Observable<BaseRsp<StandardArrayResponse<Inquiry>>> insuranceInquiry(@Body InquiryBody body);

    @POST("/v4/insurance/chat/getList")
    Observable<BaseRsp<StandardArrayResponse<Chat>>> insuranceChatGetList(@Body ChatGetListBody body);

    @POST("/v4/insurance/chat/doctor")
    Observable<BaseRsp<ChatDoctor>> insuranceChatDoctor(@Body ChatDoctorBody body);

    @POST("/v4/common/function/status")
    Observable<BaseRsp<ScanIdCardSwitch>> getScanIdCardSwitch(@Body ScanIdCardSwitchBody body);
}
