/*
 * Declares Retrofit endpoints for resident health archives: a record list, detail lookups for
 * exams, reports, check, stay and sickness records, three kinds of follow-up visit, and upload and
 * download of measurement packages. The detail calls all post an ArchiveItemBody. They differ only
 * in path and in the payload type parsed from the BaseRsp envelope.
 */
package com.sq580.doctor.net.client;

import com.sq580.doctor.database.UploadMeasureBody;
import com.sq580.doctor.entity.healtharchive.ArchiveDetail;
import com.sq580.doctor.entity.healtharchive.BaseArchiveDetailMsg;
import com.sq580.doctor.entity.healtharchive.CheckRecordDetail;
import com.sq580.doctor.entity.healtharchive.SicknessDetail;
import com.sq580.doctor.entity.healtharchive.StayRecordDetail;
import com.sq580.doctor.entity.netbody.ArchiveItemBody;
import com.sq580.doctor.entity.netbody.doc580.DownMeasureDataBody;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadCheckupBody;
import com.sq580.doctor.entity.sq580.ArchiveBody;
import com.sq580.lib.frame.net.base.BaseRsp;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DocClient {
    @POST("/app/recordlist")
    Observable<BaseRsp<List<ArchiveDetail>>> getArchiveDetailList(@Body ArchiveBody archiveBody);

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path. The
     * slash-led paths here resolve from the host root instead, and the two forms agree only when
     * the base URL has no path.
     */
    @POST("app/getResidentInfo")
    Observable<BaseRsp<BaseArchiveDetailMsg>> getHealthExamDetail(@Body ArchiveItemBody archiveItemBody);

    @POST("/app/getHealthReport")
    Observable<BaseRsp<BaseArchiveDetailMsg>> getResidentMsgDetail(@Body ArchiveItemBody archiveItemBody);

    @POST("/app/getcheckrecord")
    Observable<BaseRsp<CheckRecordDetail>> getCheckRecordDetail(@Body ArchiveItemBody archiveItemBody);

    @POST("/app/uploadexampkg")
    Observable<BaseRsp<Void>> uploadMeasureResult(@Body UploadMeasureBody body);

    @POST("/app/exampkg/list")
    Observable<BaseRsp<List<UploadCheckupBody>>> downloadMeasureRecordList(@Body DownMeasureDataBody body);

    @POST("/app/getstayrecord")
    Observable<BaseRsp<StayRecordDetail>> getStayRecordDetail(@Body ArchiveItemBody archiveItemBody);

    @POST("/app/getsickness")
    Observable<BaseRsp<SicknessDetail>> getSicknessDetail(@Body ArchiveItemBody archiveItemBody);

    /**
     * The three follow-up detail calls all yield BaseArchiveDetailMsg, so the caller must already
     * know which kind of visit it asked for when reading the result.
     */
    @POST("/n/healthhouse/syncnibpfluptoapp/detail")
    Observable<BaseRsp<BaseArchiveDetailMsg>> getHbpFollowUpVisitDetail(@Body ArchiveItemBody body);

    @POST("/n/healthhouse/syncglufluptoapp/detail")
    Observable<BaseRsp<BaseArchiveDetailMsg>> getAdaFollowUpVisitDetail(@Body ArchiveItemBody body);

    @POST("/app/getHealthFolloupNs")
    Observable<BaseRsp<BaseArchiveDetailMsg>> getYzFollowUpVisitDetail(@Body ArchiveItemBody body);
}
