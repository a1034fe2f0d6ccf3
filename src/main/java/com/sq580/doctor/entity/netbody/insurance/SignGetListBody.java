/*
 * Gson request body for a paged sign list filtered by status, with two constructors: one fills the
 * codes from HttpUrl, and the other takes every value explicitly.
 */
package com.sq580.doctor.entity.netbody.insurance;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class SignGetListBody
{
    @SerializedName("insuranceCode")
    private String insuranceCode = HttpUrl.INSURANCE_CODE;
    @SerializedName("doctorCode")
    private String doctorCode = HttpUrl.INSURANCE_DOCTOR_CODE;
    @SerializedName("hospitalCode")
    private String hospitalCode;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("pageNum")
    private int pageNum;
    @SerializedName("status")
    private int status;

    /**
     * Short form: hospitalCode comes from HttpUrl, pageSize is fixed at 10, and the insurance and
     * doctor codes keep their field defaults.
     */
    public SignGetListBody(int pageNum, int status)
    {
        this.hospitalCode = HttpUrl.INSURANCE_HOSPITAL_CODE;
        this.pageSize = 10;
        this.pageNum = pageNum;
        this.status = status;
    }

    /**
     * Full form replaces every field default with the arguments given.
     */
    public SignGetListBody(String insuranceCode, String doctorCode, String hospitalCode, int pageNum, int pageSize, int status)
    {
        String token = HttpUrl.TOKEN;
        this.insuranceCode = insuranceCode;
        this.doctorCode = doctorCode;
        this.hospitalCode = hospitalCode;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.status = status;
    }
}
