/*
 * Gson request body for a paged appointment list query, filtered by insurance, doctor and hospital
 * codes and a status value.
 */
package com.sq580.doctor.entity.netbody.insurance;

import com.google.gson.annotations.SerializedName;

public class AppointGetListBody
{
    @SerializedName("insuranceCode")
    private String insuranceCode;
    @SerializedName("doctorCode")
    private String doctorCode;
    @SerializedName("hospitalCode")
    private String hospitalCode;
    /**
     * pageNum and pageSize are sent as given; nothing here checks their range, so 0 or negative
     * values reach the server unchanged.
     */
    @SerializedName("pageNum")
    private int pageNum;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("status")
    private int status;

    public AppointGetListBody(String insuranceCode, String doctorCode, String hospitalCode, int pageNum, int pageSize, int status)
    {
        this.insuranceCode = insuranceCode;
        this.doctorCode = doctorCode;
        this.hospitalCode = hospitalCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.status = status;
    }
}
