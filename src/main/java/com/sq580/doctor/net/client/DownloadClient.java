/*
 * Fetches any URL as a raw response body, streamed so the caller reads and closes it.
 */
package com.sq580.doctor.net.client;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadClient {
    @Streaming // 大文件时要加不然会OOM
    @GET
    Observable<ResponseBody> download(@Url String downloadUrl);
}
