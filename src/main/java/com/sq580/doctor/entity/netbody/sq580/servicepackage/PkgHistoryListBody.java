/*
 * Paged history query body in which every field, page numbers included, is a string, so callers
 * convert numbers before passing them in, for example String.valueOf(1) for pageNum and
 * String.valueOf(20) for pageSize.
 */
package com.sq580.doctor.entity.netbody.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

public class PkgHistoryListBody {
    /**
     * Paging only: the time range and both filter fields stay null.
     */
    public PkgHistoryListBody(String pageNum, String pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    /**
     * Full form; the arguments are stored as given, with no parsing or checks.
     */
    public PkgHistoryListBody(String startTime, String endTime, String filterEvaluateStatus, String filterServiceStatus, String pageNum, String pageSize) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.filterEvaluateStatus = filterEvaluateStatus;
        this.filterServiceStatus = filterServiceStatus;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @SerializedName("pageNum")
    private String pageNum;

    @SerializedName("pageSize")
    private String pageSize;

    @SerializedName("startTime")
    private String startTime;

    @SerializedName("endTime")
    private String endTime;

    @SerializedName("filterEvaluateStatus")
    private String filterEvaluateStatus;

    @SerializedName("filterServiceStatus")
    private String filterServiceStatus;
}
