/*
 * Gson request body fetching a page of chat history between the insurance doctor and one user, 20
 * messages per page.
 */
package com.sq580.doctor.entity.netbody.insurance;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class ChatGetListBody
{
    @SerializedName("doctorCode")
    private String doctorCode = HttpUrl.INSURANCE_DOCTOR_CODE;
    @SerializedName("pageSize")
    private int pageSize = 20;
    @SerializedName("userCode")
    private String userCode;
    @SerializedName("pageNum")
    private int pageNum;
    /**
     * id comes from the constructor together with pageNum, and both are sent as given.
     */
    @SerializedName("id")
    private int id;

    public ChatGetListBody(String userCode, int pageNum, int id)
    {
        this.userCode = userCode;
        this.pageNum = pageNum;
        this.id = id;
    }
}
