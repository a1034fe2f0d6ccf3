/*
 * Gson request body for the insurance doctor's inquiry list, fixed at page 1 with up to 100
 * entries per page.
 */
package com.sq580.doctor.entity.netbody.insurance;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class InquiryBody
{
    @SerializedName("doctorCode")
    private String doctorCode = HttpUrl.INSURANCE_DOCTOR_CODE;
    @SerializedName("pageNum")
    private int pageNum = 1;
    @SerializedName("pageSize")
    private int pageSize = 100;
}
