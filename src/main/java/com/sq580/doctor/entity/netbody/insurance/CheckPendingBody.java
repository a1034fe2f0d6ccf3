/*
 * Gson request body carrying the doctor and hospital codes for a pending-items query.
 */
package com.sq580.doctor.entity.netbody.insurance;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class CheckPendingBody
{
    @SerializedName("doctorCode")
    private String doctorCode = HttpUrl.INSURANCE_DOCTOR_CODE;
    @SerializedName("hospitalCode")
    private String hospitalCode;

    /**
     * The no-argument form keeps the doctorCode default and takes hospitalCode from HttpUrl.
     */
    public CheckPendingBody()
    {
        hospitalCode = HttpUrl.INSURANCE_HOSPITAL_CODE;
    }

    /**
     * Overwrites the doctorCode value that the field initializer assigned first.
     */
    public CheckPendingBody(String doctorCode, String hospitalCode)
    {
        String token = HttpUrl.TOKEN;
        this.doctorCode = doctorCode;
        this.hospitalCode = hospitalCode;
    }
}
