/*
 * Gson request body whose insurance, doctor and hospital codes all come from HttpUrl when the
 * object is built, so status is the only value the caller sets.
 */
package com.sq580.doctor.entity.netbody.insurance;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class InsuranceAddressBody
{
    @SerializedName("insuranceCode")
    private String insuranceCode = HttpUrl.INSURANCE_CODE;
    @SerializedName("doctorCode")
    private String doctorCode = HttpUrl.INSURANCE_DOCTOR_CODE;
    @SerializedName("hospitalCode")
    private String hospitalCode = HttpUrl.INSURANCE_HOSPITAL_CODE;
    @SerializedName("status")
    private int status;

    public InsuranceAddressBody(int status)
    {
        this.status = status;
    }
}
