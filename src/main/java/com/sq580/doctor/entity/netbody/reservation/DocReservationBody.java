/*
 * Gson request body for a paged reservation query, filtered by userCode and a startDate to endDate
 * range.
 */
package com.sq580.doctor.entity.netbody.reservation;

import com.google.gson.annotations.SerializedName;

public class DocReservationBody {
    public DocReservationBody(int pageNum, String userCode, String startDate, String endDate) {
        this.pageNum = pageNum;
        this.userCode = userCode;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Page size is fixed at 20 and has no setter, so only pageNum moves through the pages.
     */
    @SerializedName("pageSize")
    private int pageSize = 20;

    @SerializedName("pageNum")
    private int pageNum;

    @SerializedName("userCode")
    private String userCode;

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endDate")
    private String endDate;
}
