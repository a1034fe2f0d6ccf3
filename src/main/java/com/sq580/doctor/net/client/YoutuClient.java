/*
 * Posts an IdCardOcrNetBody to the ID-card OCR path and decodes the reply directly into
 * IdCardOcrResult, without a BaseRsp envelope.
 */
package com.sq580.doctor.net.client;

import com.sq580.doctor.entity.netbody.youtu.IdCardOcrNetBody;
import com.sq580.doctor.entity.youtu.IdCardOcrResult;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface YoutuClient {

    @POST("/youtu/ocrapi/idcardocr")
    Observable<IdCardOcrResult> idCardOcr(@Body IdCardOcrNetBody body);

}
