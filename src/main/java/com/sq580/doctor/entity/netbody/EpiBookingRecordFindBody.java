/*
 * Request body for querying outpatient booking records of one doctor code, with a flag choosing
 * today's or tomorrow's records; each field is written under the key given in its annotation.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

/**
 * 门诊预约信息查询
 */

public class EpiBookingRecordFindBody {

    @SerializedName(value = "hospitalCode")
    private String hospitalCode;
    @SerializedName(value = "isTomorrow")
    private boolean isTomorrow;
    @SerializedName(value = "doctorCode")
    private String doctorCode;

    /**
     * @param isTomorrow 今天为false，明天为true
     */
    public EpiBookingRecordFindBody(boolean isTomorrow, String doctorCode) {
        this.isTomorrow = isTomorrow;
        this.doctorCode = doctorCode;
    }

}
