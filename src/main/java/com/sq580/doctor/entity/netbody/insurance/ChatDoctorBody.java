/*
 * Gson request body for a chat message that the insurance doctor sends to one receiver within a
 * consultation.
 */
package com.sq580.doctor.entity.netbody.insurance;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.net.HttpUrl;

public class ChatDoctorBody
{
    @SerializedName("senderCode")
    private String senderCode = HttpUrl.INSURANCE_DOCTOR_CODE;
    /**
     * Resolved through the TempBean chain each time an instance is built, before the constructor
     * body runs; if any link returns null, construction throws NullPointerException.
     */
    @SerializedName("senderName")
    private String senderName = TempBean.INSTANCE.getDoctorInfoData().getInsuranceDoctorInfo().getDoctorName();
    @SerializedName("message")
    private String message;
    @SerializedName("receiveCode")
    private String receiveCode;
    @SerializedName("receiveName")
    private String receiveName;
    @SerializedName("consultId")
    private int consultId;

    public ChatDoctorBody(String message, String receiveCode, String receiveName, int consultId)
    {
        this.message = message;
        this.receiveCode = receiveCode;
        this.receiveName = receiveName;
        this.consultId = consultId;
    }
}
